/*
 * Supplies a Titanium view proxy whose view is a composite layout, and keeps one string in a
 * static field shared by all instances. setString stores that value and getMessage reads it back,
 * so a value stored through one instance is visible through every instance until it is
 * overwritten. createView builds the inner view, which picks its arrangement from the proxy's
 * layout property, and marks it to fill its parent in both directions.
 */
package com.drasanor.singpassAndroid;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConfig;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;

public class ExampleProxy extends TiViewProxy {
    private static final String LCAT = "ExampleProxy";
    private static final boolean DBG = TiConfig.LOGD;
    /**
     * Static, so every instance shares one value; getMessage returns an empty string until
     * setString is first called.
     */
    private static String returnedString = "";

    private class ExampleView extends TiUIView {
        public ExampleView(TiViewProxy proxy) {
            super(proxy);
            TiCompositeLayout.LayoutArrangement arrangement = TiCompositeLayout.LayoutArrangement.DEFAULT;
            // Only the exact lowercase values horizontal and vertical change the arrangement; any
            // other value, or no layout property, leaves DEFAULT. For example, a layout of
            // "Horizontal" stays DEFAULT because equals is case-sensitive.
            if (proxy.hasProperty("layout")) {
                String layout = TiConvert.toString(proxy.getProperty("layout"));
                if (layout.equals("horizontal"))
                    arrangement = TiCompositeLayout.LayoutArrangement.HORIZONTAL;
                else if (layout.equals("vertical"))
                    arrangement = TiCompositeLayout.LayoutArrangement.VERTICAL;
            }
            setNativeView(new TiCompositeLayout(proxy.getActivity(), arrangement));
        }

        @Override
        public void processProperties(KrollDict d) {
            super.processProperties(d);
        }
    }

    public ExampleProxy() {
        super();
    }

    /**
     * Creates the view
     **/
    @Override
    public TiUIView createView(Activity activity) {
        TiUIView view = new ExampleView(this);
        // Both flags are set on the new view's layout params before it is returned, so the view
        // fills its parent in both directions.
        view.getLayoutParams().autoFillsHeight = true;
        view.getLayoutParams().autoFillsWidth = true;
        return view;
    }

    @Override
    public void handleCreationDict(KrollDict options) {
        super.handleCreationDict(options);

        // The message is only logged when present; it is not stored.
        if (options.containsKey("message")) {
            Log.d(LCAT, "example created with message: " + options.get("message"));
        }
    }

    public void printMessage(String message) {
        Log.d(LCAT, "printing message: " + message);
    }

    public void setString(String parameters) {
        // Overwrites the shared static value, and every instance's getMessage then returns it.
        returnedString = parameters;
    }

    public String getMessage() {
        return returnedString;
    }

    public void setMessage(String value) {
        Log.d(LCAT, "Tried setting module message to: " + value);
    }

}
