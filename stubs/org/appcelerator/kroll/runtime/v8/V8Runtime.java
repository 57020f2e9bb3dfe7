/*
 * Stand-in for the JavaScript app runtime, which no registry serves. V8 and the modules' native
 * bootstraps can't run here, so this runtime runs its scripts on Rhino (see RhinoRuntime).
 */
package org.appcelerator.kroll.runtime.v8;

import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;

public final class V8Runtime extends RhinoRuntime
{
}
