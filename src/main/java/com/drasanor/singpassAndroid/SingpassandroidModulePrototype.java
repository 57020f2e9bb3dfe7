/*
 * Binds the module to the Rhino JavaScript runtime by mapping script-visible names to numeric ids
 * and sending calls on those ids to the Java module. Prototype methods are resolved by
 * findPrototypeId, registered by initPrototypeId and run by execIdCall. Instance properties go
 * through findInstanceIdInfo, getInstanceIdValue and setInstanceIdValue. The first instance of
 * exactly this class becomes a static shared prototype that later instances chain to, until
 * dispose clears it. Each wrapper unwraps the Java module from the script object and rethrows any
 * failure as a script runtime exception.
 */
package com.drasanor.singpassAndroid;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class SingpassandroidModulePrototype extends KrollModulePrototype
{
	private static final String CLASS_TAG = "SingpassandroidModule";
	private static final String TAG = "SingpassandroidModulePrototype";
	private static final boolean DBG = TiConfig.LOGD;
	
	/**
	 * Each maximum equals the highest Id_ constant in its group below: 2 instance ids and 5
	 * prototype ids.
	 */
	public static final int MAX_INSTANCE_ID = 2;
	public static final int MAX_PROTOTYPE_ID = 5;

	private static SingpassandroidModulePrototype singpassandroidModulePrototype;
	/**
	 * Cached binding for the Example constructor, filled on the first read of Example.
	 */
	private Object API_Example = null;


	protected Class<? extends Proxy> getParent()
	{
	return KrollModulePrototype.class;
	}

    public static SingpassandroidModulePrototype getProxyPrototype()
    {
    	return singpassandroidModulePrototype;
    }
    
    protected KrollProxySupport createProxy(String creationUrl, Object[] args)
    {
        return KrollProxy.createProxy(SingpassandroidModule.class, getRhinoObject(), args, creationUrl);
    }
    
	public static void dispose()
	{
		if (DBG) Log.d(TAG, "dispose()");
		singpassandroidModulePrototype = null;
	}

	public SingpassandroidModulePrototype()
	{
		// Only the first instance of this exact class, not of a subclass, becomes the shared
		// prototype and is registered.
		if (singpassandroidModulePrototype == null && this.getClass().equals(SingpassandroidModulePrototype.class)) {
			singpassandroidModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}

		isModule = true;
	}
	
	@Override
    public Scriptable getPrototype()
    {
	// The shared instance chains to the base module prototype; any other instance chains to the
	// shared one.
	return (this == singpassandroidModulePrototype) ? KrollModulePrototype.getProxyPrototype() : singpassandroidModulePrototype; 
    }
	
	public Object getProxy(Context cx, Scriptable thisObj, Object [] args)
	{
		if (DBG) Log.d(TAG, "getProxy()");
		
        try {
			// thisObj must be a Proxy that wraps a SingpassandroidModule; a failed cast lands in
			// the catch below.
			SingpassandroidModule javaProxy = (SingpassandroidModule) ((Proxy) thisObj).getProxy();
			TiViewProxy javaReturn = javaProxy.getProxy();
			// Wraps the Java view proxy in its script-side object, using this prototype for the
			// conversion.
			Proxy _jsReturn = (Proxy) TypeConverter.javaObjectToJsObject(javaReturn, this);
			return _jsReturn;			
        }
        catch (Throwable t) {
        	// throwAsScriptRuntimeEx always throws, so the return after the catch only satisfies
        	// the compiler.
        	Context.throwAsScriptRuntimeEx(t);
        }
        return Undefined.instance;
	}
	
	public Object example(Context cx, Scriptable thisObj, Object [] args)
	{
		if (DBG) Log.d(TAG, "example()");
		
        try {
			SingpassandroidModule javaProxy = (SingpassandroidModule) ((Proxy) thisObj).getProxy();
			String javaReturn = javaProxy.example();
			String _jsReturn = javaReturn;
			return _jsReturn;			
        }
        catch (Throwable t) {
        	Context.throwAsScriptRuntimeEx(t);
        }
        return Undefined.instance;
	}
	
	public void createIntent(Context cx, Scriptable thisObj, Object [] args)
	{
		if (DBG) Log.d(TAG, "createIntent()");
		
        try {
			SingpassandroidModule javaProxy = (SingpassandroidModule) ((Proxy) thisObj).getProxy();
			javaProxy.createIntent();
        }
        catch (Throwable t) {
        	Context.throwAsScriptRuntimeEx(t);
        }
	}
	

	public String getter_exampleProp()
	{
		if (DBG) Log.d(TAG, "get exampleProp");
		// This no-argument getProxy is the inherited one that returns the wrapped Java object, not
		// the three-argument script method above.
		SingpassandroidModule javaProxy = (SingpassandroidModule) getProxy();
		String javaReturn = javaProxy.getExampleProp();
		String _jsReturn = javaReturn;
		return _jsReturn;
	}

	
	public void setter_exampleProp(Object value)
	{
		if (DBG) Log.d(TAG, "set exampleProp");
		SingpassandroidModule javaProxy = (SingpassandroidModule) getProxy();
		// The script value is converted to a Java string before it reaches the module.
		String javaValue = TypeConverter.jsObjectToJavaString(value, this);
		javaProxy.setExampleProp(javaValue);
	}

	@Override
	protected int getMaxPrototypeId() { return MAX_PROTOTYPE_ID; }

	protected int findPrototypeId(String s)
	{
		int c = 0;
		String id = null;
		
		// The length narrows the input to one candidate name, and the check below confirms an
		// exact match. For example, "example" (length 7) gives 3, while "samples" (also length 7)
		// fails equals and gives 0.
		switch (s.length()) {
			case 7:
				id = "example";
				c = Id_example;
				break;
			case 8:
				id = "getProxy";
				c = Id_getProxy;
				break;
			case 11:
				id = "constructor";
				c = Id_constructor;
				break;
			case 12:
				id = "createIntent";
				c = Id_createIntent;
				break;
			case 13:
				id = "createExample";
				c = Id_createExample;
				break;
		}
		
		// The reference comparison is a quick path for identical strings, and equals decides the
		// rest; 0 means the name is not found.
		if (id != null && id != s && !id.equals(s)) {
			c = 0;
		}
	
		return c;
	}
	
	// prototype methods
	private static final int
		Id_constructor = 1,
		Id_getProxy = 2,
		Id_example = 3,
		Id_createIntent = 4,
		Id_createExample = 5;

	@Override
	protected void initPrototypeId(int id)
	{
		String s;
		int arity;

		switch (id) {
			case Id_constructor: {
				arity = 0;
				s = "constructor";
				break;
			}
			case Id_getProxy: {
				arity = 0;
				s = "getProxy";
				break;
			}
			case Id_example: {
				arity = 0;
				s = "example";
				break;
			}
			case Id_createIntent: {
				arity = 0;
				s = "createIntent";
				break;
			}
			case Id_createExample: {
				// createExample is the only method declared with one argument; execIdCall passes
				// the creation arguments on to the proxy factory.
				arity = 1;
				s = "createExample";
				break;
			}
			default: {
				// Ids outside this class's range go to the parent prototype.
				super.initPrototypeId(id);
				return;
			}
		}
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}
	
    public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
		// Functions tagged by another class are handled by the parent.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		// Walks up the prototype chain so that a call on a derived script object reaches the
		// module prototype; thisObj becomes null if none is found.
		while (thisObj != null && !(thisObj instanceof SingpassandroidModulePrototype)) {
			thisObj = thisObj.getPrototype();
		}

		int id = f.methodId();

		switch (id) {
			case Id_constructor: {
				return jsConstructor(scope, args);
			}

			case Id_getProxy: {
				return getProxy(cx, thisObj, args);
			}

			case Id_example: {
				return example(cx, thisObj, args);
			}

			case Id_createIntent: {
				createIntent(cx, thisObj, args);
				return Undefined.instance;
			}

			case Id_createExample: {
				// Builds a new ExampleProxy script object from the given arguments; the prototype
				// keeps no reference to it.
				return ProxyFactory.createRhinoProxy(cx, scope, "com.drasanor.singpassAndroid.ExampleProxy", args);
			}

		}
		
		// Reached only for an id tagged with this class that is not listed above.
		throw new IllegalArgumentException(String.valueOf(id));
    }
    

	@Override
	protected int getMaxInstanceId() { return MAX_INSTANCE_ID; }

	// find instance members
	protected int findInstanceIdInfo(String s)
	{
		int id = 0;
		String name = null;
		
		// As with prototype ids, length picks the candidate: 7 for Example and 11 for exampleProp;
		// a failed equals check below returns 0.
		switch (s.length()) {
			case 7:
				name = "Example";
				id = Id_Example;
				break;
			case 11:
				name = "exampleProp";
				id = Id_exampleProp;
				break;
		}
		
		if (name != null && name != s && !name.equals(s)) {
			id = 0;
		}
		
		// A found id is combined with its attribute flags into one value for the runtime.
		if (id != 0) {
			// attribute flags 4 (permanent)
			id = instanceIdInfo(4, id);
		}
		return id;
	}

	// instance id to name
	protected String getInstanceIdName(int id)
	{
		switch (id) {
			case Id_exampleProp:
				return "exampleProp";
			case Id_Example:
				return "Example";
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}
	
	// instance constants
	private static final int
		Id_exampleProp = 1,
		Id_Example = 2;
		
	// instance get
	protected Object getInstanceIdValue(int id, Scriptable s)
	{
		SingpassandroidModulePrototype proto = this;
		// Finds the module prototype on the chain of the object being read, so the cache used
		// belongs to that prototype; otherwise this one is used.
		while (s != null && !(s instanceof SingpassandroidModulePrototype)) {
			s = s.getPrototype();
		}
		if (s instanceof SingpassandroidModulePrototype) {
			proto = (SingpassandroidModulePrototype) s;
		}

		switch (id) {
			case Id_Example: {
				// Looked up once per prototype, then served from API_Example.
				if (proto.API_Example == null) {
					Context cx = Context.getCurrentContext();
					Scriptable scope = RhinoRuntime.getGlobalScope();
					proto.API_Example = KrollBindings.getProxyBinding(cx, scope, "com.drasanor.singpassAndroid.ExampleProxy", ExampleProxyPrototype.class);
				}
				return proto.API_Example;
			}

			case Id_exampleProp:
				return proto.getter_exampleProp();

			default:
				throw new IllegalArgumentException(String.valueOf(id));
		}
	}
	
	// instance set
	protected void setInstanceIdValue(int id, Scriptable s, Object value)
	{
		Scriptable obj = s;
		SingpassandroidModulePrototype proto = this;
		while (s != null && !(s instanceof SingpassandroidModulePrototype)) {
			s = s.getPrototype();
		}
		if (s instanceof SingpassandroidModulePrototype) {
			proto = (SingpassandroidModulePrototype) s;
		}
		
		switch (id) {
			case Id_Example: {
				// A script Proxy replaces the cached binding; any other value is defined as a
				// plain property on the target object with no attribute flags.
				if (value instanceof Proxy) {
					proto.API_Example = value;
					return;
				}
				defineProperty(obj, "Example", value, 0);
				return;
			}

			case Id_exampleProp:
				// The value is converted and passed on through setter_exampleProp.
				proto.setter_exampleProp(value);
				return;
		}
		
		throw new IllegalArgumentException(String.valueOf(id));
	}
	
	public String getClassName()
	{
		return CLASS_TAG;
	}
	
}
