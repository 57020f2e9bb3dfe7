/*
 * Binds the Java ExampleProxy to Rhino JavaScript. findPrototypeId and findInstanceIdInfo turn
 * method and property names into small integer ids, and initPrototypeId creates a function object
 * for each prototype id. execIdCall and the instance get/set methods then map an id back to a call
 * on the ExampleProxy that the script object wraps. The first instance of exactly this class
 * becomes a shared static prototype: later instances chain to it, and it chains to the generic
 * Proxy prototype. Throwables raised in getMessage and printMessage reach the script as runtime
 * exceptions, and dispose clears the shared prototype so the next construction registers a new
 * one.
 */
package com.drasanor.singpassAndroid;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

/**
 * Rhino binding that maps JavaScript names to numeric ids and dispatches them to ExampleProxy.
 */
public class ExampleProxyPrototype extends Proxy
{
	/**
	 * Tag given to every function made in initPrototypeId; execIdCall handles only functions
	 * carrying it, and getClassName reports it to scripts.
	 */
	private static final String CLASS_TAG = "ExampleProxy";
	private static final String TAG = "ExampleProxyPrototype";
	/**
	 * Read once when the class loads, so later changes to TiConfig.LOGD do not switch the debug
	 * logging on or off.
	 */
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Counts the instance id Id_message.
	 */
	public static final int MAX_INSTANCE_ID = 1;
	/**
	 * Must equal the highest prototype id, Id_printMessage.
	 */
	public static final int MAX_PROTOTYPE_ID = 3;

	/**
	 * Set by the first constructor call of this exact class and cleared by dispose, so
	 * getProxyPrototype returns null before that first call and again after dispose.
	 */
	private static ExampleProxyPrototype exampleProxyPrototype;


	protected Class<? extends Proxy> getParent()
	{
	return Proxy.class;
	}

    public static ExampleProxyPrototype getProxyPrototype()
    {
    	return exampleProxyPrototype;
    }
    
    /**
     * Creates the Java ExampleProxy for a construction from script, passing this object's Rhino
     * object, the constructor arguments and the creation URL.
     */
    protected KrollProxySupport createProxy(String creationUrl, Object[] args)
    {
        return KrollProxy.createProxy(ExampleProxy.class, getRhinoObject(), args, creationUrl);
    }
    
	public static void dispose()
	{
		if (DBG) Log.d(TAG, "dispose()");
		exampleProxyPrototype = null;
	}

	public ExampleProxyPrototype()
	{
		// The class check keeps subclass instances from taking the shared slot, and the null check
		// means only the first plain instance registers the prototype class with the generated
		// bindings.
		if (exampleProxyPrototype == null && this.getClass().equals(ExampleProxyPrototype.class)) {
			exampleProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
	}
	
	@Override
    public Scriptable getPrototype()
    {
	// Builds a two-level chain: an instance points to the shared prototype, and the shared
	// prototype points to the generic Proxy prototype. After dispose the field is null, so every
	// object answers null here until a new instance registers.
	return (this == exampleProxyPrototype) ? Proxy.getProxyPrototype() : exampleProxyPrototype; 
    }
	
	public Object getMessage(Context cx, Scriptable thisObj, Object [] args)
	{
		if (DBG) Log.d(TAG, "getMessage()");
		
        try {
			// thisObj has already been walked up to an ExampleProxyPrototype by execIdCall; if
			// none was found it is null, and the resulting exception goes through the catch below
			// to the script.
			ExampleProxy javaProxy = (ExampleProxy) ((Proxy) thisObj).getProxy();
			String javaReturn = javaProxy.getMessage();
			String _jsReturn = javaReturn;
			return _jsReturn;			
        }
        catch (Throwable t) {
        	// throwAsScriptRuntimeEx always throws, so the Undefined return below is never reached
        	// at run time; it only gives the method a return on every path.
        	Context.throwAsScriptRuntimeEx(t);
        }
        return Undefined.instance;
	}
	
	public void printMessage(Context cx, Scriptable thisObj, Object [] args)
	{
		if (DBG) Log.d(TAG, "printMessage()");
		
        try {
			ExampleProxy javaProxy = (ExampleProxy) ((Proxy) thisObj).getProxy();
			// Arguments past the first are ignored. With none, the message of this exception
			// becomes the script's error text, for example "Expected 1 but got 0".
			if (args.length < 1) {
				throw new IllegalArgumentException("printMessage: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			javaProxy.printMessage(arg0);
        }
        catch (Throwable t) {
        	Context.throwAsScriptRuntimeEx(t);
        }
	}
	

	/**
	 * Works on this object's own getProxy(), not on a script receiver; getInstanceIdValue chooses
	 * which prototype object runs it.
	 */
	public String getter_message()
	{
		if (DBG) Log.d(TAG, "get message");
		ExampleProxy javaProxy = (ExampleProxy) getProxy();
		String javaReturn = javaProxy.getMessage();
		String _jsReturn = javaReturn;
		return _jsReturn;
	}

	
	public void setter_message(Object value)
	{
		if (DBG) Log.d(TAG, "set message");
		ExampleProxy javaProxy = (ExampleProxy) getProxy();
		// The script value is converted to a Java String with this object as the scope before it
		// is handed to the Java proxy.
		String javaValue = TypeConverter.jsObjectToJavaString(value, this);
		javaProxy.setMessage(javaValue);
	}

	/**
	 * Rhino sizes its table of prototype ids from this value, so ids 1 to 3 must all fit under it.
	 */
	@Override
	protected int getMaxPrototypeId() { return MAX_PROTOTYPE_ID; }

	protected int findPrototypeId(String s)
	{
		int c = 0;
		String id = null;
		
		// Names are told apart by length alone: 10 characters gives getMessage, 11 gives
		// constructor, and 12 gives printMessage. Any other length leaves id null and returns 0,
		// meaning the name is not a prototype member here.
		switch (s.length()) {
			case 10:
				id = "getMessage";
				c = Id_getMessage;
				break;
			case 11:
				id = "constructor";
				c = Id_constructor;
				break;
			case 12:
				id = "printMessage";
				c = Id_printMessage;
				break;
		}
		
		// The reference comparison is a shortcut for the same string object, and equals then
		// rejects a different name of the same length. For example, "setMessage" has 10 characters
		// and first gets id 2, but it fails equals, so 0 is returned.
		if (id != null && id != s && !id.equals(s)) {
			c = 0;
		}
	
		return c;
	}
	
	// prototype methods
	private static final int
		Id_constructor = 1,
		Id_getMessage = 2,
		Id_printMessage = 3;

	@Override
	protected void initPrototypeId(int id)
	{
		String s;
		int arity;

		// Each of this class's ids gets its name and arity, the number of parameters the function
		// declares; any other id is left to the Proxy superclass.
		switch (id) {
			case Id_constructor: {
				arity = 0;
				s = "constructor";
				break;
			}
			case Id_getMessage: {
				arity = 0;
				s = "getMessage";
				break;
			}
			case Id_printMessage: {
				arity = 1;
				s = "printMessage";
				break;
			}
			default: {
				super.initPrototypeId(id);
				return;
			}
		}
		// Registers the function under CLASS_TAG, which is what execIdCall checks before
		// dispatching.
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}
	
    public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
		// Functions carrying another tag, such as those the Proxy superclass registered, are
		// dispatched by the superclass.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		// The receiver may be a script object that only inherits from the binding. Walking up its
		// chain finds the nearest ExampleProxyPrototype, or leaves thisObj null when the chain has
		// none.
		while (thisObj != null && !(thisObj instanceof ExampleProxyPrototype)) {
			thisObj = thisObj.getPrototype();
		}

		int id = f.methodId();

		switch (id) {
			case Id_constructor: {
				return jsConstructor(scope, args);
			}

			case Id_getMessage: {
				return getMessage(cx, thisObj, args);
			}

			case Id_printMessage: {
				printMessage(cx, thisObj, args);
				// printMessage has no result, so the script sees undefined.
				return Undefined.instance;
			}

		}
		
		// Reached only for a function tagged CLASS_TAG whose id is none of the three handled
		// above.
		throw new IllegalArgumentException(String.valueOf(id));
    }
    

	/**
	 * Only one instance property, message, so the highest instance id is 1.
	 */
	@Override
	protected int getMaxInstanceId() { return MAX_INSTANCE_ID; }

	// find instance members
	protected int findInstanceIdInfo(String s)
	{
		int id = 0;
		String name = null;
		
		// Only a 7-character name can match, and then it must equal "message" exactly.
		if (s.length() == 7) {
			name = "message";
			id = Id_message;
		}
		
		if (name != null && name != s && !name.equals(s)) {
			id = 0;
		}
		
		// A nonzero result packs the attribute flags together with the id, while 0 still means no
		// such property.
		if (id != 0) {
			// attribute flags 4 (permanent)
			id = instanceIdInfo(4, id);
		}
		return id;
	}

	// instance id to name
	protected String getInstanceIdName(int id)
	{
		// Reverse of findInstanceIdInfo; an id it does not know is refused with an exception.
		switch (id) {
			case Id_message:
				return "message";
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}
	
	// instance constants
	private static final int
		Id_message = 1;
		
	// instance get
	protected Object getInstanceIdValue(int id, Scriptable s)
	{
		// Defaults to this object, then walks s up to the nearest ExampleProxyPrototype so the
		// getter runs on the object that wraps the Java proxy. If the chain holds none, this
		// object is used.
		ExampleProxyPrototype proto = this;
		while (s != null && !(s instanceof ExampleProxyPrototype)) {
			s = s.getPrototype();
		}
		if (s instanceof ExampleProxyPrototype) {
			proto = (ExampleProxyPrototype) s;
		}

		switch (id) {
			case Id_message:
				return proto.getter_message();

			default:
				throw new IllegalArgumentException(String.valueOf(id));
		}
	}
	
	// instance set
	protected void setInstanceIdValue(int id, Scriptable s, Object value)
	{
		// Same lookup as in getInstanceIdValue, so a property set on an inheriting script object
		// reaches the nearest wrapping prototype, or this object when there is none.
		ExampleProxyPrototype proto = this;
		while (s != null && !(s instanceof ExampleProxyPrototype)) {
			s = s.getPrototype();
		}
		if (s instanceof ExampleProxyPrototype) {
			proto = (ExampleProxyPrototype) s;
		}
		
		switch (id) {
			case Id_message:
				proto.setter_message(value);
				return;
		}
		
		throw new IllegalArgumentException(String.valueOf(id));
	}
	
	/**
	 * Rhino reports this name as the class of every object of this binding.
	 */
	public String getClassName()
	{
		return CLASS_TAG;
	}
	
}
