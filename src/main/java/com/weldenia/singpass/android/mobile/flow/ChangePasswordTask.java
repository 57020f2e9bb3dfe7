package com.weldenia.singpass.android.mobile.flow;

import java.net.URLEncoder;

import com.weldenia.singpass.android.crypto.SecureCipher;
import com.weldenia.singpass.android.mobile.model.HttpFormClient;

final class ChangePasswordTask implements Runnable {
	final ChangePasswordSubmitListener submitListener;
	
	ChangePasswordTask( ChangePasswordSubmitListener submitListener ) {
		this.submitListener = submitListener;
	}
	
	
	public final void run( ) {
		try {
			SecureCipher cipher = new SecureCipher( );
			// Uses the same handshake nonce and public key as the login request, so both
			// passwords are encrypted with the same values.
			cipher.setNonce( submitListener.screen.flow.config.getNonce( ) );
			cipher.setPublicKey( submitListener.screen.flow.config.getPublicKey( ) );
			
			String oldCipherText = cipher.encryptPassword( submitListener.screen.oldPasswordField.getText( ).toString( ) );
			String newCipherText = cipher.encryptPassword( submitListener.screen.newPasswordField.getText( ).toString( ) );
			
			// Each cipher text is URL-encoded separately before being joined into the form body.
			oldCipherText = URLEncoder.encode( oldCipherText );
			newCipherText = URLEncoder.encode( newCipherText );
			
			String postFields = "spold=" + oldCipherText + "&spnew=" + newCipherText;
			
			submitListener.screen.response = HttpFormClient.postForm( submitListener.screen.flow.loader.getCallBack( ).getURLChangeSingPass( ), postFields, submitListener.screen.flow.config.getSessionId( ) );
			
			// Only reached when the post returns.
			submitListener.screen.handler.post( new ChangePasswordResultTask( this ) );
		}
		catch( Exception e ) {
			e.printStackTrace( );
			// With no response, the result task shows the network message.
			submitListener.screen.handler.post( new ChangePasswordResultTask( this ) );
		}		
	}
}
