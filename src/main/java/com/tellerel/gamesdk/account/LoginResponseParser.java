/*
 * Turns a raw login response into an SdkLoginBean for a wrapped HttpCallback. The response text is
 * read as a BaseInfo envelope. Only when its code is "1" is the data field passed through
 * CryptoUtils.aesDecrypt and read again as an SdkLoginBean. Every other outcome shows a toast and
 * reports a failure with a fixed code.
 */
package com.tellerel.gamesdk.account;

import android.text.TextUtils;
import android.util.Log;

import com.tellerel.gamesdk.bean.BaseInfo;
import com.tellerel.gamesdk.bean.SdkLoginBean;
import com.tellerel.gamesdk.common.base.cache.CacheManager;
import com.google.gson.Gson;
import com.tellerel.gamesdk.common.utils_base.net.http.HttpCallback;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;
import com.tellerel.gamesdk.common.utils_base.util.Logger;
import com.tellerel.gamesdk.common.utils_ui.ToastUtils;

/* 登录请求结果转义 */
class LoginResponseParser implements HttpCallback {

     final LoginManager loginManager;
     final HttpCallback callback;

    LoginResponseParser(LoginManager loginManager, HttpCallback callback) {
        this.loginManager=loginManager;
        this.callback=callback;
    }

    @Override
    public void onSuccess(Object result) {
        Gson parser = new Gson();
        try {
            // A null result, a body that Gson reads as null, or malformed JSON all throw inside
            // this try and end in the catch below with code 1206.
            Logger.info((Object) result.toString());
            BaseInfo info = parser.fromJson(result.toString(), BaseInfo.class);

            // TextUtils.equals accepts a null code, so a missing code takes the else branch, as
            // does any other value such as "0".
            if (TextUtils.equals(info.getCode(), "1")) {
                /* 数据解密 */
                String resultDecryptData = CryptoUtils.aesDecrypt(info.getData());
                SdkLoginBean bean = parser.fromJson(resultDecryptData, SdkLoginBean.class);

                callback.onSuccess(bean);
            } else {
                ToastUtils.show(CacheManager.getInstance().getContext(), info.getMessage());
                // The server's own message is only toasted, and the callback always gets 1004 with
                // a fixed text.
                callback.onFailure(1004, "参数错误");
            }
        } catch (Exception exception) {
            ToastUtils.show(CacheManager.getInstance().getContext(), "NET_DATA_EXCEPTION");
            callback.onFailure(1206, "解析错误");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.e("AccountManager", "onFailure: "+code+"---"+msg);
        callback.onFailure(1202, "访问失败");
    }
}
