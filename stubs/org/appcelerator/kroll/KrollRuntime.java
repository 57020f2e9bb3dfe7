/* Stand-in for the JavaScript app runtime, which no registry serves: the runtime that the Application starts with its native modules. */
package org.appcelerator.kroll;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;
	private final Map<String, Class<? extends KrollExternalModule>> externalModules =
		new HashMap<String, Class<? extends KrollExternalModule>>();

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
		runtime.initRuntime();
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrap)
	{
		externalModules.put(id, bootstrap);
	}

	protected Class<? extends KrollExternalModule> getExternalModule(String id)
	{
		return externalModules.get(id);
	}

	protected abstract void initRuntime();

	/**
	 * Runs a script in the runtime's global scope and gives its value.
	 */
	public abstract Object evalString(String source, String name);

	/**
	 * Passes the root activity's stop on to each module that a script has required.
	 */
	public abstract void onStop(Activity activity);
}
