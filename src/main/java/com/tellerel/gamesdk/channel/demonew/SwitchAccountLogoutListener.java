/*
 * Middle step of a confirmed switch. A successful logout starts a new KyzhLib login that
 * SwitchAccountLoginListener handles, and a failed logout ends the switch through
 * switchAccountOnFail.
 */
package com.tellerel.gamesdk.channel.demonew;

import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.listener.LogoutListener;

class SwitchAccountLogoutListener implements LogoutListener {
    final SwitchConfirmClickListener parent;

    SwitchAccountLogoutListener(SwitchConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success() {
        KyzhLib.startLogin(new SwitchAccountLoginListener(this));
    }

    @Override
    public void error(String errorMsg) {
        parent.channelSdk.switchAccountOnFail(errorMsg, parent.callback);
    }
}
