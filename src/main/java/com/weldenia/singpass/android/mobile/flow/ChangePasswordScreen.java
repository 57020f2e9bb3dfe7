/*
 * Lays out the password change form and wires its buttons. showPasswordChange calls
 * PasswordChangeScreen first, because the findViewById lookups that follow only find views once
 * that layout is set. Submit goes to ChangePasswordSubmitListener, which validates and starts
 * ChangePasswordTask. The task writes response and posts the result through handler. Cancel ends
 * the flow.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.app.Activity;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.weldenia.singpass.android.mobile.R;
import com.weldenia.singpass.android.mobile.model.AuthResponse;
import com.weldenia.singpass.android.mobile.ui.screen.PasswordChangeScreen;

public final class ChangePasswordScreen {
	/**
	 * Bound to the thread that builds the screen, so ChangePasswordResultTask runs on that thread
	 * when the worker posts it.
	 */
	Handler handler = new Handler( );
	/**
	 * Written by ChangePasswordTask on the worker thread and read by the result task; null until a
	 * post returns.
	 */
	AuthResponse response = null;
	
	/**
	 * Taken at construction, so it is whatever shared instance exists when the screen is built.
	 */
	AuthFlow flow = AuthFlow.getInstance( );
	
	private TextView titleView = null;
	
	/**
	 * Package-private so the submit listener and the task can read the entered text.
	 */
	EditText oldPasswordField = null;
	EditText newPasswordField = null;
	EditText confirmPasswordField = null;
	
	private Button submitButton = null;
	private Button cancelButton = null;

	
	public final void showPasswordChange( ) {
		Activity activity = flow.loader.getActivity( );
		
		PasswordChangeScreen.showPasswordChange( activity );
		
		titleView = (TextView) activity.findViewById( 2097152016 );
		oldPasswordField = (EditText) activity.findViewById( 2097152004 );
		newPasswordField = (EditText) activity.findViewById( 2097152005 );
		confirmPasswordField = (EditText) activity.findViewById( 2097152006 );
		submitButton = (Button) activity.findViewById( 2097152009 );
		cancelButton = (Button) activity.findViewById( R.id.singpassLogin_signInError_expandButton );
		
		// Shows the ID that LoginResultTask stored through setSingPassId before moving to this
		// screen.
		titleView.setText( flow.config.getSingPassId( ) );
		submitButton.setOnClickListener( new ChangePasswordSubmitListener( this ) );
		cancelButton.setOnClickListener( new ChangePasswordCancelListener( this ) );
	}
}
