// Stand-in for the Titanium SDK's ITiAppInfo: the getters that the app and this stand-in call.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getDeployType();
	String getId();
	String getName();
	String getVersion();
}
