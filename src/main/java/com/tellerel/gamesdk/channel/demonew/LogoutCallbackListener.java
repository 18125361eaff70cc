/*
 * Receives the result of KyzhLib.logOut started by DemoChannelSDK.logout. Success goes through
 * logoutOnSuccess, and failure goes straight to the callback with code 1505.
 */
package com.tellerel.gamesdk.channel.demonew;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.tellerel.sdk2.listener.LogoutListener;

class LogoutCallbackListener implements LogoutListener {
    final DemoChannelSDK channelSdk;
    final ResultCallback callback;

    LogoutCallbackListener(DemoChannelSDK channelSdk, ResultCallback callback) {
        this.channelSdk = channelSdk;
        this.callback = callback;
    }

    @Override
    public void success() {
        channelSdk.logoutOnSuccess(callback);
    }


    @Override
    public void error(String errorMsg) {
        // If the callback is null, a failed logout is silently ignored.
        if (callback != null) {
            callback.onFailure(1505, "channel switchAccount error");
        }
    }
}
