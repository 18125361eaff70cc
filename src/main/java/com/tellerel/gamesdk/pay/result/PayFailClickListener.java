/*
 * Dialog button listener that reports a payment failure, code 1001 with the text pay fail,
 * whichever button is pressed. The callback must not be null.
 */
package com.tellerel.gamesdk.pay.result;

import android.content.DialogInterface;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;

class PayFailClickListener implements DialogInterface.OnClickListener {
    final PayChannel payChannel;
    final ResultCallback callback;

    PayFailClickListener(PayChannel payChannel, ResultCallback callback) {
        this.payChannel = payChannel;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onFailure(1001, "pay fail");
    }
}
