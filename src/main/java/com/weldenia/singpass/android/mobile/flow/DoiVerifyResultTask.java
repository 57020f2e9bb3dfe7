/*
 * Runs on the main thread after DoiVerifyTask posts it, and picks the next screen from the stored
 * response. A null response or any HTTP status but 200 shows the network message.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.app.AlertDialog;

import com.weldenia.singpass.android.mobile.model.HttpFormClient;
import com.weldenia.singpass.android.mobile.model.StatusCodes;
import com.weldenia.singpass.android.mobile.ui.screen.MessageScreen;

final class DoiVerifyResultTask implements Runnable {
	private DoiVerifyTask task;
	
	DoiVerifyResultTask( DoiVerifyTask task ) {
		this.task = task;
	}
	
	public final void run( ) {
		if( task.submitListener.screen.response != null && task.submitListener.screen.response.getHttpStatus( ) == 200 ) {
			// 2116 moves on to the password change form, which shows the ID stored by
			// LoginResultTask.
			if( task.submitListener.screen.response.getReturnCode( ) == 2116 )
				AuthFlow.startChangePassword( );
			else if( HttpFormClient.contains( task.submitListener.screen.response.getReturnCode( ), StatusCodes.reloginCodes ) ){
				MessageScreen.showMessage( task.submitListener.screen.flow.loader.getActivity( ), task.submitListener.screen.response.getReturnMessage( ) );
				task.submitListener.screen.flow.bindCloseButton( );
			}
			else if( task.submitListener.screen.response.getReturnCode( ) == 2115 ) {
				// Rebuilds an empty date screen first, so the dialog with the server message
				// appears over it.
				AuthFlow.startDoiVerify( );
				
				AlertDialog.Builder builder = new AlertDialog.Builder( task.submitListener.screen.flow.loader.getActivity( ) );
		        builder.setMessage( task.submitListener.screen.response.getReturnMessage( ) );
		        builder.setTitle( "Error Message" );
		        builder.setPositiveButton( "  Ok  ", null );
		        builder.create( ).show( );
			}
			else {
				// Any other code shows the server message, and the flow can only be closed.
				MessageScreen.showMessage( task.submitListener.screen.flow.loader.getActivity( ), task.submitListener.screen.response.getReturnMessage( ) );
				task.submitListener.screen.flow.bindCloseButton( );
			}
		}
		else {
			MessageScreen.showMessage( task.submitListener.screen.flow.loader.getActivity( ), "Sorry, failed to connect via internet. Please check your network settings." );
			task.submitListener.screen.flow.bindCloseButton( );
		}
	}

}
