/*
 * Handles the response to GameSdk.requestConfig. The BaseInfo envelope is parsed, and when its
 * code is "1" its data goes through CryptoUtils.aesDecrypt into a ConfigInfo. The ConfigInfo
 * values are stored in the global CacheManager before the wrapped callback receives the bean.
 * Request failure, a rejected code and a parse error each map to their own fixed code.
 */
package com.tellerel.gamesdk.init;

import android.util.Log;
import android.text.TextUtils;

import com.tellerel.gamesdk.bean.BaseInfo;
import com.tellerel.gamesdk.bean.ConfigInfo;
import com.tellerel.gamesdk.common.base.cache.CacheManager;
import com.google.gson.Gson;
import com.tellerel.gamesdk.common.utils_base.net.http.HttpCallback;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;
import com.tellerel.gamesdk.common.utils_ui.ToastUtils;

class ChannelConfigCallback implements HttpCallback {

    final GameSdk gameSdk;
    final HttpCallback callback;

    ChannelConfigCallback(GameSdk gameSdk, HttpCallback callback) {
        this.gameSdk=gameSdk;
        this.callback=callback;
    }

    @Override
    public void onSuccess(Object result) {
        Gson parser = new Gson();
        try {
            BaseInfo info = parser.fromJson(result.toString(), BaseInfo.class);
            if (TextUtils.equals(info.getCode(), "1")) {
                /* 数据解密 */
                String resultDecryptData = CryptoUtils.aesDecrypt(info.getData());
                ConfigInfo bean = parser.fromJson(resultDecryptData, ConfigInfo.class);

                // These puts run before callback.onSuccess, so code started from the callback can
                // already read the app id, the keys and the login and pay flags from the cache.
                CacheManager.getInstance().put("game_channel_app_id", bean.getAppid());
                CacheManager.getInstance().put("game_channel_login", bean.getLogin_key());
                CacheManager.getInstance().put("game_channel_pay", bean.getPay_key());
                CacheManager.getInstance().put("is_login", bean.getIs_login());
                CacheManager.getInstance().put("is_pay", bean.getIs_pay());

                callback.onSuccess(bean);
            } else {
                ToastUtils.show(CacheManager.getInstance().getContext(), info.getMessage());
                // The code and message are added right after the fixed text with no separator; for
                // example, code "2" with message "bad" ends in "2bad".
                callback.onFailure(1004, "参数错误" + info.getCode() + info.getMessage());
            }
        } catch (Exception exception) {
            ToastUtils.show(CacheManager.getInstance().getContext(), "NET_DATA_EXCEPTION" + exception.getMessage());
            callback.onFailure(1206, "解析错误");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // The original code and message are kept only in this log line under the tag "GameSdk",
        // and the callback always gets 1202.
        Log.e(gameSdk.tag, "onFailure: " + code + "---" + msg);
        callback.onFailure(1202, "访问失败");
    }
}
