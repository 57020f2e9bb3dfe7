/*
 * Builds the Titanium runtime when the process starts. It installs app info and asset decryption,
 * then creates a V8 runtime with three native modules registered by id and starts Kroll. It then
 * runs one module's startup hook and records descriptive metadata for each module.
 */
package sg.renlalin.ns.exitpermit;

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

		// The app info must exist before postAppInfo publishes it.
		this.appInfo = new MyexitpermitAppInfo(this);

		postAppInfo();
		// Installs the hook KrollAssetHelper uses to decrypt bundled assets.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime runtime = new V8Runtime();
			
		// Modules must be added before KrollRuntime.init receives the runtime; each id maps to the
		// bootstrap class that loads that module.
		runtime.addExternalModule("com.drasanor.singpassAndroid", SingpassandroidBootstrap.class);
		runtime.addExternalModule("com.drasanor.wssclient", WssclientBootstrap.class);
		runtime.addExternalModule("com.zenvarix.flurry", FlurryBootstrap.class);
		KrollRuntime.init(this, runtime);
		stylesheet = new ApplicationStylesheet();
		postOnCreate();
		// If this module's startup hook fails, the failure is logged with the module id and
		// message, and startup continues.
		try {
			SingpassandroidModule.onAppCreate(this);
		} catch (Exception e) {
			StringBuilder sb = new StringBuilder();
			sb.append("Error running onAppCreate method ").append("\"onAppCreate\"").append(" for module ");
			sb.append("com.drasanor.singpassAndroid").append(": ").append(e.getMessage());
			Log.e(TAG, sb.toString(), e);
		}
		
		// Registers metadata for each of the three modules; the GUID strings are opaque
		// identifiers.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("singpassandroid", "com.drasanor.singpassAndroid",
			"75e65789-a3b2-4cdd-b6dd-9c4779f390df", "0.1", "My module",
			"Your Name", "Specify your license", "Copyright (c) 2012 by Your Company"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("wssclient", "com.drasanor.wssclient",
			"a4b6e5e0-7d9f-40a9-846e-9eff7d7cc936", "0.1", "My module",
			"Your Name", "Specify your license", "Copyright (c) 2012 by Your Company"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("flurry", "com.zenvarix.flurry",
			"79a496e1-c3d4-46e9-9b1a-74cfc182593e", "1.0", "Flurry analytics module",
			"One Cow Standing", "Commercial", "Copyright (c) 2012 by One Cow Standing, LLC"));
	}

	/**
	 * Left empty, so no check of the bundled modules runs when the root activity starts.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
	
}
