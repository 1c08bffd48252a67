// Stand-in for the Titanium SDK's TiRootActivity: verifies the app's modules and reads app.js.
// Running the script is the JavaScript engine's work, which is not rebuilt.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	private static final String TAG = "TiRootActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
		String script = KrollAssetHelper.readAsset("app.js");
		Log.i(TAG, "Read app.js: " + script.length() + " chars");
	}
}
