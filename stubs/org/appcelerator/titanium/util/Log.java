/* Stand-in for the JavaScript app runtime, which no registry serves: logging, handed on to android.util.Log. */
package org.appcelerator.titanium.util;

public class Log
{
	public static void d(String tag, String message)
	{
		android.util.Log.d(tag, message);
	}
}
