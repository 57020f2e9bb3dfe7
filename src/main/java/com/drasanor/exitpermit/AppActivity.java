/*
 * Activity that runs the app.js script as its JavaScript entry point.
 */
package com.drasanor.exitpermit;

import ti.modules.titanium.android.TiJSActivity;

public final class AppActivity extends TiJSActivity
{
	public AppActivity ()
	{
		super("app.js");
	}
}
