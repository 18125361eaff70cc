package com.tellerel.gamesdk.pay.result;

import android.app.Activity;

import com.tellerel.gamesdk.common.base.cache.CacheManager;
import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.tellerel.gamesdk.common.utils_base.net.HttpRequest;
import com.tellerel.gamesdk.common.utils_base.net.api.ApiUrls;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;
import com.tellerel.gamesdk.common.utils_base.util.MapUtils;

import java.util.HashMap;

/**
 * 聚合服务下单，成功回调订单号
 */
public class PayChannel {

    protected PayChannel() {
    }

    /* params: PayParams 字段 + game_channel_id */
    public void createOrder(Activity activity, HashMap<String, Object> params, ResultCallback callback) {
        HashMap<String, Object> order = new HashMap<>(params);
        String appid = CacheManager.getInstance().getValue("game_id").toString();
        Object userUid = CacheManager.getInstance().getValue("player_id");
        String time = CryptoUtils.currentTimestamp();
        order.put("appid", appid);
        order.put("user_uid", userUid);
        order.put("time", time);
        order.put("sign", CryptoUtils.md5(appid + userUid + MapUtils.getString(params, "amount")
                + MapUtils.getString(params, "gorder") + time + CacheManager.getInstance().getValue("game_key")));
        new HttpRequest.Builder()
                .setUrl(CacheManager.getInstance().getValue("sdk_url").toString() + ApiUrls.CREATE_ORDER)
                .setMethod(HttpRequest.METHOD_POST)
                .setParams(order)
                .setCallback(new PayResponseParser(this, callback))
                .build()
                .execute();
    }
}
