/*
 * Stand-in for the JavaScript app runtime, which no registry serves: the base of the app's
 * Application, with its two property stores, app info, stylesheet and activities.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public abstract class TiApplication extends Application implements Application.ActivityLifecycleCallbacks
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	private TiProperties systemProperties;
	private TiProperties appProperties;
	private Activity rootActivity;
	private Activity currentActivity;

	public static TiApplication getInstance()
	{
		return instance;
	}

	/**
	 * The root activity while it lives, else the activity created or resumed last.
	 */
	public static Activity getAppRootOrCurrentActivity()
	{
		return instance.rootActivity != null ? instance.rootActivity : instance.currentActivity;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
		systemProperties = new TiProperties(this, "system");
		appProperties = new TiProperties(this, "titanium");
		registerActivityLifecycleCallbacks(this);
	}

	public TiProperties getSystemProperties()
	{
		return systemProperties;
	}

	public TiProperties getAppProperties()
	{
		return appProperties;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public TiStylesheet getStylesheet()
	{
		return stylesheet;
	}

	protected void postAppInfo()
	{
		Log.i(TAG, "App: " + appInfo.getId() + " " + appInfo.getName() + " " + appInfo.getVersion());
	}

	/**
	 * Nothing more is set up after onCreate in this stand-in.
	 */
	protected void postOnCreate()
	{
	}

	/**
	 * Called when the root activity starts.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
		if (activity instanceof TiRootActivity && rootActivity == null) {
			rootActivity = activity;
		}
		currentActivity = activity;
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		currentActivity = activity;
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		if (activity == rootActivity) {
			rootActivity = null;
		}
		if (activity == currentActivity) {
			currentActivity = null;
		}
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}
}
