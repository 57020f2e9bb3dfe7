/*
 * Robolectric tests for the com.zenvarix.flurry module. Scripts call its methods and set its
 * properties, and each test checks the lines logged under the FlurryAgent tag, which record each
 * agent call with its arguments as text. The property test also reads properties back under a
 * second name to show that both names share one value.
 */
package com.zenvarix.flurry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import sg.renlalin.ns.exitpermit.AppRunner;
import sg.renlalin.ns.exitpermit.MyexitpermitActivity;

@RunWith(RobolectricTestRunner.class)
public class FlurryModuleTest
{
	/**
	 * Collects, in order, every message logged under FlurryAgent so far in the test.
	 */
	private static List<String> agentCalls()
	{
		return ShadowLog.getLogsForTag("FlurryAgent").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void scriptSessionAndEventsReachTheAgent()
	{
		AppRunner.startApp();
		// The script's last expression, f.apiKey, returns the key given to startSession.
		assertEquals("KEY1", AppRunner.run("var f = require('com.zenvarix.flurry'); f.startSession('KEY1');"
			+ "f.logEvent('opened', {a: 1, b: 'x'}); f.logTimedEvent('form'); f.endTimedEvent('form');"
			+ "f.onPageView(); f.logError('E1', 'failed'); f.endSession(); f.apiKey"));
		// containsAll ignores order and any other calls. The agent gets the map as {a=1, b=x}, a
		// timed event as logEvent(name, true), and logError passes null as its third argument.
		assertTrue(agentCalls().containsAll(List.of("onStartSession(MyexitpermitActivity, KEY1)",
			"logEvent(opened, {a=1, b=x})", "logEvent(form, true)", "endTimedEvent(form)", "onPageView()",
			"onError(E1, failed, null)", "onEndSession(MyexitpermitActivity)")));
	}

	@Test
	public void propertiesAreMappedForTheAgent()
	{
		AppRunner.startApp();
		// logLevel keeps the text it was given, even the unknown 'x'. 20 seconds reads back as
		// 20000 milliseconds, and 1999 milliseconds reads back as 2 seconds rather than 1.
		assertEquals("Warn,x,20000,2", AppRunner.run("var f = require('com.zenvarix.flurry'); var out = [];"
			+ "f.logLevel = 'Warn'; out.push(f.logLevel); f.logLevel = 'x'; out.push(f.logLevel);"
			+ "f.sessionContinueSeconds = 20; out.push(f.continueSessionMillis);"
			+ "f.continueSessionMillis = 1999; out.push(f.sessionContinueSeconds); out.join()"));
		// An exact list, so these four are the only agent calls so far: 'Warn' becomes level 3,
		// 'x' becomes 5, and both session settings reach the agent in milliseconds.
		assertEquals("[setLogLevel(3), setLogLevel(5), setContinueSessionMillis(20000), setContinueSessionMillis(1999)]",
			agentCalls().toString());

		// 'Male' becomes 1, 'female' 0 and 'unknown' -1, while reading gender gives back the last
		// text set.
		AppRunner.run("f.gender = 'Male'; f.gender = 'female'; f.gender = 'unknown'");
		assertTrue(agentCalls().containsAll(List.of("setGender(1)", "setGender(0)", "setGender(-1)")));
		assertEquals("unknown", AppRunner.run("f.gender"));

		// Each property set here is read back under a second name, for example userID as userId
		// and appVersion as versionName.
		assertEquals("u1,true,true,true,2.0", AppRunner.run("f.userID = 'u1'; f.eventLoggingEnabled = true;"
			+ "f.secureTransportEnabled = true; f.debugLogEnabled = true; f.appVersion = '2.0';"
			+ "[f.userId, f.logEvents, f.useHttps, f.logEnabled, f.versionName].join()"));
	}

	@Test
	public void emptyParametersAndTheActivityStop()
	{
		ActivityController<MyexitpermitActivity> root = AppRunner.startApp();
		AppRunner.run("var f = require('com.zenvarix.flurry'); f.logEvent('plain', {})");
		// An empty parameter object leads to the one-argument logEvent form, and the session stays
		// open.
		assertTrue(agentCalls().contains("logEvent(plain)"));
		assertFalse(agentCalls().contains("onEndSession(MyexitpermitActivity)"));

		// Pausing and stopping the root activity ends the session, which the script itself never
		// ended.
		root.pause().stop();
		assertTrue(agentCalls().contains("onEndSession(MyexitpermitActivity)"));
	}
}
