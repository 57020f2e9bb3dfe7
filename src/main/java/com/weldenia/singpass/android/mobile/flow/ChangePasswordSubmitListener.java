/*
 * Validates the three password fields on the main thread. If all pass, it shows a progress screen
 * and runs ChangePasswordTask on a new thread. Otherwise it shows an error dialog and clears every
 * field. errorCode stays 0 only when each check passes. The first failing check sets it, in the
 * order length, emptiness, match, allowed characters.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.app.AlertDialog;
import android.view.View;

import com.weldenia.singpass.android.mobile.model.HttpFormClient;
import com.weldenia.singpass.android.mobile.model.StatusCodes;
import com.weldenia.singpass.android.mobile.layout.LayoutHelper;
import com.weldenia.singpass.android.mobile.ui.screen.ProgressScreen;

final class ChangePasswordSubmitListener implements View.OnClickListener {
	final ChangePasswordScreen screen;
	
	ChangePasswordSubmitListener( ChangePasswordScreen screen ) {
		this.screen = screen;
	}
	
	
	public final void onClick( View v ) {
		int errorCode = 0;
		String message = "";
		
		// Any field under 8 characters gives 2204. For example, an old password of 7 characters
		// stops here even when the new ones match.
		if( screen.oldPasswordField.getText( ).length( ) < 8 ||
			screen.newPasswordField.getText( ).length( ) < 8 ||
			screen.confirmPasswordField.getText( ).length( ) < 8 )
			errorCode = 2204;
		else if( screen.oldPasswordField.getText( ).length( ) == 0 && screen.newPasswordField.getText( ).length( ) == 0 && screen.confirmPasswordField.getText( ).length( ) == 0 )
			errorCode = 2205;
		else if( !screen.newPasswordField.getText( ).toString( ).equals( screen.confirmPasswordField.getText( ).toString( ) ) )
			errorCode = 2200;
		else if( !HttpFormClient.containsOnlyAllowed( screen.newPasswordField.getText( ).toString( ) ) )
			errorCode = 2207;
				
		// The task reads the fields again on its own thread, so they must stay filled until it has
		// encrypted them.
		if( errorCode == 0 ) {
			ProgressScreen.showProgress( screen.flow.loader.getActivity( ), "Processing request.", "Please Wait." );
			
			new Thread( new ChangePasswordTask( this ) ).start( );
		}
		else {
			// The message depends on the code; a code none of these branches matches leaves the
			// dialog text as the empty string it started with.
			if( HttpFormClient.contains ( errorCode, StatusCodes.accountCodes ) )
				message = "Your SingPass must be between 8 & 24 characters.";
			else if( errorCode == 2200 )
				message = "The new password and confirmed password do not match.\nPlease try again.";
			else if( errorCode == 2207 )
				message = "You have entered an incorrect SingPass.\nPlease try again.";
			
			AlertDialog.Builder builder = new AlertDialog.Builder( screen.flow.loader.getActivity( ) );
	        builder.setMessage( message );
	        builder.setTitle( "Error Message" );
	        builder.setPositiveButton( "  Ok  ", null );
	        builder.create( ).show( );
			
	        // Clearing all three makes the user retype them, even the ones that passed.
	        screen.oldPasswordField.setText( "" );
	        screen.newPasswordField.setText( "" );
	        screen.confirmPasswordField.setText( "" );
		}
		
		// Runs on both paths, after the dialog or the thread start.
		LayoutHelper.hideKeyboard( screen.flow.loader.getActivity( ), v );
	}
}
