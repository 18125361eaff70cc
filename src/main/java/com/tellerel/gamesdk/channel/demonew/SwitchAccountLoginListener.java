/*
 * Last step of a confirmed switch. After SwitchAccountLogoutListener's logout succeeds, this
 * receives the new login and reports it as a switch. It reaches the SDK and callback through two
 * links: parent is the logout listener, and that listener's parent is the
 * SwitchConfirmClickListener holding both values.
 */
package com.tellerel.gamesdk.channel.demonew;

import com.tellerel.sdk2.listener.AccountListener;

import org.json.JSONException;
import org.json.JSONObject;

class SwitchAccountLoginListener implements AccountListener {
    final SwitchAccountLogoutListener parent;

    SwitchAccountLoginListener(SwitchAccountLogoutListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(String token, String openId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The payload has the same shape as a first login, so the switch result is parsed the
            // same way.
            jsonObject.put("game_channel_user_token", token);
            jsonObject.put("game_channel_user_real_name", "");
            jsonObject.put("game_channel_idcard", "");
            jsonObject.put("game_channel_pi", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parent.parent.channelSdk.switchAccountOnSuccess(jsonObject.toString(), parent.parent.callback);
    }

    @Override
    public void error(String errorMsg) {
        parent.parent.channelSdk.switchAccountOnFail(errorMsg, parent.parent.callback);
    }
}
