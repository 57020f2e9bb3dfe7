/* Stand-in for the JavaScript app runtime, which no registry serves: a proxy that the host shows as a view. */
package org.appcelerator.titanium.proxy;

import android.app.Activity;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.view.TiUIView;

public abstract class TiViewProxy extends KrollProxy
{
	/**
	 * Called by the host when it shows the proxy.
	 */
	public abstract TiUIView createView(Activity activity);
}
