/*
 * Connects a Rhino JavaScript object to a FlurryModule Java proxy. Each method or property name a
 * script uses is turned into a small integer id, and that id picks the wrapper that checks and
 * converts the arguments and then calls the FlurryModule behind the Rhino object. Method names go
 * through findPrototypeId, initPrototypeId and execIdCall. Property names go through
 * findInstanceIdInfo, getInstanceIdName and then getInstanceIdValue or setInstanceIdValue. One
 * shared instance, held in a static field, is the prototype of every other instance, and wrapper
 * failures reach the script as runtime errors.
 */
package com.zenvarix.flurry;

import android.location.Criteria;

import java.util.HashMap;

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

/**
 * Extends the Kroll module prototype, so any method id this class does not handle falls through to
 * the parent, as the default branches of initPrototypeId and execIdCall show.
 */
public class FlurryModulePrototype extends KrollModulePrototype
{
	private static final String CLASS_TAG = "FlurryModule";
	/**
	 * Log tag used by every debug line and by each Log.e call that reports a rejected value.
	 */
	private static final String TAG = "FlurryModulePrototype";
	/**
	 * Read once when the class loads. When it is false, every wrapper skips its debug line, but
	 * the Log.e calls for rejected values still run.
	 */
	private static final boolean DBG = TiConfig.LOGD;
	/**
	 * The shared instance. The first constructor call on exactly this class sets it, dispose
	 * clears it, and getPrototype returns it as the parent of every other instance.
	 */
	private static FlurryModulePrototype flurryModulePrototype;

	/**
	 * Returns null before the first instance of this exact class is built, and again after
	 * dispose.
	 */
	public static FlurryModulePrototype getProxyPrototype()
	{
		return flurryModulePrototype;
	}

	/**
	 * Clears only the static reference. Because getPrototype reads the field on every call, any
	 * instance that still exists gets null from getPrototype until a new instance of this exact
	 * class is built; that instance then becomes the shared one and registers the class again.
	 */
	public static void dispose()
	{
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		flurryModulePrototype = null;
	}

	public FlurryModulePrototype()
	{
		// The exact-class test keeps a subclass instance from taking the shared slot, and the null
		// test means only the first construction takes it. Later instances leave the static field
		// as it is.
		if ((flurryModulePrototype == null) && (getClass().equals(FlurryModulePrototype.class)))
		{
			flurryModulePrototype = this;
			// Registration happens only when the shared slot is taken, so it repeats only after
			// dispose has emptied the slot.
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
		// Set on every instance, whether or not it took the shared slot above.
		isModule = true;
	}

	/**
	 * Worked out on each call rather than stored. The shared instance links to the parent Kroll
	 * module prototype, and every other instance links to the shared one. So the chain runs
	 * instance, then shared instance, then parent, and after dispose it stops at null.
	 */
	public Scriptable getPrototype()
	{
		return this == flurryModulePrototype ? KrollModulePrototype.getProxyPrototype() : flurryModulePrototype;
	}

	/**
	 * Names KrollModulePrototype as the parent class, which matches the parent object that
	 * getPrototype gives the shared instance.
	 */
	protected Class<? extends Proxy> getParent()
	{
		return KrollModulePrototype.class;
	}
	
	/**
	 * Builds the Java-side FlurryModule for this Rhino object and passes the constructor arguments
	 * and creation URL through unchanged. The wrappers below later reach that object through
	 * Proxy.getProxy on thisObj.
	 */
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return KrollProxy.createProxy(FlurryModule.class, getRhinoObject(), args, creationUrl);
	}
	
	/**
	 * Every one-flag method setter here follows this pattern. The proxy is looked up first, so a
	 * thisObj that is not a Proxy fails with ClassCastException before any argument check. Then at
	 * least one argument is required, and it must already be a java.lang.Boolean, so a number such
	 * as 1 or the string "true" is rejected, not coerced. Any exception, including one from the
	 * proxy, is caught and rethrown to the script.
	 */
	public void setSessionReportsOnPauseEnabled(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setSessionReportsOnPauseEnabled()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			// Only too few arguments is an error; extra ones are ignored. For example, a call with
			// no arguments fails with the message Expected 1 but got 0.
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setSessionReportsOnPauseEnabled: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			// The type test runs before conversion, so the converter is only ever given a Boolean
			// at this point.
			if (!(args[0] instanceof Boolean))
			{
				String errorMessage = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
			boolean ret0 = (Boolean)TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setSessionReportsOnPauseEnabled(ret0);
		}
		catch (Throwable e)
		{
			// throwAsScriptRuntimeEx always throws, so after a failure nothing more in this method
			// runs. The caught Throwable reaches the calling script as a runtime exception.
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Same count and Boolean checks as setSessionReportsOnPauseEnabled. execIdCall turns the void
	 * result into undefined for the script.
	 */
	public void setSecureTransportEnabled(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setSecureTransportEnabled()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setSecureTransportEnabled: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			if (!(args[0] instanceof Boolean))
			{
				String errorMessage = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
			boolean ret0 = (Boolean)TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setSecureTransportEnabled(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Wrappers that return a value start from undefined and replace it with the proxy's result.
	 * Since the catch always rethrows, the script gets either the proxy's value or an error, never
	 * the starting undefined. A null String from the proxy comes back as null, and any arguments
	 * are ignored.
	 */
	public Object getUserId(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getUserId()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			String ret0 = proxy.getUserId();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * The primitive boolean is boxed to java.lang.Boolean when it is stored in the Object return
	 * slot.
	 */
	public Object isLogEvents(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "isLogEvents()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			boolean ret0 = proxy.isLogEvents();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Reads through the same proxy method that getter_eventLoggingEnabled uses for the
	 * eventLoggingEnabled property. This wrapper catches and rethrows; the getter does not.
	 */
	public Object isEventLoggingEnabled(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "isEventLoggingEnabled()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			boolean ret0 = proxy.isEventLoggingEnabled();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Takes no arguments and ignores any that are passed. It is void, so execIdCall hands the
	 * script undefined.
	 */
	public void onEndSession(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "onEndSession()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			proxy.onEndSession();
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * getter_appVersion calls the same proxy method directly, with no try/catch around it.
	 */
	public Object getAppVersion(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getAppVersion()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			String ret0 = proxy.getAppVersion();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * getter_versionName also uses this proxy method; setVersionName and setter_versionName write
	 * the value it reads.
	 */
	public Object getVersionName(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getVersionName()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			String ret0 = proxy.getVersionName();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * String setters check only the argument count. There is no type test, so a number or an
	 * object is also passed to jsObjectToJavaString and then cast to String before the proxy call.
	 */
	public void setUserId(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setUserId()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setUserId: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			// Any failure in conversion or in the String cast happens inside the try, so it
			// reaches the script as a runtime error instead of escaping as a Java exception.
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setUserId(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Ignores all arguments and forwards the call to the proxy. execIdCall supplies the undefined
	 * result.
	 */
	public void logPageView(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "logPageView()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			proxy.logPageView();
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Writes the flag that isLogEvents and getter_logEvents read back, with the same strict
	 * Boolean check as the other flag setters.
	 */
	public void setLogEvents(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setLogEvents()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setLogEvents: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			if (!(args[0] instanceof Boolean))
			{
				String errorMessage = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
			boolean ret0 = (Boolean)TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setLogEvents(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Integer setters have no type test. The first argument goes to jsObjectToJavaInt, the result
	 * is cast to Integer and unboxed, and any exception along the way is rethrown to the script.
	 */
	public void setAge(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setAge()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setAge: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			int ret0 = (Integer)TypeConverter.jsObjectToJavaInt(args[0], thisObj);
			proxy.setAge(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Boxes the proxy's boolean on its way back, the same way as isLogEvents.
	 */
	public Object isReportLocation(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "isReportLocation()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			boolean ret0 = proxy.isReportLocation();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Separate from getUserId. The name tables compare case exactly, so userID and userId get
	 * different ids and reach different proxy methods.
	 */
	public Object getUserID(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getUserID()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			String ret0 = proxy.getUserID();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Same strict Boolean check; a truthy value that is not a Boolean is rejected before the proxy
	 * is called.
	 */
	public void setReportLocation(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setReportLocation()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setReportLocation: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			if (!(args[0] instanceof Boolean))
			{
				String errorMessage = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
			boolean ret0 = (Boolean)TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setReportLocation(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * The matching getter_secureTransportEnabled reads the same proxy method for the property.
	 */
	public Object isSecureTransportEnabled(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "isSecureTransportEnabled()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			boolean ret0 = proxy.isSecureTransportEnabled();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Needs one argument and converts it to String; no check for an empty or null result happens
	 * here.
	 */
	public void setAppVersion(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setAppVersion()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setAppVersion: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setAppVersion(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Same count-only check as the other String setters. Extra arguments are ignored.
	 */
	public void setVersionName(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setVersionName()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setVersionName: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setVersionName(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Needs the event name; the map is optional. With one argument the proxy gets ("x", null).
	 * With two, args[1] is converted and cast to HashMap, so a value that does not convert to a
	 * HashMap fails the cast and reaches the script as an error.
	 */
	public void endTimedEvent(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "endTimedEvent()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("endTimedEvent: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			// The test uses the argument count, not a check for undefined, so an explicit
			// undefined passed as the second argument is still converted and cast.
			HashMap ret1 = args.length <= 1 ? null : (HashMap)TypeConverter.jsObjectToJavaObject(args[1], thisObj);
			proxy.endTimedEvent(ret0, ret1);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Its result is the same proxy value that getter_logEnabled exposes as the logEnabled
	 * property.
	 */
	public Object isLogEnabled(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "isLogEnabled()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			boolean ret0 = proxy.isLogEnabled();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * The int from the proxy is boxed to Integer in the Object return slot.
	 */
	public Object getFlurryAgentVersion(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getFlurryAgentVersion()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			int ret0 = proxy.getFlurryAgentVersion();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Boolean-only, like the other flag setters. setter_debugLogEnabled, used for property
	 * assignment, checks more loosely.
	 */
	public void setDebugLogEnabled(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setDebugLogEnabled()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setDebugLogEnabled: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			if (!(args[0] instanceof Boolean))
			{
				String errorMessage = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
			boolean ret0 = (Boolean)TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setDebugLogEnabled(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Passes the converted int to the proxy unchanged; this wrapper does no unit conversion.
	 */
	public void setSessionContinueSeconds(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setSessionContinueSeconds()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setSessionContinueSeconds: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			int ret0 = (Integer)TypeConverter.jsObjectToJavaInt(args[0], thisObj);
			proxy.setSessionContinueSeconds(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Returns the proxy's int boxed as Integer. getter_sessionContinueSeconds returns the same
	 * value typed as Number.
	 */
	public Object getSessionContinueSeconds(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getSessionContinueSeconds()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			int ret0 = proxy.getSessionContinueSeconds();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Reads the flag written by setDebugLogEnabled and by setter_debugLogEnabled.
	 */
	public Object isDebugLogEnabled(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "isDebugLogEnabled()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			boolean ret0 = proxy.isDebugLogEnabled();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Requires one argument, converted to String. Any value passes the count check, including
	 * undefined.
	 */
	public void startSession(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "startSession()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("startSession: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.startSession(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Requires two arguments and accepts a third. With exactly two, the third proxy parameter is
	 * null, so onError("id", "msg") calls proxy.onError("id", "msg", null). The arity of 3 given
	 * in initPrototypeId only sets the function's length as the script sees it and does not loosen
	 * this check.
	 */
	public void onError(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "onError()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 2)
			{
				throw new IllegalArgumentException("onError: Invalid number of arguments. Expected " + 2 + " but got " + args.length);
			}
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			String ret1 = (String)TypeConverter.jsObjectToJavaString(args[1], thisObj);
			// Here ret2 is the optional third String argument, unlike the getter wrappers, where
			// ret2 is the value returned.
			String ret2 = args.length <= 2 ? null : (String)TypeConverter.jsObjectToJavaString(args[2], thisObj);
			proxy.onError(ret0, ret1, ret2);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * The boxed int comes back as Integer. getter_agentVersion reads the same proxy method for the
	 * property.
	 */
	public Object getAgentVersion(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getAgentVersion()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			int ret0 = proxy.getAgentVersion();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Returns the proxy's int unchanged, with no scaling between milliseconds and the
	 * sessionContinueSeconds value.
	 */
	public Object getContinueSessionMillis(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getContinueSessionMillis()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			int ret0 = proxy.getContinueSessionMillis();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Same path as the other int getters: read from the proxy, box to Integer, rethrow on failure.
	 */
	public Object getAge(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getAge()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			int ret0 = proxy.getAge();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Same argument shape as onError: two required Strings and an optional third that becomes null
	 * when it is absent.
	 */
	public void logError(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "logError()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 2)
			{
				throw new IllegalArgumentException("logError: Invalid number of arguments. Expected " + 2 + " but got " + args.length);
			}
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			String ret1 = (String)TypeConverter.jsObjectToJavaString(args[1], thisObj);
			String ret2 = args.length <= 2 ? null : (String)TypeConverter.jsObjectToJavaString(args[2], thisObj);
			proxy.logError(ret0, ret1, ret2);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Returns the proxy's level string as it is; getter_logLevel gives the same value for the
	 * property.
	 */
	public Object getLogLevel(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getLogLevel()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			String ret0 = proxy.getLogLevel();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * One required argument, converted with jsObjectToJavaObject and cast to HashMap. Unlike the
	 * event methods, the map is not optional, and a result that is not a HashMap fails the cast
	 * and is rethrown.
	 */
	public void recordLocation(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "recordLocation()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("recordLocation: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			HashMap ret0 = (HashMap)TypeConverter.jsObjectToJavaObject(args[0], thisObj);
			proxy.recordLocation(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Boxes the proxy's boolean the same way as the other is* wrappers.
	 */
	public Object isCaptureUncaughtExceptions(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "isCaptureUncaughtExceptions()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			boolean ret0 = proxy.isCaptureUncaughtExceptions();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Count-only check followed by String conversion. No set of allowed values is enforced here.
	 */
	public void setGender(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setGender()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setGender: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setGender(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Returns the proxy's module id. Assigning to the moduleId property does not reach the proxy;
	 * it is stored through setProperty in setInstanceIdValue.
	 */
	public Object getModuleId(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getModuleId()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			String ret0 = proxy.getModuleId();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * The converted argument must be an android.location.Criteria. Any other type fails the cast
	 * inside the try and reaches the script as a runtime error.
	 */
	public void setLocationCriteria(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setLocationCriteria()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setLocationCriteria: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			Criteria ret0 = (Criteria)TypeConverter.jsObjectToJavaObject(args[0], thisObj);
			proxy.setLocationCriteria(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * No arguments are read. The call goes straight to the proxy, and execIdCall returns
	 * undefined.
	 */
	public void logAllPageViews(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "logAllPageViews()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			proxy.logAllPageViews();
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Strict Boolean check. The useHttps property path through setter_useHttps only logs a value
	 * that is not a Boolean.
	 */
	public void setUseHttps(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setUseHttps()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setUseHttps: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			if (!(args[0] instanceof Boolean))
			{
				String errorMessage = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
			boolean ret0 = (Boolean)TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setUseHttps(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Method form with the strict Boolean check. The matching property has a setter here but no
	 * getter_.
	 */
	public void setShowErrorInLogEnabled(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setShowErrorInLogEnabled()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setShowErrorInLogEnabled: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			if (!(args[0] instanceof Boolean))
			{
				String errorMessage = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
			boolean ret0 = (Boolean)TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setShowErrorInLogEnabled(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Same strict check as setSessionReportsOnPauseEnabled; this wrapper writes the close-time
	 * flag.
	 */
	public void setSessionReportsOnCloseEnabled(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setSessionReportsOnCloseEnabled()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setSessionReportsOnCloseEnabled: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			if (!(args[0] instanceof Boolean))
			{
				String errorMessage = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
			boolean ret0 = (Boolean)TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setSessionReportsOnCloseEnabled(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Returns the proxy's gender string, which may be null.
	 */
	public Object getGender(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getGender()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			String ret0 = proxy.getGender();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * There is no setApiKey wrapper in this class. Assigning the apiKey property goes to
	 * setProperty in setInstanceIdValue and never reaches the proxy.
	 */
	public Object getApiKey(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getApiKey()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			String ret0 = proxy.getApiKey();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Same optional-map rule as endTimedEvent: a single argument passes a null map, and a second
	 * argument must convert to a HashMap.
	 */
	public void logTimedEvent(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "logTimedEvent()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("logTimedEvent: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			HashMap ret1 = args.length <= 1 ? null : (HashMap)TypeConverter.jsObjectToJavaObject(args[1], thisObj);
			proxy.logTimedEvent(ret0, ret1);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Exposes the same proxy value that getter_useHttps returns for the useHttps property.
	 */
	public Object isUseHttps(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "isUseHttps()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			boolean ret0 = proxy.isUseHttps();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Only a Boolean is accepted; anything else is logged, thrown, and rethrown to the script.
	 */
	public void setLogEnabled(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setLogEnabled()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setLogEnabled: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			if (!(args[0] instanceof Boolean))
			{
				String errorMessage = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
			boolean ret0 = (Boolean)TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setLogEnabled(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Event name required and attribute map optional. The rules match logTimedEvent, but the call
	 * goes to proxy.logEvent.
	 */
	public void logEvent(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "logEvent()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("logEvent: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			HashMap ret1 = args.length <= 1 ? null : (HashMap)TypeConverter.jsObjectToJavaObject(args[1], thisObj);
			proxy.logEvent(ret0, ret1);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Strict Boolean check, then forwards to the proxy; the value is not kept in this object.
	 */
	public void setCaptureUncaughtExceptions(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setCaptureUncaughtExceptions()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setCaptureUncaughtExceptions: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			if (!(args[0] instanceof Boolean))
			{
				String errorMessage = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
			boolean ret0 = (Boolean)TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setCaptureUncaughtExceptions(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Goes to setUserID, not setUserId; the two spellings are separate ids and separate proxy
	 * methods.
	 */
	public void setUserID(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setUserID()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setUserID: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setUserID(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Takes nothing and forwards to the proxy's endSession; onEndSession is a separate id that
	 * reaches a separate proxy method.
	 */
	public void endSession(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "endSession()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			proxy.endSession();
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Requires one argument, converted to String and passed to onStartSession.
	 */
	public void onStartSession(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "onStartSession()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("onStartSession: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.onStartSession(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Writes the value read by isEventLoggingEnabled, with the strict Boolean check.
	 */
	public void setEventLoggingEnabled(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setEventLoggingEnabled()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setEventLoggingEnabled: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			if (!(args[0] instanceof Boolean))
			{
				String errorMessage = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
			boolean ret0 = (Boolean)TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setEventLoggingEnabled(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Returns the proxy's module GUID. Assigning the property is stored locally through
	 * setProperty, not sent to the proxy.
	 */
	public Object getModuleGUID(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getModuleGUID()");
		}
		Object ret2 = Undefined.instance;
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			String ret0 = proxy.getModuleGUID();
			ret2 = ret0;
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
		return ret2;
	}

	/**
	 * Takes no arguments and forwards the call to the proxy.
	 */
	public void onPageView(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "onPageView()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			proxy.onPageView();
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * The int goes to the proxy unchanged. The same conversion and unboxing rules apply as in
	 * setSessionContinueSeconds.
	 */
	public void setContinueSessionMillis(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setContinueSessionMillis()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setContinueSessionMillis: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			int ret0 = (Integer)TypeConverter.jsObjectToJavaInt(args[0], thisObj);
			proxy.setContinueSessionMillis(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * The level is passed on as a converted String, with no check against allowed levels.
	 */
	public void setLogLevel(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setLogLevel()");
		}
		try
		{
			FlurryModule proxy = (FlurryModule)((Proxy)thisObj).getProxy();
			if (args.length < 1)
			{
				throw new IllegalArgumentException("setLogLevel: Invalid number of arguments. Expected " + 1 + " but got " + args.length);
			}
			String ret0 = (String)TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setLogLevel(ret0);
		}
		catch (Throwable e)
		{
			Context.throwAsScriptRuntimeEx(e);
		}
	}

	/**
	 * Property getters differ from the method wrappers. They use this object's own getProxy rather
	 * than a thisObj argument, and they have no try/catch, so a proxy exception reaches
	 * getInstanceIdValue as a Java exception.
	 */
	public Boolean getter_useHttps()
	{
		if (DBG) {
			Log.d(TAG, "get useHttps");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		boolean ret0 = proxy.isUseHttps();
		// The (Object) step makes the boolean box before the reference cast; the getter returns a
		// Boolean, never null.
		Boolean ret1 = (Boolean)(Object)ret0;
		return ret1;
	}

	/**
	 * Property flag setters only log a value that is not a Boolean and still pass it to
	 * jsObjectToJavaBoolean. So, unlike setUseHttps called as a method, assigning such a value is
	 * not rejected here; what happens depends on that converter.
	 */
	public void setter_useHttps(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set useHttps");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		if (!(newValue instanceof Boolean))
		{
			String errorMessage = "Invalid value, expected type Boolean, got: " + newValue;
			Log.e(TAG, errorMessage);
		}
		boolean value = (Boolean)TypeConverter.jsObjectToJavaBoolean(newValue, this);
		proxy.setUseHttps(value);
	}

	/**
	 * Reads through isEventLoggingEnabled on this object's proxy, with no exception wrapping.
	 */
	public Boolean getter_eventLoggingEnabled()
	{
		if (DBG) {
			Log.d(TAG, "get eventLoggingEnabled");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		boolean ret0 = proxy.isEventLoggingEnabled();
		Boolean ret1 = (Boolean)(Object)ret0;
		return ret1;
	}

	/**
	 * Same log-then-convert behaviour as setter_useHttps, but the value goes to
	 * setEventLoggingEnabled.
	 */
	public void setter_eventLoggingEnabled(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set eventLoggingEnabled");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		if (!(newValue instanceof Boolean))
		{
			String errorMessage = "Invalid value, expected type Boolean, got: " + newValue;
			Log.e(TAG, errorMessage);
		}
		boolean value = (Boolean)TypeConverter.jsObjectToJavaBoolean(newValue, this);
		proxy.setEventLoggingEnabled(value);
	}

	/**
	 * Reads through isDebugLogEnabled on this object's own proxy.
	 */
	public Boolean getter_debugLogEnabled()
	{
		if (DBG) {
			Log.d(TAG, "get debugLogEnabled");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		boolean ret0 = proxy.isDebugLogEnabled();
		Boolean ret1 = (Boolean)(Object)ret0;
		return ret1;
	}

	/**
	 * Logs a value that is not a Boolean, then converts it anyway and calls setDebugLogEnabled.
	 */
	public void setter_debugLogEnabled(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set debugLogEnabled");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		if (!(newValue instanceof Boolean))
		{
			String errorMessage = "Invalid value, expected type Boolean, got: " + newValue;
			Log.e(TAG, errorMessage);
		}
		boolean value = (Boolean)TypeConverter.jsObjectToJavaBoolean(newValue, this);
		proxy.setDebugLogEnabled(value);
	}

	/**
	 * This class has no getter_ for this property. Reads in getInstanceIdValue go through the
	 * inherited getProperty lookup, not through the proxy that this setter writes to.
	 */
	public void setter_sessionReportsOnPauseEnabled(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set sessionReportsOnPauseEnabled");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		if (!(newValue instanceof Boolean))
		{
			String errorMessage = "Invalid value, expected type Boolean, got: " + newValue;
			Log.e(TAG, errorMessage);
		}
		boolean value = (Boolean)TypeConverter.jsObjectToJavaBoolean(newValue, this);
		proxy.setSessionReportsOnPauseEnabled(value);
	}

	/**
	 * Uses isLogEnabled on the proxy and returns a boxed Boolean.
	 */
	public Boolean getter_logEnabled()
	{
		if (DBG) {
			Log.d(TAG, "get logEnabled");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		boolean ret0 = proxy.isLogEnabled();
		Boolean ret1 = (Boolean)(Object)ret0;
		return ret1;
	}

	/**
	 * Log-then-convert behaviour, forwarding to setLogEnabled.
	 */
	public void setter_logEnabled(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set logEnabled");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		if (!(newValue instanceof Boolean))
		{
			String errorMessage = "Invalid value, expected type Boolean, got: " + newValue;
			Log.e(TAG, errorMessage);
		}
		boolean value = (Boolean)TypeConverter.jsObjectToJavaBoolean(newValue, this);
		proxy.setLogEnabled(value);
	}

	/**
	 * Read-only on the proxy side. The (Object) cast does not change the String, and a null from
	 * the proxy is returned as null.
	 */
	public String getter_apiKey()
	{
		if (DBG) {
			Log.d(TAG, "get apiKey");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		String ret0 = proxy.getApiKey();
		String ret1 = (String)(Object)ret0;
		return ret1;
	}

	/**
	 * Reads the logEvents flag through isLogEvents.
	 */
	public Boolean getter_logEvents()
	{
		if (DBG) {
			Log.d(TAG, "get logEvents");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		boolean ret0 = proxy.isLogEvents();
		Boolean ret1 = (Boolean)(Object)ret0;
		return ret1;
	}

	/**
	 * Log-then-convert behaviour, forwarding to setLogEvents.
	 */
	public void setter_logEvents(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set logEvents");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		if (!(newValue instanceof Boolean))
		{
			String errorMessage = "Invalid value, expected type Boolean, got: " + newValue;
			Log.e(TAG, errorMessage);
		}
		boolean value = (Boolean)TypeConverter.jsObjectToJavaBoolean(newValue, this);
		proxy.setLogEvents(value);
	}

	/**
	 * Like the pause variant, this has no getter_. Reads of sessionReportsOnCloseEnabled come from
	 * getProperty, not from the proxy.
	 */
	public void setter_sessionReportsOnCloseEnabled(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set sessionReportsOnCloseEnabled");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		if (!(newValue instanceof Boolean))
		{
			String errorMessage = "Invalid value, expected type Boolean, got: " + newValue;
			Log.e(TAG, errorMessage);
		}
		boolean value = (Boolean)TypeConverter.jsObjectToJavaBoolean(newValue, this);
		proxy.setSessionReportsOnCloseEnabled(value);
	}

	/**
	 * Returns the proxy's level string without conversion.
	 */
	public String getter_logLevel()
	{
		if (DBG) {
			Log.d(TAG, "get logLevel");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		String ret0 = proxy.getLogLevel();
		String ret1 = (String)(Object)ret0;
		return ret1;
	}

	/**
	 * String property setters have no type check at all. Any assigned value goes through
	 * jsObjectToJavaString.
	 */
	public void setter_logLevel(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set logLevel");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		String value = (String)TypeConverter.jsObjectToJavaString(newValue, this);
		proxy.setLogLevel(value);
	}

	/**
	 * Boxes the result of isSecureTransportEnabled.
	 */
	public Boolean getter_secureTransportEnabled()
	{
		if (DBG) {
			Log.d(TAG, "get secureTransportEnabled");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		boolean ret0 = proxy.isSecureTransportEnabled();
		Boolean ret1 = (Boolean)(Object)ret0;
		return ret1;
	}

	/**
	 * Logs a value that is not a Boolean, then converts it anyway for setSecureTransportEnabled.
	 */
	public void setter_secureTransportEnabled(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set secureTransportEnabled");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		if (!(newValue instanceof Boolean))
		{
			String errorMessage = "Invalid value, expected type Boolean, got: " + newValue;
			Log.e(TAG, errorMessage);
		}
		boolean value = (Boolean)TypeConverter.jsObjectToJavaBoolean(newValue, this);
		proxy.setSecureTransportEnabled(value);
	}

	/**
	 * Boxes the result of isReportLocation.
	 */
	public Boolean getter_reportLocation()
	{
		if (DBG) {
			Log.d(TAG, "get reportLocation");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		boolean ret0 = proxy.isReportLocation();
		Boolean ret1 = (Boolean)(Object)ret0;
		return ret1;
	}

	/**
	 * Log-then-convert behaviour, forwarding to setReportLocation.
	 */
	public void setter_reportLocation(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set reportLocation");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		if (!(newValue instanceof Boolean))
		{
			String errorMessage = "Invalid value, expected type Boolean, got: " + newValue;
			Log.e(TAG, errorMessage);
		}
		boolean value = (Boolean)TypeConverter.jsObjectToJavaBoolean(newValue, this);
		proxy.setReportLocation(value);
	}

	/**
	 * The int is boxed to Integer and returned typed as Number.
	 */
	public Number getter_age()
	{
		if (DBG) {
			Log.d(TAG, "get age");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		int ret0 = proxy.getAge();
		Number ret1 = (Number)(Object)ret0;
		return ret1;
	}

	/**
	 * No type check. jsObjectToJavaInt's result is cast to Integer and unboxed, and any exception
	 * propagates uncaught to setInstanceIdValue.
	 */
	public void setter_age(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set age");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		int value = (Integer)TypeConverter.jsObjectToJavaInt(newValue, this);
		proxy.setAge(value);
	}

	/**
	 * Reads getUserId, the lower-case d spelling; getter_userID further down reads the other
	 * spelling.
	 */
	public String getter_userId()
	{
		if (DBG) {
			Log.d(TAG, "get userId");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		String ret0 = proxy.getUserId();
		String ret1 = (String)(Object)ret0;
		return ret1;
	}

	/**
	 * Converts any value to String and calls setUserId.
	 */
	public void setter_userId(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set userId");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		String value = (String)TypeConverter.jsObjectToJavaString(newValue, this);
		proxy.setUserId(value);
	}

	/**
	 * Returns the proxy's gender string.
	 */
	public String getter_gender()
	{
		if (DBG) {
			Log.d(TAG, "get gender");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		String ret0 = proxy.getGender();
		String ret1 = (String)(Object)ret0;
		return ret1;
	}

	/**
	 * Converts any value to String and calls setGender.
	 */
	public void setter_gender(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set gender");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		String value = (String)TypeConverter.jsObjectToJavaString(newValue, this);
		proxy.setGender(value);
	}

	/**
	 * The int from getSessionContinueSeconds is returned typed as Number.
	 */
	public Number getter_sessionContinueSeconds()
	{
		if (DBG) {
			Log.d(TAG, "get sessionContinueSeconds");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		int ret0 = proxy.getSessionContinueSeconds();
		Number ret1 = (Number)(Object)ret0;
		return ret1;
	}

	/**
	 * Converts to int and calls setSessionContinueSeconds, with no catch around it.
	 */
	public void setter_sessionContinueSeconds(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set sessionContinueSeconds");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		int value = (Integer)TypeConverter.jsObjectToJavaInt(newValue, this);
		proxy.setSessionContinueSeconds(value);
	}

	/**
	 * Read path only. An assignment to agentVersion bypasses the proxy and goes to setProperty and
	 * onPropertyChanged in setInstanceIdValue.
	 */
	public Number getter_agentVersion()
	{
		if (DBG) {
			Log.d(TAG, "get agentVersion");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		int ret0 = proxy.getAgentVersion();
		Number ret1 = (Number)(Object)ret0;
		return ret1;
	}

	/**
	 * Read path only; a write to moduleId is stored locally in setInstanceIdValue.
	 */
	public String getter_moduleId()
	{
		if (DBG) {
			Log.d(TAG, "get moduleId");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		String ret0 = proxy.getModuleId();
		String ret1 = (String)(Object)ret0;
		return ret1;
	}

	/**
	 * Boxes the result of isCaptureUncaughtExceptions.
	 */
	public Boolean getter_captureUncaughtExceptions()
	{
		if (DBG) {
			Log.d(TAG, "get captureUncaughtExceptions");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		boolean ret0 = proxy.isCaptureUncaughtExceptions();
		Boolean ret1 = (Boolean)(Object)ret0;
		return ret1;
	}

	/**
	 * Logs a value that is not a Boolean, then converts it anyway for
	 * setCaptureUncaughtExceptions.
	 */
	public void setter_captureUncaughtExceptions(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set captureUncaughtExceptions");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		if (!(newValue instanceof Boolean))
		{
			String errorMessage = "Invalid value, expected type Boolean, got: " + newValue;
			Log.e(TAG, errorMessage);
		}
		boolean value = (Boolean)TypeConverter.jsObjectToJavaBoolean(newValue, this);
		proxy.setCaptureUncaughtExceptions(value);
	}

	/**
	 * Returns the proxy's version name.
	 */
	public String getter_versionName()
	{
		if (DBG) {
			Log.d(TAG, "get versionName");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		String ret0 = proxy.getVersionName();
		String ret1 = (String)(Object)ret0;
		return ret1;
	}

	/**
	 * Converts any value to String and calls setVersionName.
	 */
	public void setter_versionName(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set versionName");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		String value = (String)TypeConverter.jsObjectToJavaString(newValue, this);
		proxy.setVersionName(value);
	}

	/**
	 * Read path only; a write to moduleGUID goes to setProperty.
	 */
	public String getter_moduleGUID()
	{
		if (DBG) {
			Log.d(TAG, "get moduleGUID");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		String ret0 = proxy.getModuleGUID();
		String ret1 = (String)(Object)ret0;
		return ret1;
	}

	/**
	 * Reads getUserID, the capital D spelling.
	 */
	public String getter_userID()
	{
		if (DBG) {
			Log.d(TAG, "get userID");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		String ret0 = proxy.getUserID();
		String ret1 = (String)(Object)ret0;
		return ret1;
	}

	/**
	 * Converts any value to String and calls setUserID.
	 */
	public void setter_userID(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set userID");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		String value = (String)TypeConverter.jsObjectToJavaString(newValue, this);
		proxy.setUserID(value);
	}

	/**
	 * Returns the proxy's app version string.
	 */
	public String getter_appVersion()
	{
		if (DBG) {
			Log.d(TAG, "get appVersion");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		String ret0 = proxy.getAppVersion();
		String ret1 = (String)(Object)ret0;
		return ret1;
	}

	/**
	 * Converts any value to String and calls setAppVersion.
	 */
	public void setter_appVersion(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set appVersion");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		String value = (String)TypeConverter.jsObjectToJavaString(newValue, this);
		proxy.setAppVersion(value);
	}

	/**
	 * Read path only; a write to flurryAgentVersion is stored with setProperty and never reaches
	 * the proxy.
	 */
	public Number getter_flurryAgentVersion()
	{
		if (DBG) {
			Log.d(TAG, "get flurryAgentVersion");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		int ret0 = proxy.getFlurryAgentVersion();
		Number ret1 = (Number)(Object)ret0;
		return ret1;
	}

	/**
	 * This class has no getter_ for this property; reads use getProperty in getInstanceIdValue.
	 */
	public void setter_showErrorInLogEnabled(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set showErrorInLogEnabled");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		if (!(newValue instanceof Boolean))
		{
			String errorMessage = "Invalid value, expected type Boolean, got: " + newValue;
			Log.e(TAG, errorMessage);
		}
		boolean value = (Boolean)TypeConverter.jsObjectToJavaBoolean(newValue, this);
		proxy.setShowErrorInLogEnabled(value);
	}

	/**
	 * The int is returned typed as Number.
	 */
	public Number getter_continueSessionMillis()
	{
		if (DBG) {
			Log.d(TAG, "get continueSessionMillis");
		}
		FlurryModule proxy = (FlurryModule)getProxy();

		int ret0 = proxy.getContinueSessionMillis();
		Number ret1 = (Number)(Object)ret0;
		return ret1;
	}

	/**
	 * Converts to int and calls setContinueSessionMillis.
	 */
	public void setter_continueSessionMillis(Object newValue)
	{
		if (DBG) {
			Log.d(TAG, "set continueSessionMillis");
		}
		FlurryModule proxy = (FlurryModule)getProxy();
		int value = (Integer)TypeConverter.jsObjectToJavaInt(newValue, this);
		proxy.setContinueSessionMillis(value);
	}

	/**
	 * Highest property id. It must equal the largest Id_ in the property block (1 to 25). Adding a
	 * property means extending this value, findInstanceIdInfo, getInstanceIdName and both value
	 * switches together.
	 */
	public static final int MAX_INSTANCE_ID = 25;
	private static final int ISTART = 0;
	private static final int Id_useHttps = 1;
	private static final int Id_eventLoggingEnabled = 2;
	private static final int Id_debugLogEnabled = 3;
	private static final int Id_sessionReportsOnPauseEnabled = 4;
	private static final int Id_logEnabled = 5;
	private static final int Id_apiKey = 6;
	private static final int Id_logEvents = 7;
	private static final int Id_sessionReportsOnCloseEnabled = 8;
	private static final int Id_logLevel = 9;
	private static final int Id_secureTransportEnabled = 10;
	private static final int Id_reportLocation = 11;
	private static final int Id_age = 12;
	private static final int Id_userId = 13;
	private static final int Id_gender = 14;
	private static final int Id_sessionContinueSeconds = 15;
	private static final int Id_agentVersion = 16;
	private static final int Id_moduleId = 17;
	private static final int Id_captureUncaughtExceptions = 18;
	private static final int Id_versionName = 19;
	private static final int Id_moduleGUID = 20;
	private static final int Id_userID = 21;
	private static final int Id_appVersion = 22;
	private static final int Id_flurryAgentVersion = 23;
	private static final int Id_showErrorInLogEnabled = 24;
	private static final int Id_continueSessionMillis = 25;
	/**
	 * Highest method id. Method ids restart at 1, so Id_constructor shares the value 1 with
	 * Id_useHttps. They never clash, because property ids pass only through the instance hooks and
	 * method ids only through the prototype hooks.
	 */
	public static final int MAX_PROTOTYPE_ID = 57;
	private static final int Id_constructor = 1;
	private static final int Id_setSessionReportsOnPauseEnabled = 2;
	private static final int Id_setSecureTransportEnabled = 3;
	private static final int Id_getUserId = 4;
	private static final int Id_isLogEvents = 5;
	private static final int Id_isEventLoggingEnabled = 6;
	private static final int Id_onEndSession = 7;
	private static final int Id_getAppVersion = 8;
	private static final int Id_getVersionName = 9;
	private static final int Id_setUserId = 10;
	private static final int Id_logPageView = 11;
	private static final int Id_setLogEvents = 12;
	private static final int Id_setAge = 13;
	private static final int Id_isReportLocation = 14;
	private static final int Id_getUserID = 15;
	private static final int Id_setReportLocation = 16;
	private static final int Id_isSecureTransportEnabled = 17;
	private static final int Id_setAppVersion = 18;
	private static final int Id_setVersionName = 19;
	private static final int Id_endTimedEvent = 20;
	private static final int Id_isLogEnabled = 21;
	private static final int Id_getFlurryAgentVersion = 22;
	private static final int Id_setDebugLogEnabled = 23;
	private static final int Id_setSessionContinueSeconds = 24;
	private static final int Id_getSessionContinueSeconds = 25;
	private static final int Id_isDebugLogEnabled = 26;
	private static final int Id_startSession = 27;
	private static final int Id_onError = 28;
	private static final int Id_getAgentVersion = 29;
	private static final int Id_getContinueSessionMillis = 30;
	private static final int Id_getAge = 31;
	private static final int Id_logError = 32;
	private static final int Id_getLogLevel = 33;
	private static final int Id_recordLocation = 34;
	private static final int Id_isCaptureUncaughtExceptions = 35;
	private static final int Id_setGender = 36;
	private static final int Id_getModuleId = 37;
	private static final int Id_setLocationCriteria = 38;
	private static final int Id_logAllPageViews = 39;
	private static final int Id_setUseHttps = 40;
	private static final int Id_setShowErrorInLogEnabled = 41;
	private static final int Id_setSessionReportsOnCloseEnabled = 42;
	private static final int Id_getGender = 43;
	private static final int Id_getApiKey = 44;
	private static final int Id_logTimedEvent = 45;
	private static final int Id_isUseHttps = 46;
	private static final int Id_setLogEnabled = 47;
	private static final int Id_logEvent = 48;
	private static final int Id_setCaptureUncaughtExceptions = 49;
	private static final int Id_setUserID = 50;
	private static final int Id_endSession = 51;
	private static final int Id_onStartSession = 52;
	private static final int Id_setEventLoggingEnabled = 53;
	private static final int Id_getModuleGUID = 54;
	private static final int Id_onPageView = 55;
	private static final int Id_setContinueSessionMillis = 56;
	private static final int Id_setLogLevel = 57;

	/**
	 * Must agree with the largest id that findPrototypeId can return and that initPrototypeId and
	 * execIdCall handle.
	 */
	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	// Narrows the candidate by name length and distinguishing characters, then confirms with a full compare.
	protected int findPrototypeId(String s)
	{
		int id = 0;
		String X = null;
		int c;
		// The length switch narrows each name to a few candidates. Lengths with no case, such as
		// 20, 23, 26, 29, 30 or anything below 6, leave X null and return 0, which means not found
		// here.
		switch (s.length())
		{
		case 6: 
			c = s.charAt(0);
			if (c == 103) 
			{
				X = "getAge";
				id = Id_getAge;
			}
			else if (c == 115) 
			{
				X = "setAge";
				id = Id_setAge;
			}
			break;
		// Lengths with a single candidate assign it without reading any character; only the final
		// equals test rejects other seven-character names.
		case 7: 
			X = "onError";
			id = Id_onError;
			break;
		case 8: 
			c = s.charAt(4);
			if (c == 114) 
			{
				X = "logError";
				id = Id_logError;
			}
			else if (c == 118) 
			{
				X = "logEvent";
				id = Id_logEvent;
			}
			break;
		case 9: 
			// Length 9 covers seven names. The last character sorts them into groups, the first
			// character then separates get from set, and getApiKey is alone in its group.
			c = s.charAt(8);
			if (c == 68) 
			{
				c = s.charAt(0);
				if (c == 103) 
				{
					X = "getUserID";
					id = Id_getUserID;
				}
				else if (c == 115) 
				{
					X = "setUserID";
					id = Id_setUserID;
				}
			}
			else if (c == 100) 
			{
				c = s.charAt(0);
				if (c == 103) 
				{
					X = "getUserId";
					id = Id_getUserId;
				}
				else if (c == 115) 
				{
					X = "setUserId";
					id = Id_setUserId;
				}
			}
			else if (c == 114) 
			{
				c = s.charAt(0);
				if (c == 103) 
				{
					X = "getGender";
					id = Id_getGender;
				}
				else if (c == 115) 
				{
					X = "setGender";
					id = Id_setGender;
				}
			}
			else if (c == 121) 
			{
				X = "getApiKey";
				id = Id_getApiKey;
			}
			break;
		case 10: 
			c = s.charAt(0);
			if (c == 101) 
			{
				X = "endSession";
				id = Id_endSession;
			}
			else if (c == 105) 
			{
				X = "isUseHttps";
				id = Id_isUseHttps;
			}
			else if (c == 111) 
			{
				X = "onPageView";
				id = Id_onPageView;
			}
			break;
		case 11: 
			// For length 11 the character at index 3 is read. getLogLevel and setLogLevel match
			// there, so the first character separates them.
			c = s.charAt(3);
			if (c == 76) 
			{
				c = s.charAt(0);
				if (c == 103) 
				{
					X = "getLogLevel";
					id = Id_getLogLevel;
				}
				else if (c == 115) 
				{
					X = "setLogLevel";
					id = Id_setLogLevel;
				}
			}
			else if (c == 77) 
			{
				X = "getModuleId";
				id = Id_getModuleId;
			}
			else if (c == 80) 
			{
				X = "logPageView";
				id = Id_logPageView;
			}
			else if (c == 85) 
			{
				X = "setUseHttps";
				id = Id_setUseHttps;
			}
			else if (c == 111) 
			{
				X = "isLogEvents";
				id = Id_isLogEvents;
			}
			else if (c == 115) 
			{
				X = "constructor";
				id = Id_constructor;
			}
			break;
		case 12: 
			c = s.charAt(1);
			if (c == 101) 
			{
				X = "setLogEvents";
				id = Id_setLogEvents;
			}
			else if (c == 110) 
			{
				X = "onEndSession";
				id = Id_onEndSession;
			}
			else if (c == 115) 
			{
				X = "isLogEnabled";
				id = Id_isLogEnabled;
			}
			else if (c == 116) 
			{
				X = "startSession";
				id = Id_startSession;
			}
			break;
		case 13: 
			c = s.charAt(0);
			if (c == 101) 
			{
				X = "endTimedEvent";
				id = Id_endTimedEvent;
			}
			else if (c == 103) 
			{
				// getModuleGUID and getAppVersion share their length and first character, so the
				// last character, at index 12, decides.
				c = s.charAt(12);
				if (c == 68) 
				{
					X = "getModuleGUID";
					id = Id_getModuleGUID;
				}
				else if (c == 110) 
				{
					X = "getAppVersion";
					id = Id_getAppVersion;
				}
			}
			else if (c == 108) 
			{
				X = "logTimedEvent";
				id = Id_logTimedEvent;
			}
			else if (c == 115) 
			{
				// setLogEnabled and setAppVersion share their length and first character, so the
				// last character decides for them too.
				c = s.charAt(12);
				if (c == 100) 
				{
					X = "setLogEnabled";
					id = Id_setLogEnabled;
				}
				else if (c == 110) 
				{
					X = "setAppVersion";
					id = Id_setAppVersion;
				}
			}
			break;
		case 14: 
			c = s.charAt(0);
			if (c == 103) 
			{
				X = "getVersionName";
				id = Id_getVersionName;
			}
			else if (c == 111) 
			{
				X = "onStartSession";
				id = Id_onStartSession;
			}
			else if (c == 114) 
			{
				X = "recordLocation";
				id = Id_recordLocation;
			}
			else if (c == 115) 
			{
				X = "setVersionName";
				id = Id_setVersionName;
			}
			break;
		case 15: 
			c = s.charAt(0);
			if (c == 103) 
			{
				X = "getAgentVersion";
				id = Id_getAgentVersion;
			}
			else if (c == 108) 
			{
				X = "logAllPageViews";
				id = Id_logAllPageViews;
			}
			break;
		case 16: 
			X = "isReportLocation";
			id = Id_isReportLocation;
			break;
		case 17: 
			c = s.charAt(0);
			if (c == 105) 
			{
				X = "isDebugLogEnabled";
				id = Id_isDebugLogEnabled;
			}
			else if (c == 115) 
			{
				X = "setReportLocation";
				id = Id_setReportLocation;
			}
			break;
		case 18: 
			X = "setDebugLogEnabled";
			id = Id_setDebugLogEnabled;
			break;
		case 19: 
			X = "setLocationCriteria";
			id = Id_setLocationCriteria;
			break;
		case 21: 
			c = s.charAt(0);
			if (c == 103) 
			{
				X = "getFlurryAgentVersion";
				id = Id_getFlurryAgentVersion;
			}
			else if (c == 105) 
			{
				X = "isEventLoggingEnabled";
				id = Id_isEventLoggingEnabled;
			}
			break;
		case 22: 
			X = "setEventLoggingEnabled";
			id = Id_setEventLoggingEnabled;
			break;
		case 24: 
			c = s.charAt(0);
			if (c == 103) 
			{
				X = "getContinueSessionMillis";
				id = Id_getContinueSessionMillis;
			}
			else if (c == 105) 
			{
				X = "isSecureTransportEnabled";
				id = Id_isSecureTransportEnabled;
			}
			else if (c == 115) 
			{
				// setShowErrorInLogEnabled and setContinueSessionMillis match at index 0, so their
				// last characters, at index 23, tell them apart.
				c = s.charAt(23);
				if (c == 100) 
				{
					X = "setShowErrorInLogEnabled";
					id = Id_setShowErrorInLogEnabled;
				}
				else if (c == 115) 
				{
					X = "setContinueSessionMillis";
					id = Id_setContinueSessionMillis;
				}
			}
			break;
		case 25: 
			c = s.charAt(0);
			if (c == 103) 
			{
				X = "getSessionContinueSeconds";
				id = Id_getSessionContinueSeconds;
			}
			else if (c == 115) 
			{
				// For the two 25-character set names, the last character, at index 24, decides.
				c = s.charAt(24);
				if (c == 100) 
				{
					X = "setSecureTransportEnabled";
					id = Id_setSecureTransportEnabled;
				}
				else if (c == 115) 
				{
					X = "setSessionContinueSeconds";
					id = Id_setSessionContinueSeconds;
				}
			}
			break;
		case 27: 
			X = "isCaptureUncaughtExceptions";
			id = Id_isCaptureUncaughtExceptions;
			break;
		case 28: 
			X = "setCaptureUncaughtExceptions";
			id = Id_setCaptureUncaughtExceptions;
			break;
		case 31: 
			// Both 31-character names are the same up to index 19, where Close and Pause begin.
			c = s.charAt(19);
			if (c == 67) 
			{
				X = "setSessionReportsOnCloseEnabled";
				id = Id_setSessionReportsOnCloseEnabled;
			}
			else if (c == 80) 
			{
				X = "setSessionReportsOnPauseEnabled";
				id = Id_setSessionReportsOnPauseEnabled;
			}
			break;
		default: 
			break;
		}
		// X != s is a quick reference check before equals. A name that reached a candidate but is
		// spelled differently, such as a seven-character name other than onError, has its id reset
		// to 0.
		if ((X != null) && (X != s) && (!X.equals(s))) {
			id = 0;
		}
		return id;
	}

	/**
	 * Called with ids from findPrototypeId. Pairs each id with its script name and arity, which
	 * becomes the function's length, and registers it under the tag FlurryModule. execIdCall tests
	 * that same tag, so the two strings must match. Ids not listed here go to the parent.
	 */
	protected void initPrototypeId(int id) {
		String s;
		int arity;
		switch (id)
		{
		// The constructor declares arity 0, but jsConstructor still receives every argument that
		// is passed.
		case Id_constructor: 
			arity = 0;
			s = "constructor";
			break;
		case Id_setSessionReportsOnPauseEnabled: 
			arity = 1;
			s = "setSessionReportsOnPauseEnabled";
			break;
		case Id_setSecureTransportEnabled: 
			arity = 1;
			s = "setSecureTransportEnabled";
			break;
		case Id_getUserId: 
			arity = 0;
			s = "getUserId";
			break;
		case Id_isLogEvents: 
			arity = 0;
			s = "isLogEvents";
			break;
		case Id_isEventLoggingEnabled: 
			arity = 0;
			s = "isEventLoggingEnabled";
			break;
		case Id_onEndSession: 
			arity = 0;
			s = "onEndSession";
			break;
		case Id_getAppVersion: 
			arity = 0;
			s = "getAppVersion";
			break;
		case Id_getVersionName: 
			arity = 0;
			s = "getVersionName";
			break;
		case Id_setUserId: 
			arity = 1;
			s = "setUserId";
			break;
		case Id_logPageView: 
			arity = 0;
			s = "logPageView";
			break;
		case Id_setLogEvents: 
			arity = 1;
			s = "setLogEvents";
			break;
		case Id_setAge: 
			arity = 1;
			s = "setAge";
			break;
		case Id_isReportLocation: 
			arity = 0;
			s = "isReportLocation";
			break;
		case Id_getUserID: 
			arity = 0;
			s = "getUserID";
			break;
		case Id_setReportLocation: 
			arity = 1;
			s = "setReportLocation";
			break;
		case Id_isSecureTransportEnabled: 
			arity = 0;
			s = "isSecureTransportEnabled";
			break;
		case Id_setAppVersion: 
			arity = 1;
			s = "setAppVersion";
			break;
		case Id_setVersionName: 
			arity = 1;
			s = "setVersionName";
			break;
		// Arity counts optional arguments too. endTimedEvent advertises 2 but needs only 1, and
		// onError and logError advertise 3 but require 2.
		case Id_endTimedEvent: 
			arity = 2;
			s = "endTimedEvent";
			break;
		case Id_isLogEnabled: 
			arity = 0;
			s = "isLogEnabled";
			break;
		case Id_getFlurryAgentVersion: 
			arity = 0;
			s = "getFlurryAgentVersion";
			break;
		case Id_setDebugLogEnabled: 
			arity = 1;
			s = "setDebugLogEnabled";
			break;
		case Id_setSessionContinueSeconds: 
			arity = 1;
			s = "setSessionContinueSeconds";
			break;
		case Id_getSessionContinueSeconds: 
			arity = 0;
			s = "getSessionContinueSeconds";
			break;
		case Id_isDebugLogEnabled: 
			arity = 0;
			s = "isDebugLogEnabled";
			break;
		case Id_startSession: 
			arity = 1;
			s = "startSession";
			break;
		case Id_onError: 
			arity = 3;
			s = "onError";
			break;
		case Id_getAgentVersion: 
			arity = 0;
			s = "getAgentVersion";
			break;
		case Id_getContinueSessionMillis: 
			arity = 0;
			s = "getContinueSessionMillis";
			break;
		case Id_getAge: 
			arity = 0;
			s = "getAge";
			break;
		case Id_logError: 
			arity = 3;
			s = "logError";
			break;
		case Id_getLogLevel: 
			arity = 0;
			s = "getLogLevel";
			break;
		case Id_recordLocation: 
			arity = 1;
			s = "recordLocation";
			break;
		case Id_isCaptureUncaughtExceptions: 
			arity = 0;
			s = "isCaptureUncaughtExceptions";
			break;
		case Id_setGender: 
			arity = 1;
			s = "setGender";
			break;
		case Id_getModuleId: 
			arity = 0;
			s = "getModuleId";
			break;
		case Id_setLocationCriteria: 
			arity = 1;
			s = "setLocationCriteria";
			break;
		case Id_logAllPageViews: 
			arity = 0;
			s = "logAllPageViews";
			break;
		case Id_setUseHttps: 
			arity = 1;
			s = "setUseHttps";
			break;
		case Id_setShowErrorInLogEnabled: 
			arity = 1;
			s = "setShowErrorInLogEnabled";
			break;
		case Id_setSessionReportsOnCloseEnabled: 
			arity = 1;
			s = "setSessionReportsOnCloseEnabled";
			break;
		case Id_getGender: 
			arity = 0;
			s = "getGender";
			break;
		case Id_getApiKey: 
			arity = 0;
			s = "getApiKey";
			break;
		case Id_logTimedEvent: 
			arity = 2;
			s = "logTimedEvent";
			break;
		case Id_isUseHttps: 
			arity = 0;
			s = "isUseHttps";
			break;
		case Id_setLogEnabled: 
			arity = 1;
			s = "setLogEnabled";
			break;
		case Id_logEvent: 
			arity = 2;
			s = "logEvent";
			break;
		case Id_setCaptureUncaughtExceptions: 
			arity = 1;
			s = "setCaptureUncaughtExceptions";
			break;
		case Id_setUserID: 
			arity = 1;
			s = "setUserID";
			break;
		case Id_endSession: 
			arity = 0;
			s = "endSession";
			break;
		case Id_onStartSession: 
			arity = 1;
			s = "onStartSession";
			break;
		case Id_setEventLoggingEnabled: 
			arity = 1;
			s = "setEventLoggingEnabled";
			break;
		case Id_getModuleGUID: 
			arity = 0;
			s = "getModuleGUID";
			break;
		case Id_onPageView: 
			arity = 0;
			s = "onPageView";
			break;
		case Id_setContinueSessionMillis: 
			arity = 1;
			s = "setContinueSessionMillis";
			break;
		case Id_setLogLevel: 
			arity = 1;
			s = "setLogLevel";
			break;
		default: 
			super.initPrototypeId(id); return;
		}
		initPrototypeMethod("FlurryModule", id, s, arity);
	}

	/**
	 * Runs every call to a function registered in initPrototypeId. A function created under any
	 * other tag goes to the parent unchanged.
	 */
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if (!f.hasTag("FlurryModule")) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		// Walks up from the received this to the nearest FlurryModulePrototype. If none is found,
		// thisObj becomes null, and the wrapper's getProxy call then fails inside its try and
		// reaches the script as an error.
		while ((thisObj != null) && (!(thisObj instanceof FlurryModulePrototype))) {
			thisObj = thisObj.getPrototype();
		}
		Object ret = null;
		FlurryModulePrototype proxy = (FlurryModulePrototype)thisObj;
		int id = f.methodId();
		switch (id)
		{
		// Only the constructor case uses scope; jsConstructor is inherited.
		case Id_constructor: 
			ret = jsConstructor(scope, args);
			break;
		// Void wrappers set undefined explicitly, so the script receives undefined rather than a
		// Java null.
		case Id_setSessionReportsOnPauseEnabled: 
			setSessionReportsOnPauseEnabled(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setSecureTransportEnabled: 
			setSecureTransportEnabled(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_getUserId: 
			ret = getUserId(cx, thisObj, args);
			break;
		case Id_isLogEvents: 
			ret = isLogEvents(cx, thisObj, args);
			break;
		case Id_isEventLoggingEnabled: 
			ret = isEventLoggingEnabled(cx, thisObj, args);
			break;
		case Id_onEndSession: 
			onEndSession(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_getAppVersion: 
			ret = getAppVersion(cx, thisObj, args);
			break;
		case Id_getVersionName: 
			ret = getVersionName(cx, thisObj, args);
			break;
		case Id_setUserId: 
			setUserId(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_logPageView: 
			logPageView(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setLogEvents: 
			setLogEvents(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setAge: 
			setAge(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_isReportLocation: 
			ret = isReportLocation(cx, thisObj, args);
			break;
		case Id_getUserID: 
			ret = getUserID(cx, thisObj, args);
			break;
		case Id_setReportLocation: 
			setReportLocation(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_isSecureTransportEnabled: 
			ret = isSecureTransportEnabled(cx, thisObj, args);
			break;
		case Id_setAppVersion: 
			setAppVersion(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setVersionName: 
			setVersionName(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_endTimedEvent: 
			endTimedEvent(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_isLogEnabled: 
			ret = isLogEnabled(cx, thisObj, args);
			break;
		case Id_getFlurryAgentVersion: 
			ret = getFlurryAgentVersion(cx, thisObj, args);
			break;
		case Id_setDebugLogEnabled: 
			setDebugLogEnabled(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setSessionContinueSeconds: 
			setSessionContinueSeconds(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_getSessionContinueSeconds: 
			ret = getSessionContinueSeconds(cx, thisObj, args);
			break;
		case Id_isDebugLogEnabled: 
			ret = isDebugLogEnabled(cx, thisObj, args);
			break;
		case Id_startSession: 
			startSession(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_onError: 
			onError(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_getAgentVersion: 
			ret = getAgentVersion(cx, thisObj, args);
			break;
		case Id_getContinueSessionMillis: 
			ret = getContinueSessionMillis(cx, thisObj, args);
			break;
		case Id_getAge: 
			ret = getAge(cx, thisObj, args);
			break;
		case Id_logError: 
			logError(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_getLogLevel: 
			ret = getLogLevel(cx, thisObj, args);
			break;
		case Id_recordLocation: 
			recordLocation(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_isCaptureUncaughtExceptions: 
			ret = isCaptureUncaughtExceptions(cx, thisObj, args);
			break;
		case Id_setGender: 
			setGender(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_getModuleId: 
			ret = getModuleId(cx, thisObj, args);
			break;
		case Id_setLocationCriteria: 
			setLocationCriteria(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_logAllPageViews: 
			logAllPageViews(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setUseHttps: 
			setUseHttps(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setShowErrorInLogEnabled: 
			setShowErrorInLogEnabled(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setSessionReportsOnCloseEnabled: 
			setSessionReportsOnCloseEnabled(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_getGender: 
			ret = getGender(cx, thisObj, args);
			break;
		case Id_getApiKey: 
			ret = getApiKey(cx, thisObj, args);
			break;
		case Id_logTimedEvent: 
			logTimedEvent(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_isUseHttps: 
			ret = isUseHttps(cx, thisObj, args);
			break;
		case Id_setLogEnabled: 
			setLogEnabled(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_logEvent: 
			logEvent(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setCaptureUncaughtExceptions: 
			setCaptureUncaughtExceptions(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setUserID: 
			setUserID(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_endSession: 
			endSession(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_onStartSession: 
			onStartSession(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setEventLoggingEnabled: 
			setEventLoggingEnabled(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_getModuleGUID: 
			ret = getModuleGUID(cx, thisObj, args);
			break;
		case Id_onPageView: 
			onPageView(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setContinueSessionMillis: 
			setContinueSessionMillis(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		case Id_setLogLevel: 
			setLogLevel(cx, thisObj, args);
			ret = Undefined.instance;
			break;
		// An id registered with the FlurryModule tag but missing here throws
		// IllegalArgumentException with the id as its message. Every new Id_ needs a case here as
		// well as in initPrototypeId.
		default: 
			throw new IllegalArgumentException(String.valueOf(id));
		}
		return ret;
	}

	/**
	 * Must agree with the largest id that findInstanceIdInfo can return.
	 */
	protected int getMaxInstanceId() {
		return MAX_INSTANCE_ID;
	}

	/**
	 * Property version of findPrototypeId: length first, then one character, then a full compare.
	 * The case labels are out of numeric order, which a switch does not care about. For example,
	 * gender, userId, userID and apiKey all have length 6 and are told apart by the character at
	 * index 5.
	 */
	protected int findInstanceIdInfo(String s)
	{
		int id = 0;
		String X = null;
		switch (s.length())
		{
		case 3: 
			X = "age";
			id = Id_age;
			break;
		case 6: 
			// c is declared inside case 6 but is assigned before each later use in the other
			// cases, so they can reuse it without declaring it again.
			int c = s.charAt(5);
			if (c == 114) 
			{
				X = "gender";
				id = Id_gender;
			}
			else if (c == 100) 
			{
				X = "userId";
				id = Id_userId;
			}
			else if (c == 68) 
			{
				X = "userID";
				id = Id_userID;
			}
			else if (c == 121) 
			{
				X = "apiKey";
				id = Id_apiKey;
			}
			break;
		case 9: 
			X = "logEvents";
			id = Id_logEvents;
			break;
		case 8: 
			c = s.charAt(0);
			if (c == 108) 
			{
				X = "logLevel";
				id = Id_logLevel;
			}
			else if (c == 109) 
			{
				X = "moduleId";
				id = Id_moduleId;
			}
			else if (c == 117) 
			{
				X = "useHttps";
				id = Id_useHttps;
			}
			break;
		case 10: 
			c = s.charAt(0);
			if (c == 108) 
			{
				X = "logEnabled";
				id = Id_logEnabled;
			}
			else if (c == 109) 
			{
				X = "moduleGUID";
				id = Id_moduleGUID;
			}
			else if (c == 97) 
			{
				X = "appVersion";
				id = Id_appVersion;
			}
			break;
		case 11: 
			X = "versionName";
			id = Id_versionName;
			break;
		case 12: 
			X = "agentVersion";
			id = Id_agentVersion;
			break;
		case 18: 
			X = "flurryAgentVersion";
			id = Id_flurryAgentVersion;
			break;
		case 21: 
			c = s.charAt(0);
			if (c == 99) 
			{
				X = "continueSessionMillis";
				id = Id_continueSessionMillis;
			}
			else if (c == 115) 
			{
				X = "showErrorInLogEnabled";
				id = Id_showErrorInLogEnabled;
			}
			break;
		case 22: 
			// secureTransportEnabled and sessionContinueSeconds share their first two characters,
			// so index 2 separates them.
			c = s.charAt(2);
			if (c == 99) 
			{
				X = "secureTransportEnabled";
				id = Id_secureTransportEnabled;
			}
			else if (c == 115) 
			{
				X = "sessionContinueSeconds";
				id = Id_sessionContinueSeconds;
			}
			break;
		case 25: 
			X = "captureUncaughtExceptions";
			id = Id_captureUncaughtExceptions;
			break;
		case 15: 
			X = "debugLogEnabled";
			id = Id_debugLogEnabled;
			break;
		case 14: 
			X = "reportLocation";
			id = Id_reportLocation;
			break;
		case 28: 
			// Index 16 is where Pause and Close begin in the two session-report names.
			c = s.charAt(16);
			if (c == 80) 
			{
				X = "sessionReportsOnPauseEnabled";
				id = Id_sessionReportsOnPauseEnabled;
			}
			else if (c == 67) 
			{
				X = "sessionReportsOnCloseEnabled";
				id = Id_sessionReportsOnCloseEnabled;
			}
			break;
		// Last case, with no break; running off the end of the switch has the same effect.
		case 19: 
			X = "eventLoggingEnabled";
			id = Id_eventLoggingEnabled;
		}
		// As in findPrototypeId, a candidate whose spelling differs from the name is dropped back
		// to 0.
		if ((X != null) && (X != s) && (!X.equals(s))) {
			id = 0;
		}
		// Only a confirmed match is packed with attributes; 0 must stay 0 because it means no
		// property by that name.
		if (id != 0) {
			// attribute 4 marks the property as permanent
			id = instanceIdInfo(4, id);
		}
		return id;
	}

	/**
	 * Reverse of findInstanceIdInfo. An id with no case here throws IllegalArgumentException, so
	 * both switches must list the same 25 ids.
	 */
	protected String getInstanceIdName(int id) {
		String s;
		switch (id)
		{
		case Id_useHttps: 
			s = "useHttps";
			break;
		case Id_eventLoggingEnabled: 
			s = "eventLoggingEnabled";
			break;
		case Id_debugLogEnabled: 
			s = "debugLogEnabled";
			break;
		case Id_sessionReportsOnPauseEnabled: 
			s = "sessionReportsOnPauseEnabled";
			break;
		case Id_logEnabled: 
			s = "logEnabled";
			break;
		case Id_apiKey: 
			s = "apiKey";
			break;
		case Id_logEvents: 
			s = "logEvents";
			break;
		case Id_sessionReportsOnCloseEnabled: 
			s = "sessionReportsOnCloseEnabled";
			break;
		case Id_logLevel: 
			s = "logLevel";
			break;
		case Id_secureTransportEnabled: 
			s = "secureTransportEnabled";
			break;
		case Id_reportLocation: 
			s = "reportLocation";
			break;
		case Id_age: 
			s = "age";
			break;
		case Id_userId: 
			s = "userId";
			break;
		case Id_gender: 
			s = "gender";
			break;
		case Id_sessionContinueSeconds: 
			s = "sessionContinueSeconds";
			break;
		case Id_agentVersion: 
			s = "agentVersion";
			break;
		case Id_moduleId: 
			s = "moduleId";
			break;
		case Id_captureUncaughtExceptions: 
			s = "captureUncaughtExceptions";
			break;
		case Id_versionName: 
			s = "versionName";
			break;
		case Id_moduleGUID: 
			s = "moduleGUID";
			break;
		case Id_userID: 
			s = "userID";
			break;
		case Id_appVersion: 
			s = "appVersion";
			break;
		case Id_flurryAgentVersion: 
			s = "flurryAgentVersion";
			break;
		case Id_showErrorInLogEnabled: 
			s = "showErrorInLogEnabled";
			break;
		case Id_continueSessionMillis: 
			s = "continueSessionMillis";
			break;
		default: 
			throw new IllegalArgumentException(String.valueOf(id));
		}
		return s;
	}

	/**
	 * Finds the FlurryModulePrototype to read from by walking scope's prototype chain, and uses
	 * this instance if the chain has none. Most ids call a typed getter_.
	 * sessionReportsOnPauseEnabled, sessionReportsOnCloseEnabled and showErrorInLogEnabled have
	 * only setters here, so their reads use the inherited getProperty store.
	 */
	protected Object getInstanceIdValue(int id, Scriptable scope) {
		FlurryModulePrototype proxy = this;
		// The loop has an empty body and does all its work in its header, stopping at the first
		// match or at null.
		for (; 
				(scope != null) && (!(scope instanceof FlurryModulePrototype)); scope = scope.getPrototype()) {}
		if ((scope instanceof FlurryModulePrototype)) {
			proxy = (FlurryModulePrototype)scope;
		}
		Object ret = null;
		switch (id)
		{
		case Id_useHttps: 
			ret = proxy.getter_useHttps();
			break;
		case Id_eventLoggingEnabled: 
			ret = proxy.getter_eventLoggingEnabled();
			break;
		case Id_debugLogEnabled: 
			ret = proxy.getter_debugLogEnabled();
			break;
		case Id_sessionReportsOnPauseEnabled: 
			ret = proxy.getProperty("sessionReportsOnPauseEnabled");
			break;
		case Id_logEnabled: 
			ret = proxy.getter_logEnabled();
			break;
		case Id_apiKey: 
			ret = proxy.getter_apiKey();
			break;
		case Id_logEvents: 
			ret = proxy.getter_logEvents();
			break;
		case Id_sessionReportsOnCloseEnabled: 
			ret = proxy.getProperty("sessionReportsOnCloseEnabled");
			break;
		case Id_logLevel: 
			ret = proxy.getter_logLevel();
			break;
		case Id_secureTransportEnabled: 
			ret = proxy.getter_secureTransportEnabled();
			break;
		case Id_reportLocation: 
			ret = proxy.getter_reportLocation();
			break;
		case Id_age: 
			ret = proxy.getter_age();
			break;
		case Id_userId: 
			ret = proxy.getter_userId();
			break;
		case Id_gender: 
			ret = proxy.getter_gender();
			break;
		case Id_sessionContinueSeconds: 
			ret = proxy.getter_sessionContinueSeconds();
			break;
		case Id_agentVersion: 
			ret = proxy.getter_agentVersion();
			break;
		case Id_moduleId: 
			ret = proxy.getter_moduleId();
			break;
		case Id_captureUncaughtExceptions: 
			ret = proxy.getter_captureUncaughtExceptions();
			break;
		case Id_versionName: 
			ret = proxy.getter_versionName();
			break;
		case Id_moduleGUID: 
			ret = proxy.getter_moduleGUID();
			break;
		case Id_userID: 
			ret = proxy.getter_userID();
			break;
		case Id_appVersion: 
			ret = proxy.getter_appVersion();
			break;
		case Id_flurryAgentVersion: 
			ret = proxy.getter_flurryAgentVersion();
			break;
		case Id_showErrorInLogEnabled: 
			ret = proxy.getProperty("showErrorInLogEnabled");
			break;
		case Id_continueSessionMillis: 
			ret = proxy.getter_continueSessionMillis();
			break;
		// Reached only by an id that findInstanceIdInfo never returns.
		default: 
			throw new IllegalArgumentException(String.valueOf(id));
		}
		return ret;
	}

	/**
	 * Write-side match for getInstanceIdValue, with the same chain walk. Properties that have a
	 * setter_ reach the proxy through it. apiKey, agentVersion, moduleId, moduleGUID and
	 * flurryAgentVersion have none, so the value is stored with setProperty and then passed to
	 * onPropertyChanged, in that order and without conversion.
	 */
	protected void setInstanceIdValue(int id, Scriptable scope, Object value) {
		FlurryModulePrototype proxy = this;
		for (; 
				(scope != null) && (!(scope instanceof FlurryModulePrototype)); scope = scope.getPrototype()) {}
		if ((scope instanceof FlurryModulePrototype)) {
			proxy = (FlurryModulePrototype)scope;
		}
		switch (id)
		{
		case Id_useHttps: 
			proxy.setter_useHttps(value);
			break;
		case Id_eventLoggingEnabled: 
			proxy.setter_eventLoggingEnabled(value);
			break;
		case Id_debugLogEnabled: 
			proxy.setter_debugLogEnabled(value);
			break;
		case Id_sessionReportsOnPauseEnabled: 
			proxy.setter_sessionReportsOnPauseEnabled(value);
			break;
		case Id_logEnabled: 
			proxy.setter_logEnabled(value);
			break;
		case Id_apiKey: 
			proxy.setProperty("apiKey", value);
			proxy.onPropertyChanged("apiKey", value);
			break;
		case Id_logEvents: 
			proxy.setter_logEvents(value);
			break;
		case Id_sessionReportsOnCloseEnabled: 
			proxy.setter_sessionReportsOnCloseEnabled(value);
			break;
		case Id_logLevel: 
			proxy.setter_logLevel(value);
			break;
		case Id_secureTransportEnabled: 
			proxy.setter_secureTransportEnabled(value);
			break;
		case Id_reportLocation: 
			proxy.setter_reportLocation(value);
			break;
		case Id_age: 
			proxy.setter_age(value);
			break;
		case Id_userId: 
			proxy.setter_userId(value);
			break;
		case Id_gender: 
			proxy.setter_gender(value);
			break;
		case Id_sessionContinueSeconds: 
			proxy.setter_sessionContinueSeconds(value);
			break;
		case Id_agentVersion: 
			proxy.setProperty("agentVersion", value);
			proxy.onPropertyChanged("agentVersion", value);
			break;
		case Id_moduleId: 
			proxy.setProperty("moduleId", value);
			proxy.onPropertyChanged("moduleId", value);
			break;
		case Id_captureUncaughtExceptions: 
			proxy.setter_captureUncaughtExceptions(value);
			break;
		case Id_versionName: 
			proxy.setter_versionName(value);
			break;
		case Id_moduleGUID: 
			proxy.setProperty("moduleGUID", value);
			proxy.onPropertyChanged("moduleGUID", value);
			break;
		case Id_userID: 
			proxy.setter_userID(value);
			break;
		case Id_appVersion: 
			proxy.setter_appVersion(value);
			break;
		case Id_flurryAgentVersion: 
			proxy.setProperty("flurryAgentVersion", value);
			proxy.onPropertyChanged("flurryAgentVersion", value);
			break;
		case Id_showErrorInLogEnabled: 
			proxy.setter_showErrorInLogEnabled(value);
			break;
		case Id_continueSessionMillis: 
			proxy.setter_continueSessionMillis(value);
			break;
		// Reached only by an id not listed above; every property id from 1 to 25 has a case.
		default: 
			throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	/**
	 * Returns the same FlurryModule string that initPrototypeId uses as the function tag and
	 * execIdCall checks.
	 */
	public String getClassName() {
		return "FlurryModule";
	}
}
