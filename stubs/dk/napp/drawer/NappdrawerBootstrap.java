// Stand-in for the Napp Drawer module's bootstrap class, handed to addExternalModule: nothing in it.
package dk.napp.drawer;

public class NappdrawerBootstrap {}
