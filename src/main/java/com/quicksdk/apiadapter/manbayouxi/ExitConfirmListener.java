/*
 * Handles the positive button of the dialog built by SdkAdapter.exitWithUI: it shuts down the
 * channel SDK, reports exit success to the game, then finishes the activity.
 */
package com.quicksdk.apiadapter.manbayouxi;

import android.app.Activity;
import android.content.DialogInterface;

import com.fentato.sdk.core.TYRSDK;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final SdkAdapter sdkAdapter;
    private final Activity activity;

    ExitConfirmListener(SdkAdapter sdkAdapter, Activity activity) {
        this.sdkAdapter = sdkAdapter;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TYRSDK.getInstance().exit(this.activity);
        sdkAdapter.exitSuccessed();
        this.activity.finish();
    }
}
