/*
 * Reports fixed application metadata to the Titanium runtime through the app-info interface:
 * identifier, name, version, publisher details, icon and display flags. Every getter returns a
 * constant, so changing what the runtime sees means editing these literals.
 */
package cat.start.biodermagame;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class BiodermaGameAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	/**
	 * The application argument is ignored and no state is kept.
	 */
	public BiodermaGameAppInfo(TiApplication app) {}

	/**
	 * Hard-coded, so the reported deploy type never changes between builds.
	 */
	public String getDeployType() {
		return "test";
	}

	public String getId() {
		return "cat.start.biodermagame";
	}

	public String getName() {
		return "Bioderma Game";
	}

	public String getVersion() {
		return "3.1.1";
	}

	public String getPublisher() {
		return "Example Studio";
	}

	public String getUrl() {
		return "http://studio.example";
	}

	public String getCopyright() {
		return "2015 by Example Studio";
	}

	public String getDescription() {
		return "Bioderma Game 2015";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return false;
	}
		
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	public boolean isFullscreen() {
		return false;
	}
	
	public String getBuildType() {
		return "";
	}
}
