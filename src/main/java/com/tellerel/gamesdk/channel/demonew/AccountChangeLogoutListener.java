/*
 * Handles the logout stage of an account switch: a successful logout starts a new login, and a
 * failed one goes to the channel SDK's failure handling with the caller's callback.
 */
package com.tellerel.gamesdk.channel.demonew;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.listener.LogoutListener;

class AccountChangeLogoutListener implements LogoutListener {
    final DemoChannelSDK channelSdk;
    final ResultCallback callback;

    AccountChangeLogoutListener(DemoChannelSDK channelSdk, ResultCallback callback) {
        this.channelSdk = channelSdk;
        this.callback = callback;
    }

    @Override
    public void success() {
        // A new login begins only after logout succeeds, and it receives this listener along with
        // its SDK and callback.
        KyzhLib.startLogin(new AccountChangeLoginListener(this));
    }


    @Override
    public void error(String errorMsg) {
        channelSdk.switchAccountOnFail(errorMsg, callback);
    }


}
