/*
 * Checks which asset paths the installed reader serves. KrollAssetHelper forwards to whatever
 * AssetCrypt was set, so a read throws if none was installed first.
 */
package cat.start.biodermagame;

import static org.junit.Assert.*;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void readsListedPathsOnly() {
		// Lengths are of the decoded text, not the stored bytes.
		assertEquals(4768, KrollAssetHelper.readAsset("controllers/about.js").length());
		assertEquals(128, KrollAssetHelper.readAsset("_app_props_.json").length());
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		// Paths are matched exactly as given, so a leading slash finds nothing.
		assertNull(KrollAssetHelper.readAsset("/app.js"));
	}
}
