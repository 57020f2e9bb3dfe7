/*
 * Shows a progress screen, then runs HandshakeTask on a new thread. AuthFlow.startHandshake starts
 * it, so the loader is already set.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.os.Handler;

import com.weldenia.singpass.android.mobile.model.AuthResponse;
import com.weldenia.singpass.android.mobile.ui.screen.ProgressScreen;

public final class HandshakeScreen {
	AuthResponse response = null;
	/**
	 * Bound to the constructing thread, so the result task runs there.
	 */
	Handler handler = new Handler( );
	
	AuthFlow flow = AuthFlow.getInstance( );
	
	
	public final void start( ) {
		try {
			ProgressScreen.showProgress( flow.loader.getActivity( ), "Please Wait.", "Loading Login Page ..." );
			
			new Thread( new HandshakeTask( this ) ).start( );
		}
		catch( Exception e ) {
			e.printStackTrace( );
		}
	}	
}
