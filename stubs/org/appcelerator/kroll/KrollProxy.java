/* Stand-in for the JavaScript app runtime, which no registry serves: the Java side of a script object, with its properties and event listeners. */
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.appcelerator.titanium.TiApplication;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class KrollProxy implements KrollProxySupport
{
	private final KrollDict properties = new KrollDict();
	private final Map<String, List<Function>> listeners = new HashMap<String, List<Function>>();
	private Scriptable rhinoObject;

	/**
	 * Makes the Java proxy of a new script object; a script object given as the first argument
	 * becomes its creation dictionary.
	 */
	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject,
		Object[] args, String creationUrl)
	{
		KrollProxy proxy;
		try {
			proxy = proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		proxy.rhinoObject = rhinoObject;
		if (args.length > 0 && args[0] instanceof Scriptable) {
			KrollDict options = new KrollDict();
			options.putAll((Map<String, Object>) TypeConverter.jsObjectToJavaObject(args[0], rhinoObject));
			proxy.handleCreationDict(options);
		}
		return proxy;
	}

	public void handleCreationDict(KrollDict options)
	{
		properties.putAll(options);
	}

	public boolean hasProperty(String name)
	{
		return properties.containsKey(name);
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	public void setProperty(String name, Object value)
	{
		properties.put(name, value);
	}

	public Activity getActivity()
	{
		return TiApplication.getAppRootOrCurrentActivity();
	}

	public Scriptable getRhinoObject()
	{
		return rhinoObject;
	}

	public void setRhinoObject(Scriptable rhinoObject)
	{
		this.rhinoObject = rhinoObject;
	}

	public void addEventListener(String event, Function listener)
	{
		List<Function> list = listeners.get(event);
		if (list == null) {
			list = new ArrayList<Function>();
			listeners.put(event, list);
		}
		list.add(listener);
	}

	/**
	 * Calls each script listener of the event with the data; false when there is none.
	 */
	public boolean fireEvent(String event, Object data)
	{
		List<Function> list = listeners.get(event);
		if (list == null) {
			return false;
		}
		Context cx = RhinoRuntime.enter();
		try {
			Scriptable scope = RhinoRuntime.getGlobalScope();
			for (Function listener : new ArrayList<Function>(list)) {
				listener.call(cx, scope, rhinoObject, new Object[] { TypeConverter.javaObjectToJsObject(data, scope) });
			}
		} finally {
			Context.exit();
		}
		return true;
	}
}
