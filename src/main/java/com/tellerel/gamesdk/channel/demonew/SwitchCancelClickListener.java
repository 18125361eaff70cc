/*
 * Cancel button of the switch-account dialog from DemoChannelSDK.switchAccount. Any press reports
 * switchAccountOnCancel with a fixed message and the callback, and KyzhLib is not called.
 */
package com.tellerel.gamesdk.channel.demonew;

import android.content.DialogInterface;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;

class SwitchCancelClickListener implements DialogInterface.OnClickListener {
    final DemoChannelSDK channelSdk;
    final ResultCallback callback;

    SwitchCancelClickListener(DemoChannelSDK channelSdk, ResultCallback callback) {
        this.channelSdk = channelSdk;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        channelSdk.switchAccountOnCancel("您已取消", callback);
    }
}
