/*
 * Cancel on the password change form: hides the keyboard for the clicked view, then ends the flow
 * through AuthFlow.closeApplication.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.view.View;

import com.weldenia.singpass.android.mobile.layout.LayoutHelper;

final class ChangePasswordCancelListener implements View.OnClickListener {
	private ChangePasswordScreen screen = null;
	
	ChangePasswordCancelListener( ChangePasswordScreen screen ) {
		this.screen = screen;
	}

	public final void onClick( View v ) {
		LayoutHelper.hideKeyboard( screen.flow.loader.getActivity( ), v );

		screen.flow.closeApplication( );
	}

}
