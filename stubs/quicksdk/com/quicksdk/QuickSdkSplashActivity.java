/* Stand-in for the QuickSDK framework (the host that loads this channel plug-in; no registry serves it): only the members the adapter calls. */
package com.quicksdk;

import android.app.Activity;

/** The game's splash screen in QuickSDK: startSplash() goes on with QuickSDK's own splash, here straight to the game. */
public class QuickSdkSplashActivity extends Activity {
    public void startSplash() {
        finish();
    }
}
