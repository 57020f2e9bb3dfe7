package com.weldenia.singpass.android.mobile.flow;

import java.net.URLEncoder;

import com.weldenia.singpass.android.crypto.SecureCipher;
import com.weldenia.singpass.android.mobile.model.HttpFormClient;

final class LoginTask implements Runnable {
	final LoginSubmitListener screen;
	
	LoginTask( LoginSubmitListener screen ) {
		this.screen = screen;
	}
	
	
	public final void run( ) {
		try {
			SecureCipher cipher = new SecureCipher( );
			// The handshake nonce and public key, which HandshakeResultTask stores in the flow's
			// config.
			cipher.setNonce( screen.screen.flow.config.getNewPassword( ) );
			cipher.setPublicKey( screen.screen.flow.config.getPassword( ) );
			
			String cipherText = cipher.encryptPassword( screen.screen.passwordField.getText( ).toString( ) );
			
			StringBuilder parameters = new StringBuilder( );
			if( screen.screen.cpinCheckBox.isChecked( ) )
				parameters.append( "cpin=yes" );
			else
				parameters.append( "cpin=no" );
			// The ID and the cipher text are URL-encoded because they go into form data, where
			// reserved characters would split or change the value.
			parameters.append( "&spid=" ).append( URLEncoder.encode( screen.screen.idField.getText( ).toString( ) ) ).append( "&sp=" ).append( URLEncoder.encode( cipherText ) );
			
			// Sent with the session id from the handshake. LoginResultTask reads the response back
			// on the handler's thread.
			screen.screen.response = HttpFormClient.postForm( screen.screen.flow.loader.getCallBack( ).getURLLogin( ), parameters.toString( ), screen.screen.flow.config.getId( ) );
			
			screen.screen.handler.post( new LoginResultTask( this ) );
		}
		catch( Exception e ) {
			e.printStackTrace( );
			// With no response, the result task shows the network message.
			screen.screen.handler.post( new LoginResultTask( this ) );
		}
	}
}
