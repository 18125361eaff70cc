/*
 * Confirm button of the test login dialog built in DemoChannelSDK.showLoginView.
 */
package com.tellerel.gamesdk.channel.demonew;

import android.content.DialogInterface;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LoginTestClickListener implements DialogInterface.OnClickListener {
    final DemoChannelSDK channelSdk;
    final ResultCallback callback;

    LoginTestClickListener(DemoChannelSDK channelSdk, ResultCallback callback) {
        this.channelSdk = channelSdk;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JSONObject login = new JSONObject();
        try {
            // Reports a fixed login result instead of a KyzhLib token: the string {"sid":"testID"}
            // reaches loginOnSuccess with the callback.
            login.put("sid", "testID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        channelSdk.loginOnSuccess(login.toString(), callback);
    }
}
