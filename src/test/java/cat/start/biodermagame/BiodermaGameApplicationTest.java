/*
 * Checks that Robolectric starts the app from its manifest as the Titanium application, that the
 * main activity survives setup, and that the push permission is signature-protected and named
 * after the app id.
 */
package cat.start.biodermagame;

import static org.junit.Assert.*;

import android.content.pm.PermissionInfo;

import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BiodermaGameApplicationTest
{
	@Test
	public void startsFromManifest() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof BiodermaGameApplication);
		// TiApplication.onCreate stores the instance, so a match shows the subclass called
		// super.onCreate.
		assertSame(RuntimeEnvironment.getApplication(), TiApplication.getInstance());
		assertEquals("cat.start.biodermagame", TiApplication.getInstance().getAppInfo().getId());
		// setup runs create, start and resume, so any startup exception fails here.
		assertFalse(Robolectric.buildActivity(BiodermaGameActivity.class).setup().get().isFinishing());
	}

	@Test
	public void declaresPushPermission() throws Exception {
		PermissionInfo info = RuntimeEnvironment.getApplication().getPackageManager()
			.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
		// The UI module's generated Manifest must carry the same permission string.
		assertEquals(Manifest.permission.C2D_MESSAGE, ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE);
		// The app info is built with a null argument because only getId is read.
		assertEquals(new BiodermaGameAppInfo(null).getId() + ".permission.C2D_MESSAGE", Manifest.permission.C2D_MESSAGE);
	}
}
