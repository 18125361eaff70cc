/*
 * Handles the server configuration fetched during initialization. It copies the app id and the
 * login and pay keys from the ConfigInfo into a parameter map. It then starts the channel's own
 * init with that map, and a ChannelInitCallback carries the result onward. A fetch failure, or any
 * exception while doing this, goes straight to the game's init listener.
 */
package com.tellerel.gamesdk.project;

import android.util.Log;

import com.tellerel.gamesdk.bean.ConfigInfo;
import com.tellerel.gamesdk.common.utils_base.net.http.HttpCallback;
import com.tellerel.gamesdk.common.utils_base.util.Logger;
import com.tellerel.gamesdk.module.init.InitManager;

import java.util.HashMap;

class ConfigCallback implements HttpCallback {

    final ProjectInitCallback initCallback;

    ConfigCallback(ProjectInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public void onSuccess(Object o) {
        try {
            Logger.info(initCallback.project.TAG, "init5");
            // A payload that is not a ConfigInfo is ignored, and no listener is called.
            if (o instanceof ConfigInfo) {
                Logger.info(initCallback.project.TAG, "init6");
                ConfigInfo configInfo = (ConfigInfo) o;
                Logger.info(initCallback.project.TAG, "init7");

                HashMap<String, Object> params = new HashMap<>();
                Log.e(initCallback.project.TAG, "onSuccess: " + configInfo.getAppid());
                // The channel's init receives these values under the keys gameid, gamekey and
                // paykey.
                params.put("gameid", configInfo.getAppid());
                params.put("gamekey", configInfo.getLogin_key());
                params.put("paykey", configInfo.getPay_key());

                Logger.info(initCallback.project.TAG, "init8");
                ChannelInitCallback channelInitCallback = new ChannelInitCallback(this);
                initCallback.project.channel.init(initCallback.activity, params, channelInitCallback);
            }
        } catch (Exception e) {
            // Clears the init flag and reports code 1001, with the exception message appended to
            // the text.
            InitManager.getInstance().setInit(false);
            initCallback.callback.onFailure(1001, "配置获取失败" + e.getMessage());
        }
    }

    @Override
    public void onFailure(int i, String s) {
        initCallback.callback.onFailure(i, s);
    }
}
