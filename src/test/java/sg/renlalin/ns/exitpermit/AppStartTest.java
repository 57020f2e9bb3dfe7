/*
 * Robolectric tests that start the app from its manifest. The first checks the application object,
 * its properties, the runtime, the custom modules, the root activity and script requires. A second
 * test runs the other application class, and a third checks which script assets the asset reader
 * knows.
 */
package sg.renlalin.ns.exitpermit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	@Test
	public void appStartsFromItsManifest()
	{
		TiApplication app = TiApplication.getInstance();
		assertTrue(app instanceof MyexitpermitApplication);
		// The default unit must be "dip" in both the system and the app properties.
		assertEquals("dip", app.getSystemProperties().getString("ti.ui.defaultunit", null));
		assertEquals("dip", app.getAppProperties().getString("ti.ui.defaultunit", null));
		assertTrue(app.getAppProperties().getBool("ti.android.bug2373.finishfalseroot", false));
		assertEquals("sg.renlalin.ns.exitpermit", app.getAppInfo().getId());
		assertTrue(app.getStylesheet() instanceof ApplicationStylesheet);
		assertTrue(KrollRuntime.getInstance() instanceof V8Runtime);

		List<String> infos = new ArrayList<String>();
		// Collects the id of every registered custom module so all three module ids can be checked
		// at once.
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
			infos.add(info.getId());
		}
		assertTrue(infos.containsAll(List.of("com.drasanor.singpassAndroid", "com.drasanor.wssclient", "com.zenvarix.flurry")));

		Activity root = AppRunner.startApp().get();
		// After setup, the launcher activity is what TiApplication reports as root or current
		// activity.
		assertEquals(root, TiApplication.getAppRootOrCurrentActivity());
		// require exists as a function and returns an object for each of the three module ids.
		assertEquals("function,object,object,object", AppRunner.run("[typeof require, typeof require('com.drasanor.singpassAndroid'), "
			+ "typeof require('com.drasanor.wssclient'), typeof require('com.zenvarix.flurry')].join()"));

		// An AppActivity started with an intent from the root must still be open after setup.
		Activity script = Robolectric.buildActivity(AppActivity.class, new Intent(root, AppActivity.class)).setup().get();
		assertTrue(!script.isFinishing());
	}

	@Test
	@Config(application = com.drasanor.exitpermit.MyexitpermitApplication.class)
	public void secondCopyStarts()
	{
		// @Config swaps in the other application class for this test only, which gives a different
		// app id and a production deploy type.
		TiApplication app = TiApplication.getInstance();
		assertEquals("com.drasanor.exitpermit", app.getAppInfo().getId());
		assertEquals("production", app.getSystemProperties().getString("ti.deploytype", null));
		Activity root = Robolectric.buildActivity(com.drasanor.exitpermit.MyexitpermitActivity.class).setup().get();
		assertEquals(root, TiApplication.getAppRootOrCurrentActivity());
	}

	@Test
	public void scriptAssetsGoThroughTheAssetReader()
	{
		// Listed assets go through the missing decoder's failure path; unlisted ones are unknown.
		assertEquals("", KrollAssetHelper.readAsset("app.js"));
		assertEquals("", new AssetCryptImpl().readAsset("classes/common/views/Setting/UserGuideDetailView.js"));
		// Names are matched exactly, so "App.js" gives null while "app.js" gives an empty string.
		assertNull(KrollAssetHelper.readAsset("App.js"));
		// A leading slash likewise makes the name unknown to the other package's reader.
		assertNull(new com.drasanor.exitpermit.AssetCryptImpl().readAsset("/app.js"));
	}
}
