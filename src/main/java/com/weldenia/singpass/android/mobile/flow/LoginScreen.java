/*
 * Lays out the login form through LoginFormScreen, looks up its views, and wires login to
 * LoginSubmitListener and cancel to LoginCancelListener. The fields stay package-private so the
 * listener, LoginTask and LoginResultTask can read them.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.app.Activity;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.weldenia.singpass.android.mobile.R;
import com.weldenia.singpass.android.mobile.model.AuthResponse;
import com.weldenia.singpass.android.mobile.ui.screen.LoginFormScreen;

public final class LoginScreen {
	EditText idField = null;
	EditText passwordField = null;
	
	/**
	 * Its checked state becomes cpin=yes or cpin=no in the login post.
	 */
	CheckBox cpinCheckBox = null;
	
	/**
	 * Bound to the constructing thread, so LoginResultTask runs there.
	 */
	Handler handler = new Handler( );
	/**
	 * Written by LoginTask on the worker thread and read by LoginResultTask.
	 */
	AuthResponse response = null;
	
	AuthFlow flow = AuthFlow.getInstance( );
	
	private Button loginButton = null;
	private Button cancelButton = null;
	
	
	public final void showLoginForm( ) {
		Activity activity = flow.loader.getActivity( );
		
		LoginFormScreen.showLoginForm( activity );
		
		idField = (EditText) activity.findViewById( 2097152001 );
		passwordField = (EditText) activity.findViewById( 2097152002 );
		cpinCheckBox = (CheckBox) activity.findViewById( 2097152019 );
		loginButton = (Button) activity.findViewById( 2097152007 );
		cancelButton = (Button) activity.findViewById( R.id.singpassLogin_signInError_expandButton );
		
		// After an earlier attempt, this prefills the ID that LoginResultTask stored through
		// setSingPassId.
		idField.setText( flow.config.getSingPassId( ) );
		
		loginButton.setOnClickListener( new LoginSubmitListener( this ) );
		cancelButton.setOnClickListener( new LoginCancelListener( this ) );
	}
}
