/*
 * Supplies fixed application metadata to Titanium. At construction it also writes the same
 * configuration keys into both the system and the app property stores. Each getter returns a
 * constant, so the values change only by editing this class.
 */
package sg.renlalin.ns.exitpermit;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class MyexitpermitAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	/**
	 * Each key is written twice, once per store, so code reading either store sees the same Flurry
	 * keys, default unit, deploy type and flag. Keep each pair in step when adding or changing a
	 * key.
	 */
	public MyexitpermitAppInfo(TiApplication app) {
		TiProperties systemProperties = app.getSystemProperties();
		TiProperties appProperties = app.getAppProperties();
		systemProperties.setString("flurry.iphone.apiKey", "FLURRY_IPHONE_API_KEY");
		appProperties.setString("flurry.iphone.apiKey", "FLURRY_IPHONE_API_KEY");
		systemProperties.setString("flurry.android.apiKey", "FLURRY_ANDROID_API_KEY");
		appProperties.setString("flurry.android.apiKey", "FLURRY_ANDROID_API_KEY");
		// Sets the unit Titanium applies to sizes given without one.
		systemProperties.setString("ti.ui.defaultunit", "dip");
		appProperties.setString("ti.ui.defaultunit", "dip");
		systemProperties.setBool("ti.android.bug2373.finishfalseroot", true);
		appProperties.setBool("ti.android.bug2373.finishfalseroot", true);
		systemProperties.setString("flurry.android.develop.apiKey", "FLURRY_ANDROID_DEVELOP_API_KEY");
		appProperties.setString("flurry.android.develop.apiKey", "FLURRY_ANDROID_DEVELOP_API_KEY");
		systemProperties.setString("ti.deploytype", "production");
		appProperties.setString("ti.deploytype", "production");
		systemProperties.setString("flurry.iphone.develop.apiKey", "FLURRY_IPHONE_DEVELOP_API_KEY");
		appProperties.setString("flurry.iphone.develop.apiKey", "FLURRY_IPHONE_DEVELOP_API_KEY");
	}
	
	public String getId()
	{
		return "sg.renlalin.ns.exitpermit";
	}
	
	public String getName()
	{
		return "MyExitPermit";
	}
	
	public String getVersion()
	{
		return "1.0.5";
	}
	
	public String getPublisher()
	{
		return "Example Publisher";
	}
	
	public String getUrl()
	{
		return "http://";
	}
	
	public String getCopyright()
	{
		return "2013 by Example Publisher";
	}
	
	public String getDescription()
	{
		return "not specified";
	}
	
	public String getIcon()
	{
		return "ExitPermit_Icon.png";
	}
	
	/**
	 * Returning false turns off Titanium's built-in analytics; Flurry is configured separately
	 * through the properties above.
	 */
	public boolean isAnalyticsEnabled()
	{
		return false;
	}
	
	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}
	
	public boolean isFullscreen()
	{
		return false;
	}
	
	/**
	 * Returning true asks Titanium to hide the navigation bar.
	 */
	public boolean isNavBarHidden()
	{
		return true;
	}
}
