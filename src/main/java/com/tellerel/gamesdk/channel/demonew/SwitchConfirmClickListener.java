/*
 * Confirm button of the switch-account dialog. A press starts KyzhLib.logOut, and the chained
 * SwitchAccountLogoutListener and SwitchAccountLoginListener read this object's fields to report
 * the switch result.
 */
package com.tellerel.gamesdk.channel.demonew;

import android.content.DialogInterface;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.tellerel.sdk2.init.KyzhLib;

class SwitchConfirmClickListener implements DialogInterface.OnClickListener {
    final DemoChannelSDK channelSdk;
    final ResultCallback callback;

    SwitchConfirmClickListener(DemoChannelSDK channelSdk, ResultCallback callback) {
        this.channelSdk = channelSdk;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        KyzhLib.logOut(new SwitchAccountLogoutListener(this));
    }
}
