/*
 * Boots the Titanium runtime for this app. It installs the app metadata and an asset decryptor,
 * then registers three native extension modules on a V8 runtime before handing that runtime to
 * KrollRuntime.init. It then sets the stylesheet and finishes base start-up with postOnCreate.
 * Only after that does it run the drawer module's start hook and record descriptive info for each
 * module.
 */
package cat.start.biodermagame;

import dk.napp.drawer.NappdrawerBootstrap;
import dk.napp.drawer.NappdrawerModule;

import facebook.FacebookBootstrap;

import net.iamyellow.gcmjs.GcmjsBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiVerify;

public final class BiodermaGameApplication extends TiApplication {

	private static final String TAG = "BiodermaGameApplication";

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before postAppInfo, which runs next.
		appInfo = new BiodermaGameAppInfo(this);

		postAppInfo();
		// Bundled asset reads go through this decryption hook from here on.
		KrollAssetHelper.setAssetCrypt( new AssetCryptImpl());
		V8Runtime v8Runtime = new V8Runtime();
		// Each call maps a JavaScript module id to its bootstrap class so the runtime can locate
		// it.
		v8Runtime.addExternalModule("dk.napp.drawer", NappdrawerBootstrap.class );
		v8Runtime.addExternalModule("facebook", FacebookBootstrap.class );
		v8Runtime.addExternalModule("net.iamyellow.gcmjs", GcmjsBootstrap.class );
		KrollRuntime.init(this, v8Runtime);
		stylesheet = new ApplicationStylesheet();
		this.postOnCreate();
		// Drawer start-up hook runs only after postOnCreate.
		NappdrawerModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("nappslide", "dk.napp.drawer", "0f157d47-db5c-4891-8197-c851e8d329e0", "1.1.4", "Napp Drawer", "Jane Doe", "MIT", "Napp ApS"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "3.0.3", "Allows facebook integration for Titanium apps", "John Roe", "Apache Public License v2", "Copyright (c) 2009-2013 by Appcelerator, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("gcmjs", "net.iamyellow.gcmjs", "096c760a-e0bb-44a2-af5b-0966ace60ddb", "0.2", "Simple yet powerful API for Android GCM push notifications", "Alex Poe", "Apache License, Version 2.0", "Copyright (c) 2013 by author.example"));	
	}
	
	/**
	 * Runs Titanium's module verification against the given root activity.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {
		TiVerify verify = new TiVerify(rootActivity, this);
		verify.verify();
	}
}
