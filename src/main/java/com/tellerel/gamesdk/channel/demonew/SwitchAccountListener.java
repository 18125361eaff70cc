/*
 * DemoChannelSDK.login registers this through KyzhLib.setChangeSmallListener. It receives an
 * account change made on the channel side and reports it as a switch, with no logout step. Success
 * sends the login JSON shape (token plus three empty fields), and errors pass the message to
 * switchAccountOnFail.
 */
package com.tellerel.gamesdk.channel.demonew;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.tellerel.sdk2.listener.AccountListener;

import org.json.JSONException;
import org.json.JSONObject;

class SwitchAccountListener implements AccountListener {
    final DemoChannelSDK channelSdk;
    final ResultCallback callback;

    SwitchAccountListener(DemoChannelSDK channelSdk, ResultCallback callback) {
        this.channelSdk = channelSdk;
        this.callback = callback;
    }

    @Override
    public void success(String token, String openId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_channel_user_token", token);
            jsonObject.put("game_channel_user_real_name", "");
            jsonObject.put("game_channel_idcard", "");
            jsonObject.put("game_channel_pi", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        channelSdk.switchAccountOnSuccess(jsonObject.toString(), callback);
    }

    @Override
    public void error(String errorMsg) {
        channelSdk.switchAccountOnFail(errorMsg, callback);
    }
}
