/*
 * Exposes the module's script-facing methods and carries the sign-in result back to script.
 * createIntent launches the NeedToLogin activity. That activity later calls callFireEvent, which
 * stores a string on the shared ExampleProxy and fires a returnedParam event on it. getProxy
 * creates the proxy lazily and keeps it in a static field, so getProxy must run before
 * callFireEvent.
 */
package com.drasanor.singpassAndroid;

import android.content.Intent;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class SingpassandroidModule extends KrollModule
{
	private static final boolean DBG = TiConfig.LOGD;
	private static final String LCAT = "SingpassandroidModule";
	private static ExampleProxy proxy;

	public static String returnedPara;
	
	public void createIntent() {
		//Create intent
		Intent demoIntent = new Intent();
		//Specify the Loading class
		demoIntent.setClassName(getActivity(), "com.drasanor.singpassAndroid.NeedToLogin");
		demoIntent.setAction(Intent.ACTION_MAIN);
		demoIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// The explicit class name picks the target activity, which is started from the module's
		// current activity.
		getActivity().startActivity(demoIntent);
	}

	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "inside onAppCreate");
	}

	
	// Methods
		public String example()
		{
			Log.d(LCAT, "example called");
			return "hello world";
		}
		
		// Properties
		public String getExampleProp()
		{
			Log.d(LCAT, "get example property");
			return "hello world";
		}

		public void setExampleProp(String value)
		{
			Log.d(LCAT, "set example property: " + value);
		}
		
		public static void callFireEvent(String parameter) {
			proxy.setString(parameter);
			// The event carries only the marker "fired"; listeners read the actual value through
			// the proxy's getMessage.
			proxy.fireEvent("returnedParam", "fired");
			
		}
		
		public TiViewProxy getProxy()
		{ 
			// Created once and then reused, so every caller and callFireEvent share the same
			// proxy.
			if (proxy == null) {
				proxy = new ExampleProxy();
			}
			return proxy;
		}
		
}
