/* Stand-in for the JavaScript app runtime, which no registry serves: keeps the bindings whose shared prototypes are in use. */
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashSet;
import java.util.Set;

public class KrollGeneratedBindings
{
	private static final Set<Class<?>> usedPrototypeClasses = new HashSet<Class<?>>();

	public static void registerUsedPrototypeClass(Class<?> prototypeClass)
	{
		usedPrototypeClasses.add(prototypeClass);
	}

	/**
	 * Drops every shared prototype and binding, so that a new runtime makes them in its own scope.
	 */
	static void dispose()
	{
		for (Class<?> prototypeClass : usedPrototypeClasses) {
			try {
				prototypeClass.getMethod("dispose").invoke(null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		usedPrototypeClasses.clear();
		KrollBindings.getExternalBindings().clear();
		Proxy.dispose();
	}
}
