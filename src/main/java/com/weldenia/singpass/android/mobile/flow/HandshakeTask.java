/*
 * Posts the handshake on a worker thread, stores the response on HandshakeScreen, and posts
 * HandshakeResultTask to the screen's handler.
 */
package com.weldenia.singpass.android.mobile.flow;

import com.weldenia.singpass.android.mobile.model.HttpFormClient;

final class HandshakeTask implements Runnable {
	final HandshakeScreen screen;
	
	HandshakeTask( HandshakeScreen screen ) {
		this.screen = screen;
	}

	public final void run( ) {
		try {
			// Passes null as the session id, since the session cookie is taken from this reply.
			screen.response = HttpFormClient.postForm( screen.flow.loader.getCallBack( ).getURLHandshake( ), "pluginVersion=1.0", null );
			
			screen.handler.post( new HandshakeResultTask( this ) );
		}
		catch( Exception e ) {
			e.printStackTrace( );
		}
	}
}
