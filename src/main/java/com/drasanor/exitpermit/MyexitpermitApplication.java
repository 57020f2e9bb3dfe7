/*
 * Starts the Titanium runtime in a fixed order. It installs app info, then asset handling, then a
 * V8 runtime with three external modules, and only then initializes Kroll, sets the stylesheet and
 * completes platform setup. After that it runs one module's startup hook, logging any exception
 * instead of rethrowing it so that app launch continues. Finally it records descriptive metadata
 * for the three modules. verifyCustomModules has an empty body, so no module check runs from here.
 */
package com.drasanor.exitpermit;

import android.util.Log;

import com.drasanor.singpassAndroid.SingpassandroidBootstrap;
import com.drasanor.singpassAndroid.SingpassandroidModule;
import com.drasanor.wssclient.WssclientBootstrap;
import com.zenvarix.flurry.FlurryBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class MyexitpermitApplication extends TiApplication
{
	private static final String TAG = "MyexitpermitApplication";
	

	@Override
	public void onCreate()
	{
		super.onCreate();
		appInfo = new MyexitpermitAppInfo(this);
		// postAppInfo publishes appInfo, so appInfo must be assigned on the line before it.
		postAppInfo();
		
		// Registered before the runtime is created so that later asset reads use it.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
	
		V8Runtime v8Runtime = new V8Runtime();
		// External modules must be added before KrollRuntime.init so they are known when the
		// runtime starts.
		v8Runtime.addExternalModule("com.drasanor.singpassAndroid", SingpassandroidBootstrap.class);
		v8Runtime.addExternalModule("com.drasanor.wssclient", WssclientBootstrap.class);
		v8Runtime.addExternalModule("com.zenvarix.flurry", FlurryBootstrap.class);
		KrollRuntime.init(this, v8Runtime);
		
		stylesheet = new ApplicationStylesheet();
		postOnCreate();

        try {
            // Runs after postOnCreate so the runtime is already set up; any Exception is caught
            // and logged with the module id and message.
            SingpassandroidModule.onAppCreate(this);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error running onAppCreate method ").append("\"onAppCreate\"");
            sb.append(" for module ").append("com.drasanor.singpassAndroid");
            sb.append(": ").append(e.getMessage());
            Log.e(TAG, sb.toString(), e);
        }
	
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("singpassandroid", "com.drasanor.singpassAndroid", "75e65789-a3b2-4cdd-b6dd-9c4779f390df", "0.1", "My module", "Your Name", "Specify your license", "Copyright (c) 2012 by Your Company"));
	
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("wssclient", "com.drasanor.wssclient", "a4b6e5e0-7d9f-40a9-846e-9eff7d7cc936", "0.1", "My module", "Your Name", "Specify your license", "Copyright (c) 2012 by Your Company"));
	
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("flurry", "com.zenvarix.flurry", "79a496e1-c3d4-46e9-9b1a-74cfc182593e", "1.0", "Flurry analytics module", "One Cow Standing", "Commercial", "Copyright (c) 2012 by One Cow Standing, LLC"));
	
	}

	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
