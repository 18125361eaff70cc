/*
 * Dialog button listener that reports a completed purchase to the callback, whichever button is
 * pressed.
 */
package com.tellerel.gamesdk.pay.result;

import android.content.DialogInterface;

import com.tellerel.gamesdk.bean.PurchaseResult;
import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;

class PaySuccessClickListener implements DialogInterface.OnClickListener {
    final PayChannel payChannel;
    final ResultCallback callback;

    PaySuccessClickListener(PayChannel payChannel, ResultCallback callback) {
        this.payChannel = payChannel;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The success value is a PurchaseResult built from 2 and null, not the order ID string
        // that PayResponseParser passes.
        PurchaseResult result = new PurchaseResult(2, null);
        callback.onSuccess(result);
    }
}
