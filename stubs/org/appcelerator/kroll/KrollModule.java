/* Stand-in for the JavaScript app runtime, which no registry serves: the base of a native module's Java proxy. */
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class KrollModule extends KrollProxy
{
	private static final Map<String, KrollModuleInfo> customModuleInfos = new LinkedHashMap<String, KrollModuleInfo>();

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		customModuleInfos.put(info.getId(), info);
	}

	public static Collection<KrollModuleInfo> getCustomModuleInfoList()
	{
		return customModuleInfos.values();
	}

	/**
	 * Called when the root activity stops, for each module a script has required.
	 */
	public void onStop(Activity activity)
	{
	}
}
