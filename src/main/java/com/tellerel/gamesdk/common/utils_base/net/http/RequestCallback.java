/*
 * Adapts a post into RequestTask callbacks: doInBackground runs HttpUrlClient.doPost with the
 * stored URL, params and callback, and onComplete hands the result to the main thread. Progress,
 * cancel and start events do nothing.
 */
package com.tellerel.gamesdk.common.utils_base.net.http;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

class RequestCallback implements RequestTask.TaskCallback {

    final String url;
    final Map params ;
    final HttpCallback callback;
    final HttpUrlClient owner;

    RequestCallback(HttpUrlClient owner,String url, Map params, HttpCallback callback) {
        this.owner=owner;
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onProgress(int taskId, Object... params) {

    }

    @Override
    public Object doInBackground(int taskId, Object param) {
        return owner.doPost(url, params, callback);
    }

    @Override
    public void onComplete(int taskId, Object result) {
        // A Handler on the main Looper queues ResultRunnable on the UI thread, whichever thread
        // delivered onComplete.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new ResultRunnable(this, result));
    }

    @Override
    public void onCancel(int taskId, Object param) {
    }

    @Override
    public void onStart(int taskId) {
    }
}
