/*
 * init records two external bindings in KrollBindings, each pairing a fully qualified class name
 * with the prototype class that script calls resolve through.
 */
package com.drasanor.singpassAndroid;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

/* Generated Code: Do not modify by hand. */
public class singpassandroidGeneratedBindings
{
	public static void init()
	{
		KrollBindings.addExternalBinding("com.drasanor.singpassAndroid.SingpassandroidModule", SingpassandroidModulePrototype.class);
		KrollBindings.addExternalBinding("com.drasanor.singpassAndroid.ExampleProxy", ExampleProxyPrototype.class);
	}
}
