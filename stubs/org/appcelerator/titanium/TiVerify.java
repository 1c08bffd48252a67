// Stand-in for the Titanium SDK's TiVerify: checks the app's modules. The host's decoding of the
// script blob is hidden and not rebuilt: filterDataInRange returns the range as it stands.
package org.appcelerator.titanium;

import android.app.Activity;

import java.util.Arrays;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;

public class TiVerify
{
	public TiVerify(Activity activity, TiApplication application) {}

	public void verify() {
		for (String id : ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().keySet()) {
			if (KrollModule.getCustomModuleInfo(id) == null) {
				throw new IllegalStateException("No module info for external module " + id);
			}
		}
	}

	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
