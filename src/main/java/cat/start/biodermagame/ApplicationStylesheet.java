/*
 * Stylesheet the application installs on start; inherits all Titanium base behaviour.
 */
package cat.start.biodermagame;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {}
