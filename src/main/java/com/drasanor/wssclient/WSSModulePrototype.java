/*
 * Connects script calls to WSSModule under Rhino. One shared prototype object per class holds the
 * method table. findPrototypeId maps a property name to a numeric id, initPrototypeId creates the
 * function for that id with its arity, and execIdCall routes each call by id to a dispatcher. Each
 * dispatcher unwraps the WSSModule behind the calling object, converts the first argument to a
 * Java string where one is taken, calls the matching Java method and rethrows any Throwable as a
 * script runtime error. Setters give undefined, and getters and crypto calls give the Java string.
 */
package com.drasanor.wssclient;

import org.appcelerator.kroll.KrollModulePrototype;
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

/* Generated Code: Do not modify by hand. */
public class WSSModulePrototype extends KrollModulePrototype
{
	private static final String TAG = "WSSModulePrototype";
	private static final String CLASS_TAG = "WSSModule";
	/**
	 * Read once at class load; every dispatcher logs its name only when it is true.
	 */
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * The single registered prototype; the constructor fills it, getPrototype chains through it
	 * and dispose clears it.
	 */
	private static WSSModulePrototype wSSModulePrototype;

	public static WSSModulePrototype getProxyPrototype() {
		return wSSModulePrototype;
	}
	public static void dispose() {
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		// After this, the next instance constructed of exactly this class becomes the shared
		// prototype and is registered again.
		wSSModulePrototype = null;
	}

	public WSSModulePrototype() {
		// Only the first instance of exactly this class qualifies; subclass instances and later
		// instances skip it, so registration happens once until dispose runs.
		if (wSSModulePrototype == null && getClass().equals(WSSModulePrototype.class)) {
			wSSModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}

		isModule = true;
	}

	@Override
	public Scriptable getPrototype() {
		// The shared prototype chains up to the module base prototype, while every other instance
		// chains to the shared one, so method lookups fall through to its table.
		return this == wSSModulePrototype ? KrollModulePrototype.getProxyPrototype() : wSSModulePrototype;
	}

	@Override
	protected Class<? extends Proxy> getParent() {
		return KrollModulePrototype.class;
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {
		// Builds the WSSModule behind a script object, passing the script arguments and creation
		// URL on unchanged.
		return KrollProxy.createProxy(WSSModule.class, getRhinoObject(), args, creationUrl);
	}

	// dispatcher methods
	public Object getAssetManagerKeystorePath(Context context, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "getAssetManagerKeystorePath()");
		}
		// Replaced by the Java string, which is null while no asset path has been set.
		Object result = Undefined.instance;
		try {
			// The calling object has to be a Rhino Proxy wrapping a WSSModule; otherwise the cast
			// fails and the catch turns that into a script error.
			WSSModule proxy = (WSSModule) ((Proxy)thisObj).getProxy();
			String javaResult = proxy.getAssetManagerKeystorePath();
			result = javaResult;
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	public Object getAlias(Context context, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "getAlias()");
		}
		Object result = Undefined.instance;
		try {
			WSSModule proxy = (WSSModule) ((Proxy)thisObj).getProxy();
			String javaResult = proxy.getAlias();
			result = javaResult;
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	public Object decrypt(Context context, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "decrypt()");
		}
		Object result = Undefined.instance;
		try {
			WSSModule proxy = (WSSModule) ((Proxy)thisObj).getProxy();
			String arg0;
			// Only fewer than one argument is rejected; extra arguments are ignored.
			if (args.length < 1) {
				throw new IllegalArgumentException ("decrypt: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			arg0 = (String) TypeConverter.jsObjectToJavaString(args[0], thisObj);

			// A null from WSSModule.decrypt, which is how it reports failure, passes through as
			// the result.
			String javaResult = proxy.decrypt(arg0);
			result = javaResult;
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	public Object getKeystorePath(Context context, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "getKeystorePath()");
		}
		Object result = Undefined.instance;
		try {
			WSSModule proxy = (WSSModule) ((Proxy)thisObj).getProxy();
			String javaResult = proxy.getKeystorePath();
			result = javaResult;
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	public void setAlias(Context context, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setAlias()");
		}
		try {
			WSSModule proxy = (WSSModule) ((Proxy)thisObj).getProxy();
			String arg0;
			if (args.length < 1) {
				throw new IllegalArgumentException ("setAlias: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			arg0 = (String) TypeConverter.jsObjectToJavaString(args[0], thisObj);

			// Writes a static field of WSSConstants, so the new alias applies to every module
			// instance.
			proxy.setAlias(arg0);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public Object decryptBody(Context context, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "decryptBody()");
		}
		Object result = Undefined.instance;
		try {
			WSSModule proxy = (WSSModule) ((Proxy)thisObj).getProxy();
			String arg0;
			if (args.length < 1) {
				throw new IllegalArgumentException ("decryptBody: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			arg0 = (String) TypeConverter.jsObjectToJavaString(args[0], thisObj);

			// A null from decryptBody on failure passes through unchanged.
			String javaResult = proxy.decryptBody(arg0);
			result = javaResult;
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	public Object encrypt(Context context, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "encrypt()");
		}
		Object result = Undefined.instance;
		try {
			WSSModule proxy = (WSSModule) ((Proxy)thisObj).getProxy();
			String arg0;
			if (args.length < 1) {
				throw new IllegalArgumentException ("encrypt: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			arg0 = (String) TypeConverter.jsObjectToJavaString(args[0], thisObj);

			// A null from WSSModule.encrypt on failure is returned as is.
			String javaResult = proxy.encrypt(arg0);
			result = javaResult;
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	public void setKeystorePath(Context context, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setKeystorePath()");
		}
		try {
			WSSModule proxy = (WSSModule) ((Proxy)thisObj).getProxy();
			String arg0;
			if (args.length < 1) {
				throw new IllegalArgumentException ("setKeystorePath: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			arg0 = (String) TypeConverter.jsObjectToJavaString(args[0], thisObj);

			// Only used while no asset keystore path is set on the module.
			proxy.setKeystorePath(arg0);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public Object getPassword(Context context, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "getPassword()");
		}
		Object result = Undefined.instance;
		try {
			WSSModule proxy = (WSSModule) ((Proxy)thisObj).getProxy();
			String javaResult = proxy.getPassword();
			result = javaResult;
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	public void setAssetManagerKeystorePath(Context context, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setAssetManagerKeystorePath()");
		}
		try {
			WSSModule proxy = (WSSModule) ((Proxy)thisObj).getProxy();
			String arg0;
			if (args.length < 1) {
				throw new IllegalArgumentException ("setAssetManagerKeystorePath: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			arg0 = (String) TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.setAssetManagerKeystorePath(arg0);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public void setPassword(Context context, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setPassword()");
		}
		try {
			WSSModule proxy = (WSSModule) ((Proxy)thisObj).getProxy();
			String arg0;
			if (args.length < 1) {
				throw new IllegalArgumentException ("setPassword: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			arg0 = (String) TypeConverter.jsObjectToJavaString(args[0], thisObj);

			// Replaces the shared static password that every module instance reads.
			proxy.setPassword(arg0);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	/**
	 * Ids 1 to 12 must stay unique and match the literals in findPrototypeId, because
	 * initPrototypeId and execIdCall switch on these constants.
	 */
	private static final int Id_constructor = 1;
	private static final int Id_getAssetManagerKeystorePath = 2;
	private static final int Id_getAlias = 3;
	private static final int Id_decrypt = 4;
	private static final int Id_getKeystorePath = 5;
	private static final int Id_setAlias = 6;
	private static final int Id_decryptBody = 7;
	private static final int Id_encrypt = 8;
	private static final int Id_setKeystorePath = 9;
	private static final int Id_getPassword = 10;
	private static final int Id_setAssetManagerKeystorePath = 11;
	private static final int Id_setPassword = 12;

	/**
	 * Must equal the highest id above so the base class sets up every method slot.
	 */
	public static final int MAX_PROTOTYPE_ID = 12;
	public static final int MAX_INSTANCE_ID = -1;
	@Override
	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	@Override
	protected int findPrototypeId(String s) {
		// Narrows by name length, then by first character, and the check after the switch confirms
		// the full name; id 0 means the name is not a method here.
		int id = 0;
		String X = null;
		switch (s.length()) {
		// Example: "encrypt" has length 7 and starts with 'e', giving candidate "encrypt" and id
		// 8, which the final check keeps.
		case 7:
			switch (s.charAt(0)) {
			case 100: // 'd'
				X = "decrypt";
				id = 4;
				break;

			case 101: // 'e'
				X = "encrypt";
				id = 8;
				break;
			}
			break;

		case 8:
			switch (s.charAt(0)) {
			case 103: // 'g'
				X = "getAlias";
				id = 3;
				break;

			case 115: // 's'
				X = "setAlias";
				id = 6;
				break;
			}
			break;

		// Four names share length 11, so the first letter alone separates them.
		case 11:
			switch (s.charAt(0)) {
			case 99: // 'c'
				X = "constructor";
				id = 1;
				break;

			case 100: // 'd'
				X = "decryptBody";
				id = 7;
				break;

			case 103: // 'g'
				X = "getPassword";
				id = 10;
				break;

			case 115: // 's'
				X = "setPassword";
				id = 12;
				break;
			}
			break;

		case 15:
			switch (s.charAt(0)) {
			case 103: // 'g'
				X = "getKeystorePath";
				id = 5;
				break;

			case 115: // 's'
				X = "setKeystorePath";
				id = 9;
				break;
			}
			break;

		// Both 27-character names differ only in their get or set prefix, so the first letter
		// decides.
		case 27:
			switch (s.charAt(0)) {
			case 103: // 'g'
				X = "getAssetManagerKeystorePath";
				id = 2;
				break;

			case 115: // 's'
				X = "setAssetManagerKeystorePath";
				id = 11;
				break;
			}
			break;
		}
		// Example: "enqueue" also has length 7 and starts with 'e', so X is "encrypt"; equals
		// fails and id becomes 0. The identity test skips equals when the same String object was
		// passed in.
		if (X != null && X != s && !X.equals(s)) {
			id = 0;
		}
		return id;
	}

	@Override
	protected void initPrototypeId(int id) {
		String s;
		int arity;
		switch (id) {
			case Id_constructor :
				// Arity is the function's declared parameter count: 0 for the constructor and
				// getters, 1 for setters and crypto calls.
				arity = 0;
				s = "constructor";
				break;

			case Id_getAssetManagerKeystorePath :
				arity = 0;
				s = "getAssetManagerKeystorePath";
				break;

			case Id_getAlias :
				arity = 0;
				s = "getAlias";
				break;

			case Id_decrypt :
				arity = 1;
				s = "decrypt";
				break;

			case Id_getKeystorePath :
				arity = 0;
				s = "getKeystorePath";
				break;

			case Id_setAlias :
				arity = 1;
				s = "setAlias";
				break;

			case Id_decryptBody :
				arity = 1;
				s = "decryptBody";
				break;

			case Id_encrypt :
				arity = 1;
				s = "encrypt";
				break;

			case Id_setKeystorePath :
				arity = 1;
				s = "setKeystorePath";
				break;

			case Id_getPassword :
				arity = 0;
				s = "getPassword";
				break;

			case Id_setAssetManagerKeystorePath :
				arity = 1;
				s = "setAssetManagerKeystorePath";
				break;

			case Id_setPassword :
				arity = 1;
				s = "setPassword";
				break;

			// Ids not defined here belong to the parent prototype's table.
			default :
				super.initPrototypeId(id);
				return;
		}
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Object result = null;
		// A function tagged with another class name belongs to a parent prototype, so the parent
		// runs it.
		if (!f.hasTag(CLASS_TAG)) {
			result = super.execIdCall(f, cx, scope, thisObj, args);
		} else {
			// Climbs the prototype chain until thisObj is the nearest WSSModulePrototype; if the
			// chain holds none, thisObj ends as null.
			while (thisObj != null && !(thisObj instanceof WSSModulePrototype)) {
				thisObj = thisObj.getPrototype();
			}
			WSSModulePrototype calleeThis = (WSSModulePrototype) thisObj;
			int id = f.methodId();
			switch (id) {
				case Id_constructor :
					// The constructor id creates a new object through jsConstructor with the scope
					// instead of dispatching to a WSSModule.
					result = jsConstructor(scope, args);
					break;
				case Id_getAssetManagerKeystorePath :
					result = getAssetManagerKeystorePath(cx, thisObj, args);
					break;
				case Id_getAlias :
					result = getAlias(cx, thisObj, args);
					break;
				case Id_decrypt :
					result = decrypt(cx, thisObj, args);
					break;
				case Id_getKeystorePath :
					result = getKeystorePath(cx, thisObj, args);
					break;
				case Id_setAlias :
					setAlias(cx, thisObj, args);
					// Setters return void, so the script receives undefined.
					result = Undefined.instance;
					break;
				case Id_decryptBody :
					result = decryptBody(cx, thisObj, args);
					break;
				case Id_encrypt :
					result = encrypt(cx, thisObj, args);
					break;
				case Id_setKeystorePath :
					setKeystorePath(cx, thisObj, args);
					result = Undefined.instance;
					break;
				case Id_getPassword :
					result = getPassword(cx, thisObj, args);
					break;
				case Id_setAssetManagerKeystorePath :
					setAssetManagerKeystorePath(cx, thisObj, args);
					result = Undefined.instance;
					break;
				case Id_setPassword :
					setPassword(cx, thisObj, args);
					result = Undefined.instance;
					break;
				default :
					// An id carrying this class tag but missing from the switch throws, with the
					// id as the message.
					throw new IllegalArgumentException(String.valueOf(id));
			}
		}
		return result;
	}

	@Override
	public String getClassName() {
		// CLASS_TAG also tags every method made in initPrototypeId, which is the tag execIdCall
		// checks for.
		return CLASS_TAG;
	}

}
