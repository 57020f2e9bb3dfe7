/*
 * Stand-in for the analytics service's agent library: it sends nothing anywhere, it only logs
 * each call it is given, one line per call (tag "FlurryAgent").
 */
package com.flurry.android;

import android.content.Context;
import android.location.Criteria;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class FlurryAgent
{
	private static final String TAG = "FlurryAgent";

	private static void log(String call)
	{
		Log.i(TAG, call);
	}

	public static int getAgentVersion()
	{
		// Gives a fixed 100 whatever the build, where the real agent reports the version number of
		// its own library.
		return 100;
	}

	public static void onStartSession(Context context, String apiKey)
	{
		log("onStartSession(" + context.getClass().getSimpleName() + ", " + apiKey + ")");
	}

	public static void onEndSession(Context context)
	{
		log("onEndSession(" + context.getClass().getSimpleName() + ")");
	}

	public static void setReportLocation(boolean reportLocation)
	{
		log("setReportLocation(" + reportLocation + ")");
	}

	public static void setLogEnabled(boolean logEnabled)
	{
		log("setLogEnabled(" + logEnabled + ")");
	}

	public static void setLogLevel(int logLevel)
	{
		log("setLogLevel(" + logLevel + ")");
	}

	public static void setContinueSessionMillis(long millis)
	{
		log("setContinueSessionMillis(" + millis + ")");
	}

	public static void setLogEvents(boolean logEvents)
	{
		log("setLogEvents(" + logEvents + ")");
	}

	public static void setUseHttps(boolean useHttps)
	{
		log("setUseHttps(" + useHttps + ")");
	}

	public static void setCaptureUncaughtExceptions(boolean capture)
	{
		log("setCaptureUncaughtExceptions(" + capture + ")");
	}

	public static void setAge(int age)
	{
		log("setAge(" + age + ")");
	}

	public static void setGender(byte gender)
	{
		log("setGender(" + gender + ")");
	}

	public static void setUserId(String userId)
	{
		log("setUserId(" + userId + ")");
	}

	public static void setVersionName(String versionName)
	{
		log("setVersionName(" + versionName + ")");
	}

	public static void setLocationCriteria(Criteria criteria)
	{
		log("setLocationCriteria(" + criteria + ")");
	}

	public static void logEvent(String eventId)
	{
		log("logEvent(" + eventId + ")");
	}

	public static void logEvent(String eventId, boolean timed)
	{
		log("logEvent(" + eventId + ", " + timed + ")");
	}

	public static void logEvent(String eventId, Map<String, String> parameters)
	{
		log("logEvent(" + eventId + ", " + new TreeMap<String, String>(parameters) + ")");
	}

	public static void logEvent(String eventId, Map<String, String> parameters, boolean timed)
	{
		log("logEvent(" + eventId + ", " + new TreeMap<String, String>(parameters) + ", " + timed + ")");
	}

	public static void endTimedEvent(String eventId)
	{
		log("endTimedEvent(" + eventId + ")");
	}

	public static void onError(String errorId, String message, String errorClass)
	{
		log("onError(" + errorId + ", " + message + ", " + errorClass + ")");
	}

	public static void onPageView()
	{
		log("onPageView()");
	}
}
