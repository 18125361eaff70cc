/* Stand-in for the QuickSDK framework (the host that loads this channel plug-in; no registry serves it): only the members the adapter calls. */
package com.quicksdk;

import org.json.JSONObject;

public interface BaseCallBack {
    void onSuccess(JSONObject result);
}
