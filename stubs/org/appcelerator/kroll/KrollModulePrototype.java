/* Stand-in for the JavaScript app runtime, which no registry serves: the Rhino base of every module binding. */
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;

public class KrollModulePrototype extends Proxy
{
}
