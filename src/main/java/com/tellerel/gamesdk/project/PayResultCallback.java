/*
 * Forwards the channel's payment outcome to the game's pay listener, which is held by the
 * PayOrderCallback.
 */
package com.tellerel.gamesdk.project;

import com.tellerel.gamesdk.bean.PurchaseResult;
import com.tellerel.gamesdk.common.utils_base.listener.CallBackListener;

class PayResultCallback implements CallBackListener {

    final PayOrderCallback orderCallback;

    PayResultCallback(PayOrderCallback orderCallback) {
        this.orderCallback = orderCallback;
    }

    @Override
    public void onSuccess(Object o) {
        // Status 2 with no extra info marks completion, following the status-1 order notice.
        PurchaseResult purchaseResult = new PurchaseResult(2, null);
        orderCallback.callback.onSuccess(purchaseResult);
    }

    @Override
    public void onFailure(int i, String s) {
        orderCallback.callback.onFailure(i, s);
    }
}
