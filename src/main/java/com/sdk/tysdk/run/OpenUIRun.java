package com.sdk.tysdk.run;

import android.app.Activity;

import com.sdk.tysdk.ui.TYActivity;

/**
 * 打开用户中心
 */
public class OpenUIRun implements Runnable {
    private Activity mActivity;

    public OpenUIRun(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void run() {
        TYActivity.newInstance(mActivity);
    }
}
