package com.weldenia.singpass.android.mobile.flow;

import java.net.URLEncoder;

import com.weldenia.singpass.android.crypto.SecureCipher;
import com.weldenia.singpass.android.mobile.model.HttpFormClient;

final class LoginTask implements Runnable {
	final LoginSubmitListener submitListener;
	
	LoginTask( LoginSubmitListener submitListener ) {
		this.submitListener = submitListener;
	}
	
	
	public final void run( ) {
		try {
			SecureCipher cipher = new SecureCipher( );
			// The handshake nonce and public key, which HandshakeResultTask stores in the flow's
			// config.
			cipher.setNonce( submitListener.screen.flow.config.getNonce( ) );
			cipher.setPublicKey( submitListener.screen.flow.config.getPublicKey( ) );
			
			String cipherText = cipher.encryptPassword( submitListener.screen.passwordField.getText( ).toString( ) );
			
			StringBuilder parameters = new StringBuilder( );
			if( submitListener.screen.cpinCheckBox.isChecked( ) )
				parameters.append( "cpin=yes" );
			else
				parameters.append( "cpin=no" );
			// The ID and the cipher text are URL-encoded because they go into form data, where
			// reserved characters would split or change the value.
			parameters.append( "&spid=" ).append( URLEncoder.encode( submitListener.screen.idField.getText( ).toString( ) ) ).append( "&sp=" ).append( URLEncoder.encode( cipherText ) );
			
			// Sent with the session id from the handshake. LoginResultTask reads the response back
			// on the handler's thread.
			submitListener.screen.response = HttpFormClient.postForm( submitListener.screen.flow.loader.getCallBack( ).getURLLogin( ), parameters.toString( ), submitListener.screen.flow.config.getSessionId( ) );
			
			submitListener.screen.handler.post( new LoginResultTask( this ) );
		}
		catch( Exception e ) {
			e.printStackTrace( );
			// With no response, the result task shows the network message.
			submitListener.screen.handler.post( new LoginResultTask( this ) );
		}
	}
}
