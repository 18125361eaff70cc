/*
 * Cancel button of the test login dialog in DemoChannelSDK.showLoginView. Any press reports a
 * login failure with a fixed message to the callback, whatever dialog and button index are passed.
 */
package com.tellerel.gamesdk.channel.demonew;

import android.content.DialogInterface;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;

class LoginFailClickListener implements DialogInterface.OnClickListener {
    final DemoChannelSDK channelSdk;
    final ResultCallback callback;

    LoginFailClickListener(DemoChannelSDK channelSdk, ResultCallback callback) {
        this.channelSdk = channelSdk;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        channelSdk.loginOnFail("channel login fail", callback);
    }
}
