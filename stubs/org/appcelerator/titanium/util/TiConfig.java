/* Stand-in for the JavaScript app runtime, which no registry serves: whether debug logging is on. */
package org.appcelerator.titanium.util;

public class TiConfig
{
	public static boolean LOGD = false;
}
