/* Stand-in for the JavaScript app runtime, which no registry serves: which Rhino binding serves each Java proxy class. */
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class KrollBindings
{
	private static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<String, Class<? extends Proxy>>();

	public static void addExternalBinding(String proxyClassName, Class<? extends Proxy> binding)
	{
		externalBindings.put(proxyClassName, binding);
	}

	static Map<String, Class<? extends Proxy>> getExternalBindings()
	{
		return externalBindings;
	}

	static Class<? extends Proxy> getBinding(String proxyClassName)
	{
		Class<? extends Proxy> binding = externalBindings.get(proxyClassName);
		if (binding == null) {
			throw Context.reportRuntimeError("No binding for " + proxyClassName);
		}
		return binding;
	}

	/**
	 * The binding's shared prototype, made and given its methods on first use.
	 */
	static Proxy getPrototype(Class<? extends Proxy> binding)
	{
		try {
			Proxy prototype = (Proxy) binding.getMethod("getProxyPrototype").invoke(null);
			if (prototype == null) {
				prototype = binding.getDeclaredConstructor().newInstance();
				prototype.setParentScope(RhinoRuntime.getGlobalScope());
				prototype.activatePrototypeMap(prototype.getMaxPrototypeId());
			}
			return prototype;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Object getProxyBinding(Context cx, Scriptable scope, String proxyClassName, Class<? extends Proxy> binding)
	{
		return getPrototype(binding);
	}
}
