// Stand-in for the Titanium SDK's TiApplication (the host runtime is not rebuilt): keeps the running
// app, posts its app info and logs the end of base startup.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static TiApplication getInstance() {
		return instance;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public void postAppInfo() {
		Log.i(TAG, "App info: " + appInfo.getName() + " " + appInfo.getVersion() + ", id " + appInfo.getId()
			+ ", deploy type " + appInfo.getDeployType());
	}

	public void postOnCreate() {
		Log.i(TAG, "Base startup done, stylesheet " + stylesheet.getClass().getName());
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {}
}
