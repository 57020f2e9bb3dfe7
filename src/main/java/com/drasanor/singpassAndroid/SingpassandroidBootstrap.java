/*
 * Starts the module by passing the runtime's bootstrap call to a native method.
 */
package com.drasanor.singpassAndroid;

import org.appcelerator.kroll.KrollExternalModule;

public class SingpassandroidBootstrap implements KrollExternalModule
{

	@Override
	public void bootstrap()
	{
		nativeBootstrap();
	}
	
	// APIs.
	private native void nativeBootstrap();

}
