/*
 * Runs a sign-in flow in its own activity and reports the outcome to the module as an event. On
 * creation it passes itself to an AuthenticationLoader as both the activity and the callback. The
 * loader hands over parameters through setReturnParameters, then calls runAgencyApplication or
 * closeApplication. The first forwards the stored parameters and the second a fixed closed
 * message; both then finish the activity. The four URL getters share one base address and differ
 * only in the mode query.
 */
package com.drasanor.singpassAndroid;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.weldenia.singpass.android.mobile.AuthenticationLoader;
import com.weldenia.singpass.android.mobile.CallBack;

public class NeedToLogin extends Activity implements CallBack
{
	
	/**
	 * Static, so the value outlives a single activity instance; it is null until
	 * setReturnParameters first runs.
	 */
	private static String returnedPara;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The loader is not kept in a field; this activity serves as both context and callback.
        new AuthenticationLoader(this,this);

    }

    @Override
    public void runAgencyApplication()
    {
    	// Sends whatever setReturnParameters stored last, so it depends on that call happening
    	// first.
    	SingpassandroidModule.callFireEvent(returnedPara);
    	finish();
    }

    @Override
    public void closeApplication()
    {
    	SingpassandroidModule.callFireEvent("Singpass closed");
    	finish();
    }

    @Override
    public String getURLChangeSingPass()
    {
        return url() + "?mode=singpass_change";
    }

    @Override
    public String getURLHandshake()
    {
        return url() + "?mode=singpass_handshake";
    }

    @Override
    public String getURLLogin()
    {
        return url() + "?mode=singpass_login";
    }

    @Override
    public String getURLVerifyDOI()
    {
        return url() + "?mode=singpass_doi";
    }

    /**
     * The sign-in service's address; the system property singpass.url points it elsewhere.
     */
    private static String url()
    {
        // The system property is read on every call, so a change affects URLs built afterwards.
        return System.getProperty("singpass.url", "https://wsg.ns.sg/msingpass/mobileSingpass");
    }

    @Override
    public void setReturnParameters(String returnedParameters)
    {
        // Called by the authentication SDK with the parameters it received.
        Log.d("singpass Plugin Demo", "singpass Plugin Demo returnedParameters:\n" + returnedParameters);
        
        returnedPara = returnedParameters;
        
    } 

}
