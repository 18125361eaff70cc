/* Stand-in for the QuickSDK framework (the host that loads this channel plug-in; no registry serves it): only the members the adapter calls. */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
    String getSdkSubVersion();

    String getChannelSdkVersion();

    void checkUpdate(Activity activity);

    void exit(Activity activity);

    void init(Activity activity);

    boolean isShowExitDialog();
}
