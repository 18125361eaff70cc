/*
 * Receives the result of the login started in DemoChannelSDK.login and forwards it, with the
 * game's callback, to loginOnSuccess as a JSON string or to loginOnFail with the error message.
 */
package com.tellerel.gamesdk.channel.demonew;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.tellerel.sdk2.listener.AccountListener;

import org.json.JSONException;
import org.json.JSONObject;

class LoginAccountListener implements AccountListener {
    final DemoChannelSDK channelSdk;
    final ResultCallback callback;

    LoginAccountListener(DemoChannelSDK channelSdk, ResultCallback callback) {
        this.channelSdk = channelSdk;
        this.callback = callback;
    }

    @Override
    public void success(String token,String openId) {
        // The JSON holds the token under game_channel_user_token plus three fields set to empty
        // strings.
        JSONObject login = new JSONObject();
        try {
            login.put("game_channel_user_token", token);
            login.put("game_channel_user_real_name", "");
            login.put("game_channel_idcard", "");
            login.put("game_channel_pi", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        channelSdk.loginOnSuccess(login.toString(), callback);
    }


    @Override
    public void error(String errorMsg) {
        channelSdk.loginOnFail(errorMsg, callback);
    }
}
