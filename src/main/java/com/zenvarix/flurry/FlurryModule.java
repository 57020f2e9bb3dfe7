package com.zenvarix.flurry;

import android.app.Activity;
import android.location.Criteria;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

/**
 * This class exposes FlurryAgent to script code. Each setter keeps a copy of the value in a field
 * and then forwards it to the agent, and the getters return those copies. Methods with iOS-style
 * names delegate to their Android equivalents.
 */
@Kroll.module(name="Flurry", id="com.zenvarix.flurry")
public class FlurryModule extends KrollModule
{

    // Standard Debugging variables
    private static final String LCAT = "FlurryModule";
    private static final boolean DBG = TiConfig.LOGD;

    private static String MODULE_GUID = "efade2df-6582-4534-9b5c-30741573c897";

    private static String MODULE_ID = "com.zenvarix.flurry";

    /**
     * The static constants are copied into instance fields, and the getters read the instance
     * copies.
     */
    private String moduleGUID = MODULE_GUID;

    private String moduleId = MODULE_ID;

    private String apiKey;

    /**
     * This field and the other defaults below, except logLevel, are never sent to FlurryAgent
     * until the matching setter runs. Until then the getters report these values, not the agent's
     * own state.
     */
    private boolean reportLocation = true;

    private String versionName;

    private boolean logEnabled = false;

    private String logLevel;

    /**
     * With this default, getSessionContinueSeconds returns 10.
     */
    private int continueSessionMillis = 10000;

    private boolean logEvents = false;

    private boolean useHttps = false;

    private boolean captureUncaughtExceptions = false;

    private int age = 0;

    private String gender;

    private String userId;

    public FlurryModule()
    {
        super();

        // This runs in the constructor, so logLevel is never null after construction and the agent
        // starts at DEBUG. It is the only default here that is pushed to the agent up front.
        setLogLevel("debug");
    }

	/**
	 * Ends the Flurry session when the activity stops.
	 */
	@Override
    public void onStop(Activity activity)
    {
        // The superclass lifecycle handling runs before the Flurry session is ended.
        super.onStop(activity);

        Log.d(LCAT, "calling FlurryAgent.onEndSession");

        // The session is ended with the activity that is stopping, which may differ from the one
        // TiApplication.getAppRootOrCurrentActivity returns. onEndSession and onStop each end a
        // session independently.
        FlurryAgent.onEndSession(activity);
    }

    // region Properties

    // region Read-only Properties

    /**
     * Gets the moduleGUID property.
     * 
     * @return the GUID for this module.
     */
    @Kroll.getProperty
    @Kroll.method
    public String getModuleGUID()
    {
        return moduleGUID;
    }

    /**
     * Gets the moduleId property.
     * 
     * @return the ID for this module.
     */
    @Kroll.getProperty
    @Kroll.method
    public String getModuleId()
    {
        return moduleId;
    }

    /**
     * Gets the apiKey property that was set in onStartSession().
     * 
     * @return the apiKey used in the call to onStartSession().
     */
    @Kroll.getProperty
    @Kroll.method
    public String getApiKey()
    {
        // This reflects the last key given to onStartSession or setApiKey. It is null before
        // either is called.
        return apiKey;
    }

    /**
     * Sets the current API key. This is generally not needed since this key is
     * set when onStartSession is called.
     * 
     * @param apiKey
     *            the Flurry API key
     */
    @Kroll.setProperty
    @Kroll.method
    public void setApiKey(String apiKey)
    {
        // This only records the key. It does not start a session or send the key to the agent.
        this.apiKey = apiKey;
    }

    // endregion

    // region Public Read/Write Properties

    /**
     * Gets the flag that indicates whether or not to report location data to
     * Flurry when onStartSession() and onEndSession() are called. Default is
     * <code>true</code>.
     * 
     * @return <code>true</code> if location data will be reported to Flurry,
     *         <code>false</code> if otherwise.
     */
    @Kroll.getProperty
    @Kroll.method
    public boolean isReportLocation()
    {
        return reportLocation;
    }

    /**
     * Sets the flag that indicates whether or not to report location data to
     * Flurry when onStartSession() and onEndSession() are called.
     * 
     * @param reportLocation
     *            <code>true</code> to report location data to Flurry,
     *            <code>false</code> if otherwise.
     */
    @Kroll.setProperty
    @Kroll.method
    public void setReportLocation(boolean reportLocation)
    {
        this.reportLocation = reportLocation;

        // The field is updated before the agent call, so the getter reflects the new value even if
        // the agent rejects it.
        FlurryAgent.setReportLocation(reportLocation);
    }

    /**
     * The value is accepted and discarded. Nothing is stored or forwarded, and there is no
     * matching getter.
     */
    @Kroll.setProperty
    @Kroll.method
    public void setShowErrorInLogEnabled(boolean showErrorInLogEnabled)
    {

    }

    /**
     * Gets the flag that indicates whether or not logging is enabled in
     * Flurry. Default is <code>false</code>.
     * 
     * @return <code>true</code> if logging is enabled in Flurry,
     *         <code>false</code> if otherwise.
     */
    @Kroll.getProperty
    @Kroll.method
    public boolean isLogEnabled()
    {
        return logEnabled;
    }

    /**
     * The following is an alias for isLogEnabled() to provide compatibility
     * between Android and iOS.
     */
    @Kroll.getProperty
    @Kroll.method
    public boolean isDebugLogEnabled()
    {
        return isLogEnabled();
    }

    /**
     * Sets the flag that indicates whether or not logging is enabled in
     * Flurry.
     * 
     * @param logEnabled
     *            <code>true</code> to enable logging in Flurry,
     *            <code>false</code> if otherwise.
     */
    @Kroll.setProperty
    @Kroll.method
    public void setLogEnabled(boolean logEnabled)
    {
        this.logEnabled = logEnabled;

        FlurryAgent.setLogEnabled(logEnabled);
    }

    /**
     * The following is an alias for setLogEnabled() to provide
     * compatibility
     * between Android and iOS.
     */
    @Kroll.setProperty
    @Kroll.method
    public void setDebugLogEnabled(boolean debugLogEnabled)
    {
        setLogEnabled(debugLogEnabled);
    }

    /**
     * Gets the logLevel property.
     * 
     * @return the current log level.
     */
    @Kroll.getProperty
    @Kroll.method
    public String getLogLevel()
    {
        return logLevel;
    }

    /**
     * Sets the log level. Available levels are as follows: ASSERT, DEBUG,
     * ERROR, INFO, VERBOSE, and WARN; only the first letter is checked.
     * 
     * @param logLevel
     *            the new log level
     */
    @Kroll.setProperty
    @Kroll.method
    public void setLogLevel(String logLevel)
    {
        // The raw string is stored before it is checked. A value that matches no branch, including
        // an empty string, is kept and returned by getLogLevel while the agent's level stays
        // unchanged. A null value is stored and then throws a NullPointerException at toLowerCase.
        this.logLevel = logLevel;

        if (logLevel.toLowerCase().startsWith("v"))
        {
            FlurryAgent.setLogLevel(android.util.Log.VERBOSE);
        }

        else if (logLevel.toLowerCase().startsWith("d"))
        {
            FlurryAgent.setLogLevel(android.util.Log.DEBUG);
        }

        else if (logLevel.toLowerCase().startsWith("i"))
        {
            FlurryAgent.setLogLevel(android.util.Log.INFO);
        }

        else if (logLevel.toLowerCase().startsWith("w"))
        {
            FlurryAgent.setLogLevel(android.util.Log.WARN);
        }

        else if (logLevel.toLowerCase().startsWith("e"))
        {
            FlurryAgent.setLogLevel(android.util.Log.ERROR);
        }

        else if (logLevel.toLowerCase().startsWith("a"))
        {
            FlurryAgent.setLogLevel(android.util.Log.ASSERT);
        }
    }

    /**
     * Gets the session length in milliseconds.
     * 
     * @return the session length in milliseconds.
     */
    @Kroll.getProperty
    @Kroll.method
    public int getContinueSessionMillis()
    {
        return continueSessionMillis;
    }

    /**
     * The following is an alias for getContinueSessionMillis(), in seconds,
     * to provide compatibility between Android and iOS.
     */
    @Kroll.getProperty
    @Kroll.method
    public int getSessionContinueSeconds()
    {
        // Rounded to the nearest second: 10000 ms gives 10, and 1999 ms gives 2.
        return Math.round(continueSessionMillis / 1000f);
    }

    /**
     * Sets the maximum amount of time that can pass while an application is
     * in the background and yet the session is continued when the user
     * returns to it.
     * 
     * @param continueSessionMillis
     *            the number of milliseconds before a session expires
     */
    @Kroll.setProperty
    @Kroll.method
    public void setContinueSessionMillis(int continueSessionMillis)
    {
        this.continueSessionMillis = continueSessionMillis;

        FlurryAgent.setContinueSessionMillis(continueSessionMillis);
    }

    /**
     * The following is an alias for setContinueSessionMillis(), in seconds,
     * to provide compatibility between Android and iOS.
     * 
     * @param sessionContinueSeconds
     *            the number of seconds before a session expires
     */
    @Kroll.setProperty
    @Kroll.method
    public void setSessionContinueSeconds(int sessionContinueSeconds)
    {
        // The seconds value is multiplied in int arithmetic. Anything above 2147483 seconds
        // overflows and wraps before it reaches the agent.
        this.setContinueSessionMillis(sessionContinueSeconds * 1000);
    }

    /**
     * Returns a flag indicating whether or not logging of events is
     * enabled.
     * 
     * @return <code>true</code> if logging of events is enabled;
     *         <code>false</code> if otherwise.
     */
    @Kroll.getProperty
    @Kroll.method
    public boolean isLogEvents()
    {
        return logEvents;
    }

    /**
     * The following is an alias for isLogEvents() to provide compatibility
     * between Android and iOS.
     */
    @Kroll.getProperty
    @Kroll.method
    public boolean isEventLoggingEnabled()
    {
        return isLogEvents();
    }

    /**
     * Sets whether or not logging of events is enabled.
     * 
     * @param logEvents
     *            <code>true</code> to enable logging of events;
     *            <code>false</code> if otherwise.
     */
    @Kroll.setProperty
    @Kroll.method
    public void setLogEvents(boolean logEvents)
    {
        this.logEvents = logEvents;

        FlurryAgent.setLogEvents(logEvents);
    }

    /**
     * The following is an alias for setLogEvents() to provide compatibility
     * between Android and iOS.
     */
    @Kroll.setProperty
    @Kroll.method
    public void setEventLoggingEnabled(boolean eventLoggingEnabled)
    {
        setLogEvents(eventLoggingEnabled);
    }

    /**
     * Returns <code>true</code> if Flurry is configured to use HTTPS, or
     * <code>false</code> if otherwise.
     * 
     * @return <code>true</code> if Flurry is configured to use HTTPS, or
     *         <code>false</code> if otherwise.
     */
    @Kroll.getProperty
    @Kroll.method
    public boolean isUseHttps()
    {
        return useHttps;
    }

    /**
     * The following is an alias for isUseHttps() to provide compatibility
     * between Android and iOS.
     */
    @Kroll.getProperty
    @Kroll.method
    public boolean isSecureTransportEnabled()
    {
        return isUseHttps();
    }

    /**
     * Configures Flurry to use HTTPS.
     * 
     * @param useHttps
     *            set to <code>true</code> to use HTTPS, or
     *            <code>false</code> if otherwise.
     */
    @Kroll.setProperty
    @Kroll.method
    public void setUseHttps(boolean useHttps)
    {
        this.useHttps = useHttps;

        FlurryAgent.setUseHttps(useHttps);
    }

    /**
     * The following is an alias for setUseHttps() to provide compatibility
     * between Android and iOS.
     */
    @Kroll.setProperty
    @Kroll.method
    public void setSecureTransportEnabled(boolean secureTransportEnabled)
    {
        setUseHttps(secureTransportEnabled);
    }

    /**
     * Checks if uncaught exceptions will send error reports to Flurry.
     * 
     * @return <code>true</code> if uncaught exceptions will be reported to
     *         Flurry.
     */
    @Kroll.getProperty
    @Kroll.method
    public boolean isCaptureUncaughtExceptions()
    {
        return captureUncaughtExceptions;
    }

    /**
     * Configures the Flurry Agent to send error reports for uncaught
     * exceptions.
     * 
     * @param captureUncaughtExceptions
     *            <code>true</code> if uncaught exceptions should be
     *            reported to Flurry.
     */
    @Kroll.setProperty
    @Kroll.method
    public void setCaptureUncaughtExceptions(boolean captureUncaughtExceptions)
    {
        this.captureUncaughtExceptions = captureUncaughtExceptions;

        FlurryAgent.setCaptureUncaughtExceptions(captureUncaughtExceptions);
    }

    /**
     * Gets the age property.
     * 
     * @return the age of the current user.
     */
    @Kroll.getProperty
    @Kroll.method
    public int getAge()
    {
        return age;
    }

    /**
     * Sets the age of the current user in years.
     * 
     * @param age
     *            the age of the current user
     */
    @Kroll.setProperty
    @Kroll.method
    public void setAge(int age)
    {
        this.age = age;

        // The age is forwarded without any range check, so zero or negative values reach the agent
        // unchanged.
        FlurryAgent.setAge(age);
    }

    /**
     * Gets the gender property.
     * 
     * @return the gender of the current user.
     */
    @Kroll.getProperty
    @Kroll.method
    public String getGender()
    {
        return gender;
    }

    /**
     * Sets the gender of the current user.
     * 
     * @param gender
     *            the gender of the current user; values starting with "m"
     *            mean male, "f" female, anything else unknown.
     */
    @Kroll.setProperty
    @Kroll.method
    public void setGender(String gender)
    {
        // The raw string is stored before it is mapped. A null gender is stored and then throws a
        // NullPointerException at toLowerCase. An empty string takes the unknown branch.
        this.gender = gender;

        if (gender.toLowerCase().startsWith("m"))
        {
            // The agent receives 1 for values starting with "m", 0 for values starting with "f",
            // and -1 for anything else.
            FlurryAgent.setGender((byte) 1);
        }

        else if (gender.toLowerCase().startsWith("f"))
        {
            FlurryAgent.setGender((byte) 0);
        }

        else
        {
            FlurryAgent.setGender((byte) -1);
        }
    }

    /**
     * Gets the current user's id.
     * 
     * @return userId the id of the current user
     */
    @Kroll.getProperty
    @Kroll.method
    public String getUserId()
    {
        return userId;
    }

    /**
     * The following is an alias for getUserId() to provide compatibility
     * between Android and iOS.
     */
    @Kroll.getProperty
    @Kroll.method
    public String getUserID()
    {
        return getUserId();
    }

    /**
     * Sets the current user's id so it can be associated with reports from
     * the device.
     * 
     * @param userId
     *            the current user id
     */
    @Kroll.setProperty
    @Kroll.method
    public void setUserId(String userId)
    {
        this.userId = userId;

        // A null id is stored and forwarded unchanged.
        FlurryAgent.setUserId(userId);
    }

    /**
     * The following is an alias for setUserId() to provide compatibility
     * between Android and iOS.
     */
    @Kroll.setProperty
    @Kroll.method
    public void setUserID(String userID)
    {
        this.setUserId(userID);
    }

    // endregion

    // region Version Properties

    /**
     * Gets the appVersion property.
     * 
     * @return the version of the given Android app.
     */
    @Kroll.getProperty
    @Kroll.method
    public String getVersionName()
    {
        return versionName;
    }

    /**
     * The following is an alias for getVersionName() to provide compatibility
     * between Android and iOS.
     */
    @Kroll.getProperty
    @Kroll.method
    public String getAppVersion()
    {
        return getVersionName();
    }

    /**
     * Set the versionName for this session. This is used to differentiate
     * between various versions of your code.
     * 
     * @param versionName
     *            the version name reported to Flurry
     */
    @Kroll.setProperty
    @Kroll.method
    public void setVersionName(String versionName)
    {
        this.versionName = versionName;

        FlurryAgent.setVersionName(versionName);
    }

    /**
     * The following is an alias for setVersionName() to provide compatibility
     * between Android and iOS.
     * 
     * @param appVersion
     *            the version name reported to Flurry
     */
    @Kroll.setProperty
    @Kroll.method
    public void setAppVersion(String appVersion)
    {
        setVersionName(appVersion);
    }

    /**
     * Gets the agentVersion property.
     * 
     * @return the version of the native Flurry library.
     */
    @Kroll.getProperty
    @Kroll.method
    public int getAgentVersion()
    {
        // This is read from the agent on every call and is not cached in a field.
        return FlurryAgent.getAgentVersion();
    }

    /**
     * The following is an alias for getAgentVersion() to provide
     * compatibility
     * between Android and iOS.
     */
    @Kroll.getProperty
    @Kroll.method
    public int getFlurryAgentVersion()
    {
        return FlurryAgent.getAgentVersion();
    }

    // endregion

    // endregion

    // region Public Methods

    // region onStartSession and onEndSession

    /**
     * Indicates the start of a new user session.
     * 
     * @param apiKey
     *            Flurry provided apiKey
     */
    @Kroll.method
    public void onStartSession(String apiKey)
    {
        Log.d(LCAT, "calling FlurryAgent.onStartSession");

        // The session is started against the app's root activity, or the current one if there is
        // no root. The API key is recorded only after this call returns.
        FlurryAgent.onStartSession(TiApplication.getAppRootOrCurrentActivity(), apiKey);

        // Set the current API key
        setApiKey(apiKey);
    }

    /**
     * The following is an alias for onStartSession() to provide compatibility
     * between Android and iOS.
     * 
     * @param apiKey
     *            Flurry provided apiKey
     */
    @Kroll.method
    public void startSession(String apiKey)
    {
        onStartSession(apiKey);
    }

    /**
     * Indicates the end of a user session.
     */
    @Kroll.method
    public void onEndSession()
    {
        Log.d(LCAT, "calling FlurryAgent.onEndSession");

        // This uses the same activity lookup as onStartSession, so a session started there is
        // ended against the same context as long as that lookup has not changed.
        FlurryAgent.onEndSession(TiApplication.getAppRootOrCurrentActivity());
    }

    /**
     * The following is an alias for onEndSession() to provide compatibility
     * between Android and iOS.
     */
    @Kroll.method
    public void endSession()
    {
        onEndSession();
    }

    /**
     * The following are ignored on Android.
     * 
     * @param sessionReportsOnCloseEnabled
     *            ignored
     */
    @Kroll.setProperty
    @Kroll.method
    public void setSessionReportsOnCloseEnabled(
        boolean sessionReportsOnCloseEnabled)
    {
    }

    /**
     * Like the setter above, this stores and forwards nothing.
     */
    @Kroll.setProperty
    @Kroll.method
    public void setSessionReportsOnPauseEnabled(
        boolean sessionReportsOnPauseEnabled)
    {
    }

    // endregion

    // region Log custom events

    /**
     * Logs the specified event to Flurry.
     * 
     * @param timed
     *            <code>true</code> to log the event as a timed event
     * @param eventId
     *            Event name
     * @param eventArgs
     *            Optional HashMap object with key/value pairs.
     */
    private void logEvent(boolean timed, String eventId,
        @Kroll.argument(optional = true)HashMap eventArgs)
    {
        // A null or empty map falls back to the overloads that take no parameters, so the agent
        // never receives an empty parameter map.
        if ((eventArgs == null) || (eventArgs.size() <= 0))
        {
            if (timed)
            {
                // The true flag marks the event as timed, so a later endTimedEvent with the same
                // name closes it.
                FlurryAgent.logEvent(eventId, true);
            }

            else
            {
                FlurryAgent.logEvent(eventId);
            }
        }

        else
        {
            // FlurryAgent takes a Map of String to String, so every key and value from the script
            // map is converted with toString. A null key makes key.toString() throw a
            // NullPointerException.
            Map<String, String> flurryEventArgs = new HashMap<String, String>();

            // Keys may be of any type here, because the script map is a raw HashMap.
            for (Object key : eventArgs.keySet())
            {
                Object eventArg = eventArgs.get(key);

                if (eventArg != null)
                {
                    // If two keys convert to the same string, such as Integer 1 and "1", only one
                    // entry survives. HashMap iteration order is unspecified, so which value wins
                    // is not defined.
                    flurryEventArgs.put(key.toString(), eventArg.toString());
                }

                else
                {
                    // A null value is kept as a null entry rather than dropped, so the key still
                    // reaches the agent.
                    flurryEventArgs.put(key.toString(), null);
                }
            }

            if (timed)
            {
                FlurryAgent.logEvent(eventId, flurryEventArgs, true);
            }

            else
            {
                FlurryAgent.logEvent(eventId, flurryEventArgs);
            }
        }
    }

    /**
     * Logs the specified event to Flurry.
     * 
     * @param eventId
     *            Event name
     * @param eventArgs
     *            Optional HashMap object with key/value pairs.
     */
    @Kroll.method
    public void logEvent(String eventId,
        @Kroll.argument(optional = true)HashMap eventArgs)
    {
        logEvent(false, eventId, eventArgs);
    }

    /**
     * Sends the error information to Flurry.
     * 
     * @param errorId
     *            the error id
     * @param message
     *            the error message
     * @param errorClass
     *            optional error class
     */
    @Kroll.method
    public void onError(String errorId, String message,
        @Kroll.argument(optional = true)String errorClass)
    {
        // When the script omits errorClass, it arrives here as null and is passed on as null.
        FlurryAgent.onError(errorId, message, errorClass);
    }

    /**
     * The following is an alias for onError() to provide compatibility
     * between Android and iOS.
     * 
     * @param errorId
     *            the error id
     * @param message
     *            the error message
     * @param errorClass
     *            optional error class
     */
    @Kroll.method
    public void logError(String errorId, String message,
        @Kroll.argument(optional = true)String errorClass)
    {
        onError(errorId, message, errorClass);
    }

    /**
     * Begins the timer for the specified event to Flurry.
     * 
     * @param eventId
     *            Event name
     * @param args
     *            Optional HashMap object with key/value pairs.
     */
    @Kroll.method
    public void logTimedEvent(String eventId,
        @Kroll.argument(optional = true)HashMap args)
    {
        logEvent(true, eventId, args);
    }

    /**
     * Ends a timed event to Flurry.
     * 
     * @param eventId
     *            Event name
     * @param args
     *            ignored
     */
    @Kroll.method
    public void endTimedEvent(String eventId,
        @Kroll.argument(optional = true)HashMap args)
    {
        // The optional args map is never read. Only the event name identifies the timed event to
        // end.
        FlurryAgent.endTimedEvent(eventId);
    }

    // endregion

    // region onPageView and other tracking methods

    /**
     * The following is ignored on Android.
     */
    @Kroll.setProperty
    @Kroll.method
    public void logAllPageViews()
    {
    }

    /**
     * This method will log a single page view event.
     */
    @Kroll.method
    public void onPageView()
    {
        FlurryAgent.onPageView();
    }

    /**
     * The following is an alias for onPageView() to provide compatibility
     * between Android and iOS.
     */
    @Kroll.method
    public void logPageView()
    {
        onPageView();
    }

    // endregion

    // region Location data

    /**
     * The following is ignored on Android.
     * 
     * @param args
     *            ignored
     */
    @Kroll.method
    public void recordLocation(HashMap args)
    {
    }

    /**
     * Sets the Flurry location criteria to use for getting location info.
     * 
     * @param criteria
     *            the location criteria
     */
    @Kroll.method
    public void setLocationCriteria(Criteria criteria)
    {
        // The criteria object is passed straight to the agent and is not kept, so there is no
        // getter for it.
        FlurryAgent.setLocationCriteria(criteria);
    }

    // endregion

}
