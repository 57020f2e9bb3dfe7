/*
 * Registers WSSModulePrototype under the module's class name with the Kroll Rhino bindings.
 */
package com.drasanor.wssclient;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class wssclientGeneratedBindings {
	public static void init() {
		KrollBindings.addExternalBinding("com.drasanor.wssclient.WSSModule", WSSModulePrototype.class);
	}

}
