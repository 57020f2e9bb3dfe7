/*
 * Runs on the main thread after LoginTask posts it, and routes by the server return code. A null
 * response or any HTTP status but 200 shows the network message. 2106 and 2114 store the entered
 * ID and open the password change or date-of-issue form. 2100 finishes at once with the body as
 * return parameters. sessionCodes and unlisted codes end the flow. loginCodes restart the login
 * form.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.app.AlertDialog;

import com.weldenia.singpass.android.mobile.model.HttpFormClient;
import com.weldenia.singpass.android.mobile.model.StatusCodes;
import com.weldenia.singpass.android.mobile.ui.screen.MessageScreen;

final class LoginResultTask implements Runnable {
	private LoginTask task;
	
	LoginResultTask( LoginTask task ) {
		this.task = task;
	}
	
	public final void run( ) {
		if( task.submitListener.screen.response != null && task.submitListener.screen.response.getHttpStatus( ) == 200 ) {
			// The ID is stored before the next screen is built, because ChangePasswordScreen reads
			// it when it lays out its title.
			if( task.submitListener.screen.response.getReturnCode( ) == 2106 ) {
				task.submitListener.screen.flow.config.setSingPassId( task.submitListener.screen.idField.getText( ).toString( ) );
				
				AuthFlow.startChangePassword( );
			}
			else if( task.submitListener.screen.response.getReturnCode( ) == 2114 ) {
				task.submitListener.screen.flow.config.setSingPassId( task.submitListener.screen.idField.getText( ).toString( ) );
				
				AuthFlow.startDoiVerify( );
			}
			else if( task.submitListener.screen.response.getReturnCode( ) == 2100 ) {
				task.submitListener.screen.flow.finishWithResult( task.submitListener.screen.response.getBody( ) );
			}
			else if( HttpFormClient.contains( task.submitListener.screen.response.getReturnCode( ), StatusCodes.sessionCodes ) ){
				MessageScreen.showMessage( task.submitListener.screen.flow.loader.getActivity( ), task.submitListener.screen.response.getReturnMessage( ) );
				task.submitListener.screen.flow.bindCloseButton( );
			}
			else if( HttpFormClient.contains( task.submitListener.screen.response.getReturnCode( ), StatusCodes.loginCodes ) ) {
				// For loginCodes, the form is rebuilt with the ID prefilled, then the server
				// message is shown over it.
				task.submitListener.screen.flow.config.setSingPassId( task.submitListener.screen.idField.getText( ).toString( ) );
				// The new LoginScreen reads the ID just stored, so it must run after
				// setSingPassId.
				AuthFlow.startLogin( );
				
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
