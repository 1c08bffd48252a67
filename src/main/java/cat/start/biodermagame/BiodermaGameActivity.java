/*
 * Root activity adding nothing; all behaviour is inherited from the Titanium base.
 */
package cat.start.biodermagame;

import org.appcelerator.titanium.TiRootActivity;

public final class BiodermaGameActivity extends TiRootActivity
{
}
