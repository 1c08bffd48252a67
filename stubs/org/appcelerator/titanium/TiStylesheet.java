// Stand-in for the Titanium SDK's TiStylesheet, the host's stylesheet base: nothing in it.
package org.appcelerator.titanium;

public class TiStylesheet {}
