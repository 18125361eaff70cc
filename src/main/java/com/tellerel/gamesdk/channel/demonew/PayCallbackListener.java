/*
 * Receives the outcome of KyzhLib.startPay from DemoChannelSDK.pay, logs it, and passes it on. A
 * success message goes to the callback unchanged, and any error becomes code 1001 with the text
 * cancel.
 */
package com.tellerel.gamesdk.channel.demonew;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.tellerel.gamesdk.common.utils_base.util.Logger;
import com.tellerel.sdk2.listener.PayListener;

class PayCallbackListener implements PayListener {
    final DemoChannelSDK channelSdk;
    final ResultCallback callback;

    PayCallbackListener(DemoChannelSDK channelSdk, ResultCallback callback) {
        this.channelSdk = channelSdk;
        this.callback = callback;
    }

    @Override
    public void success(String msg) {
        Logger.info(this.channelSdk.TAG, (Object) ("payresult success" + msg));
        // The callback is used without a null check, so pay must be given a non-null callback.
        callback.onSuccess(msg);
    }


    @Override
    public void error(String errorMsg) {
        Logger.info(this.channelSdk.TAG, (Object) ("payresult error" + errorMsg));
        callback.onFailure(1001, "cancel");
    }
}
