/*
 * Runs a repeating heartbeat on a Handler created when the class loads. openHeartbeat stores the
 * interval in seconds, cancels any pending run and schedules a new one after 10 ms. Each run sends
 * a heartbeat only while a token exists and the interval is positive, then re-posts itself
 * interval × 1000 ms later. Calling closeHeartbeat, or opening with an interval of 0, ends the
 * loop.
 */
package com.sdk.tysdk.utils;

import android.os.Handler;
import android.text.TextUtils;

import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.ui.TYAppService;

public class HeartbeatUtils {

    private static final Handler mHandler = new Handler();
    private static int heartbeat = 0;//心跳间隔(以秒为单位)

    public static void closeHeartbeat() {
        if (mHandler != null && run != null)
            mHandler.removeCallbacks(run);
    }

    public static void openHeartbeat(int time) {
        heartbeat = time;
        closeHeartbeat();
        if (mHandler != null && run != null)
            mHandler.postDelayed(run, 10);
    }

    private static final Runnable run = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(TYAppService.token) && heartbeat > 0) {
                NetHandler.sendHeartbeat(new NewNetCallBack<String>() {
                    @Override
                    public void onSuccess(String o) {
                    }

                    @Override
                    public void onFail(OnetError oe) {

                    }
                });
            }
            // Rescheduling does not need a token, so with heartbeat 30 the loop keeps checking
            // every 30,000 ms until a token appears.
            if (heartbeat > 0)
                mHandler.postDelayed(run, heartbeat * 1000);
        }
    };
}
