/*
 * Receives the result of the QuickSDK server login started in UserAdapter.loginSuccessed and
 * relays it to the game's login notifier. On success it logs the user fields with tokens masked
 * and derives an adult flag and a numeric age from the returned info. It copies these onto the
 * adapter's stored user info and ExtendAdapter, then notifies the game. Each relay is skipped when
 * no login notifier is registered.
 */
package com.quicksdk.apiadapter.manbayouxi;

import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

class LoginListener implements LoginNotifier {
    final UserAdapter userAdapter;

    LoginListener(UserAdapter userAdapter) {
        this.userAdapter = userAdapter;
    }

    @Override
    public void onCancel() {
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }
    }

    @Override
    public void onFailed(String message, String code) {
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            // A fixed failure text and an empty code are sent, and the received message and code
            // are not passed on.
            QuickSDK.getInstance().getLoginNotifier().onFailed("登录失败:", "");
        }
    }

    @Override
    public void onSuccess(UserInfo info) {
        Log.d(userAdapter.TAG, "arg0.getUID()=======" + info.getUID());
        Log.d(userAdapter.TAG, "arg0.getUserName()=======" + info.getUserName());
        // 令牌不写入日志，只标记是否存在
        Log.d(userAdapter.TAG, "arg0.getToken()=======" + (info.getToken() == null ? null : "***"));
        Log.d(userAdapter.TAG, "arg0.getChannelToken()=======" + (info.getChannelToken() == null ? null : "***"));
        Log.d(userAdapter.TAG, "arg0.getRealName()=======" + info.getRealName());
        Log.d(userAdapter.TAG, "arg0.getAge()=======" + info.getAge());
        Log.d(userAdapter.TAG, "arg0.getExtra()=======" + info.getExtra());

        boolean channelAdult = false;
        int channelAge = 0;
        // Adult only when real name is exactly "1"; an empty, null or any other value leaves it
        // false.
        if (!TextUtils.isEmpty(info.getRealName()) && info.getRealName().equals("1")) {
            channelAdult = true;
        }
        if (!TextUtils.isEmpty(info.getAge())) {
            // A non-numeric age such as "abc" throws and is swallowed, so channelAge stays 0 and
            // age is stored as "0".
            try {
                channelAge = Integer.parseInt(info.getAge());
            } catch (Exception ignored) {
            }
        }
        userAdapter.userInfo.setAge(channelAge + "");
        userAdapter.userInfo.setRealName(info.getRealName());
        userAdapter.userInfo.setExtra(info.getExtra());
        ExtendAdapter.getInstance().setAdultChannel(channelAdult);
        ExtendAdapter.getInstance().setAgeChannel(channelAge);

        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onSuccess(info);
        }
    }
}
