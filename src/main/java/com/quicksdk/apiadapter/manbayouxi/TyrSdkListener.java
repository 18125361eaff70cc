/*
 * Listener passed to TYRInit that translates the channel SDK's init, login, account-switch,
 * payment and logout events into calls on SdkAdapter, UserAdapter and PayAdapter. It shares
 * SdkAdapter's initialized and switchingAccount flags: a null account-switch bean sets
 * switchingAccount and re-runs init, and the init success that follows is turned into a logout.
 * Successful logins go through UserAdapter, which sends them to QuickSDK's Connect login before
 * the game is told.
 */
package com.quicksdk.apiadapter.manbayouxi;

import android.app.Activity;
import android.util.Log;

import com.fentato.sdk.bean.TYRLoginBean;
import com.fentato.sdk.bean.TYRPayBean;
import com.fentato.sdk.cb.TYRSDKListener;
import com.fentato.sdk.constan.TYRCode;

class TyrSdkListener implements TYRSDKListener {
    final SdkAdapter sdkAdapter;
    private final Activity activity;

    TyrSdkListener(SdkAdapter sdkAdapter, Activity activity) {
        this.sdkAdapter = sdkAdapter;
        this.activity = activity;
    }

    /**
     * 初始化回调
     *
     * @param code    状态码
     * @param message 回调信息
     */
    @Override
    public void onInitChange(int code, String message) {
        Log.d(sdkAdapter.TAG, "TYRInit onInitChange code=======" + code);
        Log.d(sdkAdapter.TAG, "TYRInit onInitChange isSwitchAccount=======" + sdkAdapter.switchingAccount);
        // Codes other than init success and init failure are ignored.
        switch (code) {
            case TYRCode.CODE_INIT_SUCCESS:

                // During an account switch, the re-init finishes the switch as a logout and clears
                // the flag, leaving initialized false; the normal path marks init done and
                // notifies the game.
                if (sdkAdapter.switchingAccount) {
                    UserAdapter.getInstance().logoutSuccessed();
                    sdkAdapter.switchingAccount = false; //重置切换账号标示
                } else {
                    sdkAdapter.initialized = true;
                    sdkAdapter.initSuccessed();
                }
                break;
            case TYRCode.CODE_INIT_FAIL:
                //初始化失败
                sdkAdapter.initialized = false;
                sdkAdapter.initFailed(message);
                break;

        }
    }

    /**
     * 登录回调
     */
    @Override
    public void onLoginChange(int code, TYRLoginBean bean) {
        Log.d(sdkAdapter.TAG, "onLoginChange");
        switch (code) {
            case TYRCode.CODE_LOGIN_SUCCESS:
                //登陆成功
                UserAdapter.getInstance().loginSuccessed(activity, bean.getsID(), bean.getsID(), bean.getToken());
                // Must follow loginSuccessed, which creates the user info; called earlier, it
                // would hit the previous user's object or null.
                UserAdapter.getInstance().getUserInfo(activity).setExtra(bean.getRawJson()); //实名信息(pi)供扩展接口105读取
                // Lets the next non-create role report in UserAdapter.setGameRoleInfo be typed as
                // a server join.
                UserAdapter.justLoggedIn = true;
                break;
            case TYRCode.CODE_LOGIN_FAIL:
                //登陆失败
                UserAdapter.getInstance().loginFailed("");

                break;
        }

    }

    @Override
    public void onSwitchAccount(TYRLoginBean bean) {
        Log.d(sdkAdapter.TAG, "TYRInit onSwitchAccount TYRLoginBean bean=======" + bean);
        if (bean==null){
            //bean为null时标记切换账号并重新初始化，初始化成功后回调登出成功
            sdkAdapter.switchingAccount = true;
            Log.d(sdkAdapter.TAG, "TYRInit onSwitchAccount isSwitchAccount=======" + sdkAdapter.switchingAccount);
            // Clearing initialized first is what lets init call TYRInit again.
            sdkAdapter.initialized = false;
            sdkAdapter.init(activity);
        }else {
            UserAdapter.getInstance().switchAccountSuccessed(activity, bean.getsID(), bean.getsID(), bean.getToken());
            UserAdapter.getInstance().getUserInfo(activity).setExtra(bean.getRawJson()); //实名信息(pi)供扩展接口105读取
            UserAdapter.justLoggedIn = true;
        }
    }

    /**
     * 支付回调
     */
    @Override
    public void onPayResult(int code, TYRPayBean bean) {
        // Reset before the switch, so the flag is cleared for every result code, including ones
        // not handled below.
        PayAdapter.getInstance().setAtPay(false);
        switch (code) {
            case TYRCode.CODE_PAY_SUCCESS:
                //支付成功
                Log.d(sdkAdapter.TAG, "TYRCode.CODE_PAY_SUCCESS");
                PayAdapter.getInstance().paySuccessed();
                break;
            case TYRCode.CODE_PAY_FAIL:
                //支付失败
                Log.d(sdkAdapter.TAG, "TYRCode.CODE_PAY_FAIL");
                PayAdapter.getInstance().payFailed("支付失败");
                break;
            case TYRCode.CODE_PAY_CANCEL:
                //支付取消
                Log.d(sdkAdapter.TAG, "TYRCode.CODE_PAY_CANCEL");
                PayAdapter.getInstance().payCanceled();
                break;
            // An unknown outcome is reported to the game as a failure with the same text.
            case TYRCode.CODE_PAY_UNKNOWN:
                //支付异常，默认为支付失败
                Log.d(sdkAdapter.TAG, "TYRCode.CODE_PAY_UNKNOWN");
                PayAdapter.getInstance().payFailed("支付失败");
                break;
        }
    }


    /**
     * 登出成功
     */
    @Override
    public void onLogout() {
        UserAdapter.getInstance().logoutSuccessed();
    }
}
