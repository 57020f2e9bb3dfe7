/*
 * Kroll external module whose bootstrap call goes straight to a native method.
 */
package com.drasanor.wssclient;

import org.appcelerator.kroll.KrollExternalModule;

public class WssclientBootstrap implements KrollExternalModule {
	
	
	@Override
	public void bootstrap() 
	{		
        nativeBootstrap();
    }
	
    private native void nativeBootstrap();
}
