/* Stand-in for the JavaScript app runtime, which no registry serves: the app's fixed information. */
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getId();
	String getName();
	String getVersion();
	String getPublisher();
	String getUrl();
	String getCopyright();
	String getDescription();
	String getIcon();
	boolean isAnalyticsEnabled();
	String getGUID();
	boolean isFullscreen();
	boolean isNavBarHidden();
}
