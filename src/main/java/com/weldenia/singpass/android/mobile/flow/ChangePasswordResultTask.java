/*
 * Runs on the main thread after ChangePasswordTask posts it, and picks the next screen from the
 * response stored on ChangePasswordScreen. A null response or any HTTP status but 200 shows the
 * network message with a close button. Code 2110 shows a success message whose button hands the
 * body to finishWithResult. lockCodes and unlisted codes show the server message and can only
 * close the flow. otpCodes restart the form.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.app.AlertDialog;

import com.weldenia.singpass.android.mobile.model.HttpFormClient;
import com.weldenia.singpass.android.mobile.model.StatusCodes;
import com.weldenia.singpass.android.mobile.ui.screen.MessageScreen;

final class ChangePasswordResultTask implements Runnable {
	private ChangePasswordTask task;
	
	ChangePasswordResultTask( ChangePasswordTask task ) {
		this.task = task;
	}

	public final void run( ) {
		// A failed post leaves response null, so it takes the network branch.
		if( task.submitListener.screen.response != null && task.submitListener.screen.response.getHttpStatus( ) == 200 ) {
			if( task.submitListener.screen.response.getReturnCode( ) == 2110 )
			{
				MessageScreen.showMessage( task.submitListener.screen.flow.loader.getActivity( ), "Your SingPass has been updated successfully." );
				// The body is kept by ResultButtonListener and passed on only when the user
				// presses the button.
				task.submitListener.screen.flow.bindResultButton( task.submitListener.screen.response.getBody( ) );
			}
			else if( HttpFormClient.contains( task.submitListener.screen.response.getReturnCode( ), StatusCodes.lockCodes ) ){
				MessageScreen.showMessage( task.submitListener.screen.flow.loader.getActivity( ), task.submitListener.screen.response.getReturnMessage( ) );
				task.submitListener.screen.flow.bindCloseButton( );
			}
			else if( HttpFormClient.contains( task.submitListener.screen.response.getReturnCode( ), StatusCodes.otpCodes ) ) {
				// For otpCodes, an empty form is rebuilt before the dialog shows the server
				// message.
				AuthFlow.startChangePassword( );
				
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
