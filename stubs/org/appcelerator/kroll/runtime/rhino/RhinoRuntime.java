/*
 * Stand-in for the JavaScript app runtime, which no registry serves: runs scripts on Rhino in one
 * global scope with require(id) and print. require finds the module that the Application added
 * under that id, runs its generated bindings once (named after its bootstrap class:
 * WssclientBootstrap gives wssclientGeneratedBindings) and gives one module object per id, made
 * through the module's own binding.
 */
package org.appcelerator.kroll.runtime.rhino;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollRuntime;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class RhinoRuntime extends KrollRuntime
{
	private static ScriptableObject globalScope;
	private final Map<String, Proxy> modules = new LinkedHashMap<String, Proxy>();

	public static Scriptable getGlobalScope()
	{
		return globalScope;
	}

	/**
	 * Enters a Rhino context on this thread, interpreted as on a device.
	 */
	public static Context enter()
	{
		Context cx = Context.enter();
		cx.setOptimizationLevel(-1);
		return cx;
	}

	@Override
	protected void initRuntime()
	{
		KrollGeneratedBindings.dispose();
		Context cx = enter();
		try {
			globalScope = cx.initStandardObjects();
			globalScope.defineProperty("require", new LambdaFunction(globalScope, "require", 1,
				(c, scope, thisObj, args) -> require(c, Context.toString(args.length > 0 ? args[0] : Undefined.instance))),
				ScriptableObject.DONTENUM);
			globalScope.defineProperty("print", new LambdaFunction(globalScope, "print", 1, (c, scope, thisObj, args) -> {
				StringBuilder line = new StringBuilder();
				for (Object arg : args) {
					line.append(line.length() > 0 ? " " : "").append(Context.toString(arg));
				}
				System.out.println(line);
				return Undefined.instance;
			}), ScriptableObject.DONTENUM);
		} finally {
			Context.exit();
		}
	}

	private Object require(Context cx, String id)
	{
		Proxy module = modules.get(id);
		if (module != null) {
			return module;
		}
		Class<? extends KrollExternalModule> bootstrap = getExternalModule(id);
		if (bootstrap == null) {
			throw Context.reportRuntimeError("Requested module not found: " + id);
		}
		String packageName = bootstrap.getPackage().getName();
		String bindings = packageName + "." + bootstrap.getSimpleName().replace("Bootstrap", "").toLowerCase() + "GeneratedBindings";
		try {
			Class.forName(bindings, true, bootstrap.getClassLoader()).getMethod("init").invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (Map.Entry<String, Class<? extends Proxy>> binding : KrollBindings.getExternalBindings().entrySet()) {
			if (binding.getKey().startsWith(packageName + ".") && KrollModulePrototype.class.isAssignableFrom(binding.getValue())) {
				module = (Proxy) ProxyFactory.createRhinoProxy(cx, globalScope, binding.getKey(), new Object[0]);
			}
		}
		modules.put(id, module);
		return module;
	}

	@Override
	public Object evalString(String source, String name)
	{
		Context cx = enter();
		try {
			return cx.evaluateString(globalScope, source, name, 1, null);
		} finally {
			Context.exit();
		}
	}

	@Override
	public void onStop(Activity activity)
	{
		for (Proxy module : modules.values()) {
			((KrollModule) module.getProxy()).onStop(activity);
		}
	}
}
