/*
 * Stand-in for the JavaScript app runtime, which no registry serves: the Rhino object behind a
 * script's proxy, through which a binding's ids reach its Java proxy.
 */
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class Proxy extends IdScriptableObject
{
	private static final String CLASS_TAG = "Proxy";
	private static final int Id_addEventListener = 1;

	private static Proxy proxyPrototype;

	protected boolean isModule;
	private KrollProxy proxy;

	/**
	 * The end of every binding's prototype chain: it gives scripts addEventListener.
	 */
	public static Proxy getProxyPrototype()
	{
		if (proxyPrototype == null) {
			Scriptable scope = RhinoRuntime.getGlobalScope();
			proxyPrototype = new Proxy();
			proxyPrototype.setParentScope(scope);
			proxyPrototype.setPrototype(ScriptableObject.getObjectPrototype(scope));
			proxyPrototype.activatePrototypeMap(Id_addEventListener);
		}
		return proxyPrototype;
	}

	static void dispose()
	{
		proxyPrototype = null;
	}

	/**
	 * A new script object of the given binding, whose shared prototype must already be made.
	 */
	static Proxy newObject(Class<? extends Proxy> binding, Scriptable scope)
	{
		try {
			Proxy object = binding.getDeclaredConstructor().newInstance();
			object.setParentScope(ScriptableObject.getTopLevelScope(scope));
			return object;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public KrollProxy getProxy()
	{
		return proxy;
	}

	void setProxy(KrollProxy proxy)
	{
		this.proxy = proxy;
		proxy.setRhinoObject(this);
	}

	public Scriptable getRhinoObject()
	{
		return this;
	}

	protected Class<? extends Proxy> getParent()
	{
		return null;
	}

	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return null;
	}

	/**
	 * A new script object of this binding with a new Java proxy made from the arguments.
	 */
	protected Object jsConstructor(Scriptable scope, Object[] args)
	{
		Proxy object = newObject(getClass(), scope);
		object.setProxy((KrollProxy) object.createProxy(null, args));
		return object;
	}

	public Object getProperty(String name)
	{
		return proxy.getProperty(name);
	}

	public void setProperty(String name, Object value)
	{
		proxy.setProperty(name, value);
	}

	/**
	 * Nothing in this stand-in listens for property changes.
	 */
	public void onPropertyChanged(String name, Object value)
	{
	}

	protected int getMaxPrototypeId()
	{
		return Id_addEventListener;
	}

	// The bindings take the object a property was found on; Rhino's own forms don't pass it.
	@Override
	protected Object getInstanceIdValue(int id)
	{
		return getInstanceIdValue(id, this);
	}

	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		return super.getInstanceIdValue(id);
	}

	@Override
	protected void setInstanceIdValue(int id, Object value)
	{
		setInstanceIdValue(id, this, value);
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		super.setInstanceIdValue(id, value);
	}

	@Override
	protected int findPrototypeId(String name)
	{
		return "addEventListener".equals(name) ? Id_addEventListener : 0;
	}

	@Override
	protected void initPrototypeId(int id)
	{
		initPrototypeMethod(CLASS_TAG, id, "addEventListener", 2);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		while (thisObj != null && !(thisObj instanceof Proxy && ((Proxy) thisObj).proxy != null)) {
			thisObj = thisObj.getPrototype();
		}
		if (thisObj == null || args.length < 2 || !(args[1] instanceof Function)) {
			throw Context.reportRuntimeError("addEventListener: expected a proxy, an event name and a function");
		}
		((Proxy) thisObj).proxy.addEventListener(Context.toString(args[0]), (Function) args[1]);
		return Undefined.instance;
	}

	@Override
	public String getClassName()
	{
		return CLASS_TAG;
	}
}
