package com.tellerel.gamesdk.common.utils_base.net.http;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台线程执行请求，结果交回 TaskCallback
 */
class RequestTask {
    private static final AtomicInteger ids = new AtomicInteger();
    private final int taskId = ids.incrementAndGet();
    private TaskCallback callback;

    void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    void execute() {
        callback.onStart(taskId);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result = callback.doInBackground(taskId, null);
                callback.onComplete(taskId, result);
            }
        }).start();
    }

    interface TaskCallback {
        void onStart(int taskId);

        void onProgress(int taskId, Object... params);

        Object doInBackground(int taskId, Object param);

        void onComplete(int taskId, Object result);

        void onCancel(int taskId, Object param);
    }
}
