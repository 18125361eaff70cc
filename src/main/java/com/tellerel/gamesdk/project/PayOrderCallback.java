/*
 * Handles the server's order-creation result for a payment. It tells the game about the new order,
 * then starts the channel payment with the order ID added to the payment parameters. A
 * PayResultCallback is chained to carry the final outcome.
 */
package com.tellerel.gamesdk.project;

import android.app.Activity;

import com.tellerel.gamesdk.bean.PurchaseResult;
import com.google.gson.JsonObject;
import com.tellerel.gamesdk.common.utils_base.listener.CallBackListener;

import java.util.HashMap;

class PayOrderCallback implements CallBackListener {

    final JuHeProject project;
    final CallBackListener callback;
    final HashMap params;
    final Activity activity;

    PayOrderCallback(JuHeProject project, CallBackListener callback, HashMap params, Activity activity) {
        this.project = project;
        this.callback = callback;
        this.params = params;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        String orderId = (String) o;
        JsonObject extendInfo = new JsonObject();
        extendInfo.addProperty("orderId", orderId);
        // Status 1 gives the game the order ID before the channel pays. PayResultCallback later
        // sends status 2, so the game's onSuccess can fire twice for one payment.
        PurchaseResult purchaseResult = new PurchaseResult(1, extendInfo);
        callback.onSuccess(purchaseResult);
        params.put("orderId", orderId);
        project.channel.pay(activity, params, new PayResultCallback(this));
    }

    @Override
    public void onFailure(int i, String s) {
        // The server's message is replaced with a fixed text; only the error code reaches the
        // game.
        callback.onFailure(i, "create orderId fail");
    }
}
