/*
 * DemoChannelSDK.init passes this to KyzhLib.init, and it turns the outcome into calls on the
 * game's callback: success goes through initOnSuccess, and failure reports code 1507 directly.
 */
package com.tellerel.gamesdk.channel.demonew;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.tellerel.sdk2.listener.InitListener;

class ChannelInitListener implements InitListener {
    final DemoChannelSDK channelSdk;
    final ResultCallback callback;

    ChannelInitListener(DemoChannelSDK channelSdk, ResultCallback callback) {
        this.channelSdk = channelSdk;
        this.callback = callback;
    }

    @Override
    public void success() {
        channelSdk.initOnSuccess(callback);
    }

    @Override
    public void error() {
        // A null callback is accepted here, and the failure is then dropped.
        if (callback != null) {
            callback.onFailure(1507, "渠道初始化失败");
        }
    }
}
