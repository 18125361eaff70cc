/* Stand-in for the QuickSDK framework (the host that loads this channel plug-in; no registry serves it): only the members the adapter calls. */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

/** Hands a plug-in call to QuickSDK's plug-ins; the stand-in has none loaded, so it logs the call. */
public class Extend {
    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() {
        return INSTANCE;
    }

    public void callPlugin(Activity activity, int pluginType, Object... params) {
        Log.d("quicksdk", "callPlugin " + pluginType + " with " + params.length + " params");
    }
}
