/* Stand-in for the JavaScript app runtime, which no registry serves: value conversions. */
package org.appcelerator.titanium.util;

public class TiConvert
{
	public static String toString(Object value)
	{
		return value == null ? null : value.toString();
	}
}
