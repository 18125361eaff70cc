/*
 * Parses the server's HTTP reply for a payment order and reports either the order ID or an error
 * to the callback. The reply is read as a BaseInfo envelope. Only code "1" counts as success, and
 * in that case the data field is decrypted with CryptoUtils.aesDecrypt and parsed as SdkPayBean.
 */
package com.tellerel.gamesdk.pay.result;

import android.text.TextUtils;

import com.tellerel.gamesdk.bean.BaseInfo;
import com.tellerel.gamesdk.bean.SdkPayBean;
import com.tellerel.gamesdk.common.base.cache.CacheManager;
import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.google.gson.Gson;
import com.tellerel.gamesdk.common.utils_base.net.http.HttpCallback;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;
import com.tellerel.gamesdk.common.utils_base.util.Logger;
import com.tellerel.gamesdk.common.utils_ui.ToastUtil;

class PayResponseParser implements HttpCallback {
    final PayChannel payChannel;
    final ResultCallback callback;

    PayResponseParser(PayChannel payChannel, ResultCallback callback) {
        this.payChannel = payChannel;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        Gson json = new Gson();
        try {
            BaseInfo info = json.fromJson(
                    result.toString(), BaseInfo.class);
            Logger.info((Object) ("pay:" + (info).getData()));
            // Any other code shows the server message as a toast and fails with 1004; for example,
            // code "0" with message M gives onFailure(1004, M).
            if(TextUtils.equals(info.getCode(),"1")){
                SdkPayBean bean = json.fromJson(CryptoUtils.aesDecrypt(info.getData()), SdkPayBean.class);
                callback.onSuccess(bean.getOid());
            }else{
                ToastUtil.show(CacheManager.getInstance().getContext(), info.getMessage());
                callback.onFailure(1004, info.getMessage());
            }

        } catch (Exception e) {
            // An exception from parsing, from decryption or from a null reply or field ends here,
            // with a toast and failure 1206 carrying the exception message.
            Logger.info((Object) ("payerror:" + e.getMessage()));
            ToastUtil.show(
                    CacheManager.getInstance().getContext(),
                    "NET_DATA_EXCEPTION");
            callback.onFailure(1206, e.getMessage());
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
        // Transport errors keep the HTTP layer's own code and message.
        callback.onFailure(errCode, msg);
    }
}
