/*
 * Button action on the success screen: passes the stored return parameters to finishWithResult,
 * which hands them to the callback and runs the agency application.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.view.View;

final class ResultButtonListener implements View.OnClickListener {
	private AuthFlow flow = null;
	private final String returnParams;
	
	ResultButtonListener( AuthFlow flow, String returnParams ) {
		this.flow = flow;
		this.returnParams = returnParams;
	}

	public final void onClick( View v ) {
		flow.finishWithResult( returnParams );
	}
}
