/* Stand-in for the JavaScript app runtime, which no registry serves: converts values between scripts and Java. */
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;

import org.appcelerator.kroll.KrollProxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public class TypeConverter
{
	public static String jsObjectToJavaString(Object value, Scriptable scope)
	{
		return (value == null || value instanceof Undefined) ? null : Context.toString(value);
	}

	public static boolean jsObjectToJavaBoolean(Object value, Scriptable scope)
	{
		return Context.toBoolean(value);
	}

	public static int jsObjectToJavaInt(Object value, Scriptable scope)
	{
		return (int) Context.toNumber(value);
	}

	/**
	 * A script object becomes a HashMap of its converted values, a proxy its Java proxy, a whole
	 * number an Integer.
	 */
	public static Object jsObjectToJavaObject(Object value, Scriptable scope)
	{
		if (value == null || value instanceof Undefined) {
			return null;
		}
		if (value instanceof Proxy) {
			return ((Proxy) value).getProxy();
		}
		if (value instanceof Wrapper) {
			return ((Wrapper) value).unwrap();
		}
		if (value instanceof NativeObject) {
			NativeObject object = (NativeObject) value;
			HashMap<String, Object> map = new HashMap<String, Object>();
			for (Object id : object.getIds()) {
				String key = id.toString();
				map.put(key, jsObjectToJavaObject(ScriptableObject.getProperty(object, key), scope));
			}
			return map;
		}
		if (value instanceof Number && !(value instanceof Integer)) {
			double number = ((Number) value).doubleValue();
			if (number == Math.rint(number) && Math.abs(number) <= Integer.MAX_VALUE) {
				return (int) number;
			}
		}
		if (value instanceof CharSequence) {
			return value.toString();
		}
		return value;
	}

	/**
	 * A Java proxy becomes its script object, made through its registered binding the first time.
	 */
	public static Object javaObjectToJsObject(Object value, Scriptable scope)
	{
		if (value instanceof KrollProxy) {
			KrollProxy proxy = (KrollProxy) value;
			// A Java proxy kept from an earlier runtime gets a new script object in this one.
			Scriptable current = proxy.getRhinoObject();
			if (current == null || ScriptableObject.getTopLevelScope(current) != ScriptableObject.getTopLevelScope(scope)) {
				Class<? extends Proxy> binding = KrollBindings.getBinding(proxy.getClass().getName());
				KrollBindings.getPrototype(binding);
				Proxy.newObject(binding, scope).setProxy(proxy);
			}
			return proxy.getRhinoObject();
		}
		return value;
	}
}
