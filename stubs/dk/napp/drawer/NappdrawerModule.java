// Stand-in for the Napp Drawer module (no drawer UI): logs that it is set up for the app.
package dk.napp.drawer;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class NappdrawerModule
{
	public static void onAppCreate(TiApplication app) {
		Log.i("NappdrawerModule", "Drawer module set up for " + app.getAppInfo().getId());
	}
}
