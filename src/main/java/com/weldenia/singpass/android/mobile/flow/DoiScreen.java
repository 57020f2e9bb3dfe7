/*
 * Lays out the date-of-issue form through IssueDateScreen, then looks up its field and buttons.
 * Submit goes to DoiSubmitListener and cancel to DoiCancelListener.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.app.Activity;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.weldenia.singpass.android.mobile.R;
import com.weldenia.singpass.android.mobile.model.AuthResponse;
import com.weldenia.singpass.android.mobile.ui.screen.IssueDateScreen;

public final class DoiScreen {
	/**
	 * Bound to the constructing thread; DoiVerifyTask posts its result through it.
	 */
	Handler handler = new Handler( );
	/**
	 * Set by DoiVerifyTask on the worker thread and read by DoiVerifyResultTask.
	 */
	AuthResponse response = null;
	
	AuthFlow flow = AuthFlow.getInstance( );
	
	EditText doiField = null;
	
	private Button submitButton = null;
	private Button cancelButton = null;
	
	
	public final void showIssueDate( ) {
		Activity activity = flow.loader.getActivity( );
		
		IssueDateScreen.showIssueDate( activity );
		
		doiField = (EditText) activity.findViewById( 2097152003 );
		submitButton = (Button) activity.findViewById( 2097152009 );
		cancelButton = (Button) activity.findViewById( R.id.singpassLogin_signInError_expandButton );
		
		submitButton.setOnClickListener( new DoiSubmitListener( this ) );
		cancelButton.setOnClickListener( new DoiCancelListener( this ) );
	}
}
