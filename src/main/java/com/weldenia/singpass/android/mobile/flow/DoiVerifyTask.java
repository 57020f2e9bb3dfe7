/*
 * Runs on a worker thread: reformats the date, posts it with the session id from the handshake,
 * stores the response on DoiScreen, and posts DoiVerifyResultTask to the screen's handler.
 */
package com.weldenia.singpass.android.mobile.flow;

import com.weldenia.singpass.android.mobile.model.HttpFormClient;

final class DoiVerifyTask implements Runnable {
	final DoiSubmitListener submitListener;
	
	private final String dateOfIssue;
	
	DoiVerifyTask( DoiSubmitListener submitListener, String dateOfIssue ) {
		this.submitListener = submitListener;
		
		this.dateOfIssue = dateOfIssue;
	}
	
	
	public final void run( ) {
		try {
			// DDMMYYYY input is sent as DD-MM-YYYY
			String day = dateOfIssue.substring( 0, 2);
			String month = dateOfIssue.substring( 2, 4);
			String year = dateOfIssue.substring( 4, 8);

			// For example, 31122006 gives day 31, month 12 and year 2006, posted as
			// doi=31-12-2006.
			submitListener.screen.response = HttpFormClient.postForm( submitListener.screen.flow.loader.getCallBack( ).getURLVerifyDOI( ), "doi=" + day + "-" + month + "-" + year, submitListener.screen.flow.config.getSessionId( ) );
			// Reached only when postForm returns without throwing.
			submitListener.screen.handler.post( new DoiVerifyResultTask( this ) );
		}
		catch( Exception e ) {
			e.printStackTrace( );
		}
	}
}
