/*
 * Supplies fixed application metadata to the Titanium runtime. On construction it also writes a
 * set of configuration keys into both the system and the app property stores. Each key gets the
 * same value in both stores, so code that reads either store sees identical settings. Every getter
 * returns a constant, and none reads back the properties written here. The application creates one
 * instance during onCreate and publishes it before the runtime starts.
 */
package com.drasanor.exitpermit;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class MyexitpermitAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";


	/**
	 * The caller must pass an application whose property stores are reachable through
	 * getSystemProperties and getAppProperties.
	 */
	public MyexitpermitAppInfo(TiApplication app)
	{
		TiProperties systemProperties = app.getSystemProperties();
		TiProperties appProperties = app.getAppProperties();
		systemProperties.setString("flurry.iphone.apiKey", "YOUR_FLURRY_IPHONE_API_KEY");
		appProperties.setString("flurry.iphone.apiKey",
				"YOUR_FLURRY_IPHONE_API_KEY");
		systemProperties.setString("flurry.android.apiKey", "YOUR_FLURRY_ANDROID_API_KEY");
		appProperties.setString("flurry.android.apiKey",
				"YOUR_FLURRY_ANDROID_API_KEY");
		// Makes dip the unit for UI dimensions that are given without a unit.
		systemProperties.setString("ti.ui.defaultunit", "dip");
		appProperties.setString("ti.ui.defaultunit", "dip");
		systemProperties.setBool("ti.android.bug2373.finishfalseroot", true);
		appProperties.setBool("ti.android.bug2373.finishfalseroot", true);
		systemProperties.setString("flurry.android.develop.apiKey",
				"YOUR_FLURRY_ANDROID_DEVELOP_API_KEY");
		appProperties.setString("flurry.android.develop.apiKey",
				"YOUR_FLURRY_ANDROID_DEVELOP_API_KEY");
		systemProperties.setString("ti.deploytype", "production");
		appProperties.setString("ti.deploytype", "production");
		systemProperties.setString("flurry.iphone.develop.apiKey",
				"YOUR_FLURRY_IPHONE_DEVELOP_API_KEY");
		appProperties.setString("flurry.iphone.develop.apiKey",
				"YOUR_FLURRY_IPHONE_DEVELOP_API_KEY");
    }

	@Override
	public String getId() {
		return "com.drasanor.exitpermit";
	}
	
	@Override
	public String getName() {
		return "MyExitPermit";
	}

	@Override
	public String getVersion() {
		return "1.0.5";
	}

	@Override
	public String getPublisher() {
		return "Sample Publisher";
	}

	@Override
	public String getUrl() {
		return "http://";
	}

	@Override
	public String getCopyright() {
		return "2013 by Sample Publisher";
	}

	@Override
	public String getDescription() {
		return "not specified";
	}

	@Override
	public String getIcon() {
		return "ExitPermit_Icon.png";
	}

	@Override
	public boolean isAnalyticsEnabled() {
		return false;
	}

	@Override
	public String getGUID() {
		return "YOUR_APP_GUID";
	}
	
	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public boolean isNavBarHidden() {
		return true;
	}
}
