/*
 * Stand-in for the JavaScript app runtime, which no registry serves: the launcher activity, which
 * runs app.js and passes its stop on to the required modules.
 */
package org.appcelerator.titanium;

import android.os.Bundle;

import org.appcelerator.kroll.KrollRuntime;

import ti.modules.titanium.android.TiJSActivity;

public class TiRootActivity extends TiJSActivity
{
	public TiRootActivity()
	{
		super("app.js");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		TiApplication.getInstance().verifyCustomModules(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		KrollRuntime.getInstance().onStop(this);
	}
}
