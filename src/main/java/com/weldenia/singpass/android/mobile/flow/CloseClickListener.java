/*
 * Close button action: tells the callback to close, then clears the shared AuthFlow instance
 * through reset.
 */
package com.weldenia.singpass.android.mobile.flow;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	private AuthFlow flow = null;
	
	CloseClickListener( AuthFlow flow ) {
		this.flow = flow;
	}

	public final void onClick( View v ) {
		flow.loader.getCallBack( ).closeApplication( );
		
		AuthFlow.reset( );
	}
}
