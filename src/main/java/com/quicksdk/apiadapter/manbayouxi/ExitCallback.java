/*
 * Back-key callback for the channel SDK: onGameExcit shows the adapter's exit confirmation dialog,
 * while onChannelExcit shuts down the channel SDK and finishes the activity directly.
 */
package com.quicksdk.apiadapter.manbayouxi;

import android.app.Activity;

import com.fentato.sdk.cb.ITYRBackCallBack;
import com.fentato.sdk.core.TYRSDK;

class ExitCallback implements ITYRBackCallBack {
    final SdkAdapter sdkAdapter;
    private final Activity activity;

    ExitCallback(SdkAdapter sdkAdapter, Activity activity) {
        this.sdkAdapter = sdkAdapter;
        this.activity = activity;
    }

    @Override
    public void onGameExcit() {
        sdkAdapter.exitWithUI(activity);
    }

    @Override
    public void onChannelExcit() {
        TYRSDK.getInstance().exit(this.activity);
        activity.finish();
    }
}
