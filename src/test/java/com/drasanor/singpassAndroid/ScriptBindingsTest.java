/*
 * Robolectric tests that start the app and drive the native module bindings through script
 * evaluation. They check the values returned to script, the lines the Java side logs, and the view
 * an ExampleProxy creates. The second test checks that argument and type errors thrown in Java
 * reach a script catch block with their messages unchanged.
 */
package com.drasanor.singpassAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sg.renlalin.ns.exitpermit.AppRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptBindingsTest
{
	@Test
	public void scriptCallsTheSampleModule()
	{
		Activity activity = AppRunner.startApp().get();
		// Both example() and exampleProp answer "hello world" even after exampleProp is set to
		// 'changed'; the assignment shows only in the module's log line checked next.
		assertEquals("hello world|hello world", AppRunner.run("var sp = require('com.drasanor.singpassAndroid');"
			+ "sp.exampleProp = 'changed'; [sp.example(), sp.exampleProp].join('|')"));
		assertTrue(ShadowLog.getLogsForTag("SingpassandroidModule").stream().anyMatch(l -> l.msg.equals("set example property: changed")));

		// The script ends with ex, so its value is the new ExampleProxy's script object, cast to
		// Proxy to reach the Java side.
		Proxy example = (Proxy) KrollRuntime.getInstance().evalString(
			"var ex = sp.createExample({message: 'hi', layout: 'vertical'}); ex.printMessage('hello'); ex", "test.js");
		assertTrue(ShadowLog.getLogsForTag("ExampleProxy").stream().anyMatch(l -> l.msg.equals("printing message: hello")));

		// The message comes from what the sign-in flow hands over, on every ExampleProxy alike.
		AppRunner.run("sp.getProxy()");
		SingpassandroidModule.callFireEvent("spid=S1234567A");
		assertEquals("spid=S1234567A|spid=S1234567A|spid=S1234567A",
			AppRunner.run("ex.message = 'ignored'; [ex.getMessage(), ex.message, sp.getProxy().getMessage()].join('|')"));

		// createView is called directly with the started activity; the layout 'vertical' creation
		// option must show as a vertical arrangement, and the view must fill both width and
		// height.
		TiUIView view = ((ExampleProxy) example.getProxy()).createView(activity);
		TiCompositeLayout layout = (TiCompositeLayout) view.getNativeView();
		assertEquals(TiCompositeLayout.LayoutArrangement.VERTICAL, layout.getArrangement());
		assertTrue(view.getLayoutParams().autoFillsWidth && view.getLayoutParams().autoFillsHeight);
	}

	@Test
	public void bindingErrorsReachTheScript()
	{
		AppRunner.startApp();
		// e.javaException exposes the Java exception the binding threw, so its message can be
		// compared exactly.
		assertEquals("encrypt: Invalid number of arguments. Expected 1 but got 0",
			AppRunner.run("try { require('com.drasanor.wssclient').encrypt(); 'no error' } catch (e) { String(e.javaException.getMessage()) }"));
		// The string 'true' is refused where a Boolean is expected rather than converted.
		assertEquals("Invalid value, expected type Boolean, got: true",
			AppRunner.run("try { require('com.zenvarix.flurry').setUseHttps('true'); 'no error' } catch (e) { String(e.javaException.getMessage()) }"));
	}
}
