/* Stand-in for the JavaScript app runtime, which no registry serves: makes script objects of a named Java proxy class. */
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class ProxyFactory
{
	public static Object createRhinoProxy(Context cx, Scriptable scope, String proxyClassName, Object[] args)
	{
		return KrollBindings.getPrototype(KrollBindings.getBinding(proxyClassName)).jsConstructor(scope, args);
	}
}
