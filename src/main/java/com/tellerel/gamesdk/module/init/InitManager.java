package com.tellerel.gamesdk.module.init;

import android.app.Activity;

import com.tellerel.gamesdk.common.utils_base.listener.CallBackListener;
import com.tellerel.gamesdk.common.utils_base.net.http.HttpCallback;
import com.tellerel.gamesdk.init.GameSdk;

/**
 * 初始化入口，由 GameSdk 完成；渠道初始化成功后才算初始化完成
 */
public class InitManager {
    private static final InitManager instance = new InitManager();
    private volatile boolean init;

    public static InitManager getInstance() {
        return instance;
    }

    public void init(Activity activity, String gameId, String gameKey, String payKey, CallBackListener callBackListener) {
        GameSdk.getInstance().initGame(activity, gameId, gameKey, payKey, callBackListener);
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public void getConfig(String channelId, HttpCallback httpCallback) {
        GameSdk.getInstance().requestConfig(channelId, httpCallback);
    }
}
