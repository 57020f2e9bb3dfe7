/* Stand-in for the JavaScript app runtime, which no registry serves: a proxy's named values. */
package org.appcelerator.kroll;

import java.util.HashMap;

public class KrollDict extends HashMap<String, Object>
{
}
