/*
 * Registers FlurryModulePrototype with Kroll as the Rhino binding for the
 * com.zenvarix.flurry.FlurryModule class name.
 */
package com.zenvarix.flurry;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class flurryGeneratedBindings {
	public static void init() {
		KrollBindings.addExternalBinding("com.zenvarix.flurry.FlurryModule", FlurryModulePrototype.class);
	}

}
