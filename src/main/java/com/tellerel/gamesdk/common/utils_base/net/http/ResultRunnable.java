/*
 * Passes a request result to the HttpCallback held by the RequestCallback, calling onSuccess only
 * when the result is not null.
 */
package com.tellerel.gamesdk.common.utils_base.net.http;

class ResultRunnable implements Runnable {
    final RequestCallback requestCallback;
    final Object result;

    ResultRunnable(RequestCallback requestCallback, Object result) {
        this.requestCallback = requestCallback;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null)
            requestCallback.callback.onSuccess(result);
    }
}
