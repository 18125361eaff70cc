/* Stand-in for the QuickSDK framework (the host that loads this channel plug-in; no registry serves it): only the members the adapter calls. */
package com.quicksdk.ex;

import android.util.Log;

/** QuickSDK collects the adapter's errors for its back end; the stand-in logs them. */
public class ExCollector {
    public static void reportError(Throwable t, int node) {
        Log.e("quicksdk", "error at node " + node, t);
    }
}
