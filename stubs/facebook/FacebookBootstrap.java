// Stand-in for the Facebook module's bootstrap class, handed to addExternalModule: nothing in it.
package facebook;

public class FacebookBootstrap {}
