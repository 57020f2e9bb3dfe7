/*
 * Holds the one shared flow state and starts each screen of the login flow. setLoader must run
 * before any start method, because every screen reads its activity and callback through loader.
 * config carries the session id, nonce, public key and ID from one screen to the next.
 * finishWithResult and closeApplication hand control back through the callback and set instance to
 * null, so the next getInstance builds a fresh flow with empty config.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.widget.Button;
import android.widget.TextView;

import com.weldenia.singpass.android.mobile.AuthenticationLoader;
import com.weldenia.singpass.android.mobile.model.Credentials;

public final class AuthFlow {
	/**
	 * Created on demand by getInstance and set back to null by reset, finishWithResult and
	 * closeApplication.
	 */
	private static AuthFlow instance = null;

	protected Credentials config = new Credentials( );
	protected AuthenticationLoader loader = null;
	
	
	public static AuthFlow getInstance( ) {
		if( instance == null )
			instance = new AuthFlow( );
		
		return instance;
	}
	
	public static void reset( ) {
		instance = null;
	}
	
	public static void startHandshake( ) {
		new HandshakeScreen( ).start( );
	}
	
	public static void startLogin( ) {
		new LoginScreen( ).showLoginForm( );
	}
	
	public static void startChangePassword( ) {
		new ChangePasswordScreen( ).showPasswordChange( );
	}
	
	public static void startDoiVerify( ) {
		new DoiScreen( ).showIssueDate( );
	}

	
	public final void setLoader( AuthenticationLoader loader ) {
		this.loader = loader;
	}
	
	/**
	 * Swaps in an empty TextView first, so the flow's views are gone before the callback receives
	 * the parameters and runs the agency application.
	 */
	protected final void finishWithResult( String returnParams ) {
		loader.getActivity( ).setContentView( new TextView( loader.getActivity( ) ) );
		loader.getCallBack( ).setReturnParameters( returnParams );
		loader.getCallBack( ).runAgencyApplication( );
		
		instance = null;
	}
	
	
	/**
	 * Both bind methods attach to the button with id 2097152009 on the screen just shown, so they
	 * must run after that screen is laid out.
	 */
	protected final void bindResultButton( String returnParams ) {
		((Button) loader.getActivity( ).findViewById( 2097152009 )).setOnClickListener( new ResultButtonListener( this, returnParams ) );
	}
	
	protected final void bindCloseButton( ) {
		((Button) loader.getActivity( ).findViewById( 2097152009 )).setOnClickListener( new CloseClickListener( this ) );
	}
	
	protected final void closeApplication( ) {
		loader.getCallBack( ).closeApplication( );
		
		instance = null;
	}
}
