/* Stand-in for the JavaScript app runtime, which no registry serves: logging, handed on to android.util.Log. */
package org.appcelerator.kroll.common;

public class Log
{
	public static void d(String tag, String message)
	{
		android.util.Log.d(tag, message);
	}

	public static void e(String tag, String message)
	{
		android.util.Log.e(tag, message);
	}

	public static void e(String tag, String message, Throwable t)
	{
		android.util.Log.e(tag, message, t);
	}
}
