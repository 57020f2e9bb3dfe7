package com.weldenia.singpass.android.mobile;

import android.app.Activity;

import com.weldenia.singpass.android.mobile.flow.AuthFlow;

/**
 * Entry point for applications that integrate the SingPass login flow.
 * <br><b>1st Step.</b> Implement interface {@link CallBack} to set up communication with the agency application.
 * <br><b>2nd Step.</b> Create an {@link AuthenticationLoader} instance to start the handshake and login.
 */
public class AuthenticationLoader {
	/**
	 * ACTIVITY reference for binding screen components.
	 */
	private Activity activity = null;
	
	/**
	 * CALLBACK is used internally for communication with the agency application.
	 */
	private CallBack callBack = null;
	
	
	/**
	 * Stores the activity and callback, then starts the handshake at once, so constructing a
	 * loader is enough to begin the login flow.
	 */
	public AuthenticationLoader( Activity activity, CallBack callBack ) {
		this.activity = activity;
		this.callBack = callBack;
		
		// The shared flow must hold this loader before the handshake starts, because
		// HandshakeScreen reads the activity and callback from it.
		AuthFlow.getInstance( ).setLoader( this );
		AuthFlow.startHandshake( );
	}
	
	
	/**
	 * @return the ACTIVITY.
	 */
	public Activity getActivity( ) {
		return activity;
	}


	/**
	 * @return the CALLBACK.
	 */
	public CallBack getCallBack( ) {
		return callBack;
	}	
}
