/*
 * Checks the login form on the main thread. If it passes, a progress screen is shown and LoginTask
 * runs on a new thread. If it fails, an error dialog appears and only the password is cleared.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.app.AlertDialog;
import android.view.View;

import com.weldenia.singpass.android.mobile.layout.LayoutHelper;
import com.weldenia.singpass.android.mobile.ui.screen.ProgressScreen;

final class LoginSubmitListener implements View.OnClickListener {
	final LoginScreen screen;
	
	LoginSubmitListener( LoginScreen screen ) {
		this.screen = screen;
	}
	
	
	public final void onClick( View v ) {
		boolean validation = true;
		String message = null;
		
		// An ID under 9 characters fails here; for example an 8-character ID with a 10-character
		// password gets the invalid ID message. The length == 0 test on the ID is also covered by
		// < 9.
		if( screen.passwordField.getText( ).length( ) == 0 || screen.idField.getText( ).length( ) == 0 || screen.idField.getText( ).length( ) < 9 ) {
			validation = false;
			message = "You have entered an invalid SingPass ID or SingPass.";
		}
		else if( screen.passwordField.getText( ).length( ) < 8 ) {
			validation = false;
			message = "Your SingPass must be between 8 & 24 characters.";
		}
		
		if( validation ) {
			ProgressScreen.showProgress( screen.flow.loader.getActivity( ), "Processing request.", "Please Wait." );
			
			new Thread( new LoginTask( this ) ).start( );
		}
		else {
			AlertDialog.Builder builder = new AlertDialog.Builder( screen.flow.loader.getActivity( ) );
	        builder.setMessage( message );
	        builder.setTitle( "Error Message" );
	        builder.setPositiveButton( "  Ok  ", null );
	        builder.create( ).show( );
			
	        // The ID is kept, so the user only retypes the password.
	        screen.passwordField.setText( "" );
		}
		
		LayoutHelper.hideKeyboard( screen.flow.loader.getActivity( ), v );
	}
}
