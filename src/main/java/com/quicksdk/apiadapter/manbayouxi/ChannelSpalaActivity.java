/*
 * Splash screen built on TYRSplashActivity. When its own splash ends, it hands over to a
 * QuickSdkSplashActivity that ExtendAdapter stored here beforehand for function type 120.
 */
package com.quicksdk.apiadapter.manbayouxi;

import android.util.Log;

import com.quicksdk.QuickSdkSplashActivity;
import com.fentato.sdk.core.TYRSplashActivity;

/**
 * 自定义闪屏activity
 */
public class ChannelSpalaActivity extends TYRSplashActivity {

    private static QuickSdkSplashActivity quickSdkSplashActivity = null;

    public static void setQuickSdkSplashActivity(QuickSdkSplashActivity quickSplashActivity) {
        quickSdkSplashActivity = quickSplashActivity;
    }

    @Override
    public void splashFinish() {
        Log.d("ChannelSpalaActivity", " 闪屏结束！");
        // If nothing was stored, the splash end is only logged and this activity stays open.
        if (quickSdkSplashActivity != null) {
            Log.d("ChannelSpalaActivity", " quicksdk闪屏开始！");
            quickSdkSplashActivity.startSplash();
            this.finish();
        } else {
            Log.d("ChannelSpalaActivity"," quicksdk闪屏为空！");
        }
    }
}
