// Stand-in for the gcmjs module's bootstrap class, handed to addExternalModule: nothing in it.
package net.iamyellow.gcmjs;

public class GcmjsBootstrap {}
