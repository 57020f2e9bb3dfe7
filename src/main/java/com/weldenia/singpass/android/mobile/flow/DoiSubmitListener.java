/*
 * Checks the entered date on the main thread. If it passes, a progress screen is shown and
 * DoiVerifyTask runs on a new thread with the text. If it fails, an error dialog appears and the
 * field is cleared.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.app.AlertDialog;
import android.view.View;

import com.weldenia.singpass.android.mobile.model.HttpFormClient;
import com.weldenia.singpass.android.mobile.layout.LayoutHelper;
import com.weldenia.singpass.android.mobile.ui.screen.ProgressScreen;

final class DoiSubmitListener implements View.OnClickListener {
	final DoiScreen screen;
	
	
	DoiSubmitListener( DoiScreen screen ) {
		this.screen = screen;
	}
	
	
	public final void onClick( View v ) {
		String dateOfIssue = screen.doiField.getText( ).toString( );
		
		// Only length is checked here. DoiVerifyTask cuts the text at fixed offsets 2, 4 and 8, so
		// it needs exactly 8 characters; 31122006 passes, while 3112206 is rejected.
		if( HttpFormClient.isBlank( dateOfIssue ) || dateOfIssue.length( ) != 8 ) {
			AlertDialog.Builder builder = new AlertDialog.Builder( screen.flow.loader.getActivity( ) );
	        builder.setMessage( "You have entered an invalid Date of Issue. Please ensure the format is DDMMYYYY, e.g. 31122006." );
	        builder.setTitle( "Error Message" );
	        builder.setPositiveButton( "  Ok  ", null );
	        builder.create( ).show( );
			
	        screen.doiField.setText( "" );
		}
		else {
			ProgressScreen.showProgress( screen.flow.loader.getActivity( ), "Processing request.", "Please Wait." );
			
			new Thread( new DoiVerifyTask( this, dateOfIssue ) ).start( );
		}
		
		LayoutHelper.hideKeyboard( screen.flow.loader.getActivity( ), v );
	}
}
