/*
 * Fulfils the runtime's module bootstrap contract by handing bootstrap straight to native code.
 */
package com.zenvarix.flurry;

import org.appcelerator.kroll.KrollExternalModule;

public class FlurryBootstrap implements KrollExternalModule
{

	@Override
	public void bootstrap()
	{
		nativeBootstrap();
	}

	private native void nativeBootstrap();

}
