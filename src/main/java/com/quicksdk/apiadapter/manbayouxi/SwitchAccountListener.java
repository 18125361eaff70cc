/*
 * Receives the QuickSDK server login result for an account switch started by
 * UserAdapter.switchAccountSuccessed and relays it to the game's switch-account notifier, skipping
 * each relay when none is registered. On success it logs the user fields with tokens masked and
 * derives an adult flag and an age. It stores a bucketed age and the real name on the adapter's
 * user info, and passes the raw age and the flag to ExtendAdapter.
 */
package com.quicksdk.apiadapter.manbayouxi;

import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

class SwitchAccountListener implements LoginNotifier {
    final UserAdapter userAdapter;

    SwitchAccountListener(UserAdapter userAdapter) {
        this.userAdapter = userAdapter;
    }

    @Override
    public void onCancel() {
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null)
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
    }

    @Override
    public void onFailed(String msg, String code) {
        // Sends a fixed failure text and an empty code instead of the received values.
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null)
            QuickSDK.getInstance().getSwitchAccountNotifier().onFailed("登录失败:", "");
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        Log.d(userAdapter.TAG, "arg0.getUID()=======" + userInfo.getUID());
        Log.d(userAdapter.TAG, "arg0.getUserName()=======" + userInfo.getUserName());
        // 令牌不写入日志，只标记是否存在
        Log.d(userAdapter.TAG, "arg0.getToken()=======" + (userInfo.getToken() == null ? null : "***"));
        Log.d(userAdapter.TAG, "arg0.getChannelToken()=======" + (userInfo.getChannelToken() == null ? null : "***"));
        Log.d(userAdapter.TAG, "arg0.getRealName()=======" + userInfo.getRealName());
        Log.d(userAdapter.TAG, "arg0.getAge()=======" + userInfo.getAge());
        Log.d(userAdapter.TAG, "arg0.getExtra()=======" + userInfo.getExtra());
        boolean channelAdult = false;
        int channelAge = 0;

        if (!TextUtils.isEmpty(userInfo.getRealName()) && userInfo.getRealName().equals("1")) {
            channelAdult = true;
        }
        // Age here is parsed from the extra field; an empty or non-numeric extra leaves it at 0.
        if (!TextUtils.isEmpty(userInfo.getExtra())) {
            try {
                channelAge = Integer.parseInt(userInfo.getExtra());
            } catch (Exception ignored) {
            }
        }
        // Only two stored values are possible: for example, age 20 gives "18", while age 17 or 0
        // gives "0".
        userAdapter.userInfo.setAge(channelAge >= 18 ? "18" : "0");
        userAdapter.userInfo.setRealName(userInfo.getRealName());
        ExtendAdapter.getInstance().setAdultChannel(channelAdult);
        ExtendAdapter.getInstance().setAgeChannel(channelAge);
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null)
            QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(userInfo);
    }
}
