package com.weldenia.singpass.android.mobile.flow;

import com.weldenia.singpass.android.mobile.ui.screen.MessageScreen;

final class HandshakeResultTask implements Runnable {
	private HandshakeTask task;
	
	HandshakeResultTask( HandshakeTask task ) {
		this.task = task;
	}

	public final void run( ) {
		if( task.screen.response != null && task.screen.response.getHttpStatus( ) == 200 ) {
			// The cookie becomes the session id for later posts. The nonce and public key are
			// what LoginTask and ChangePasswordTask encrypt the passwords with.
			if( task.screen.response.getReturnCode( ) == 2113 ) {
				task.screen.flow.config.setSessionId( task.screen.response.getCookie( ) );
				task.screen.flow.config.setNonce( task.screen.response.getNonce( ) );
				task.screen.flow.config.setPublicKey( task.screen.response.getPublicKey( ) );
				
				AuthFlow.startLogin( );
			}
			else{
				// Any 200 response other than 2113 shows the server message, and the flow can only
				// be closed.
				MessageScreen.showMessage( task.screen.flow.loader.getActivity( ), task.screen.response.getReturnMessage( ) );
				task.screen.flow.bindCloseButton( );
			}
		}
		else {
			MessageScreen.showMessage( task.screen.flow.loader.getActivity( ), "Sorry, failed to connect via internet. Please check your network settings." );
			task.screen.flow.bindCloseButton( );
		}
	}
}
