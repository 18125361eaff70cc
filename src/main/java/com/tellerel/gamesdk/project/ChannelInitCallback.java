/*
 * Final step of project initialization. It receives the channel SDK's init result and records it
 * in InitManager's init flag. It then passes the result to the game's init listener, reached back
 * through the ConfigCallback and ProjectInitCallback chain.
 */
package com.tellerel.gamesdk.project;

import com.tellerel.gamesdk.common.utils_base.listener.CallBackListener;
import com.tellerel.gamesdk.common.utils_base.util.Logger;
import com.tellerel.gamesdk.module.init.InitManager;

class ChannelInitCallback implements CallBackListener {

    final ConfigCallback configCallback;

    ChannelInitCallback(ConfigCallback configCallback) {
        this.configCallback = configCallback;
    }

    @Override
    public void onSuccess(Object o) {
        Logger.info(configCallback.initCallback.project.TAG, "init9");
        // The flag is set before the game is notified, so calls made inside its onSuccess (login,
        // for example) already pass the isInit check.
        InitManager.getInstance().setInit(true);
        Logger.info(configCallback.initCallback.project.TAG, "init91");
        configCallback.initCallback.callback.onSuccess(o);
        Logger.info(configCallback.initCallback.project.TAG, "init92");
    }

    @Override
    public void onFailure(int i, String s) {
        Logger.info(configCallback.initCallback.project.TAG, "init93");
        // Leaving the flag false keeps login, pay and activity lifecycle forwarding blocked
        // afterwards.
        InitManager.getInstance().setInit(false);
        Logger.info(configCallback.initCallback.project.TAG, "init94");
        configCallback.initCallback.callback.onFailure(i, s);
        Logger.info(configCallback.initCallback.project.TAG, "init95");
    }
}
