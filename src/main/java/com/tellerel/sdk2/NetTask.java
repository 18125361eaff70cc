package com.tellerel.sdk2;

import android.os.Handler;
import android.os.Looper;

/**
 * 后台线程执行 doInBackground，主线程回调结果。
 * TaskCallback 有两套写法（Api 类：onStart/onPrepare/onProgress/doInBackground/onResult，
 * SdkBootstrap：onTaskPrepare/onTaskProgress/onTaskLoading/onTaskCancelled/onTaskResult），默认方法把前者转到后者。
 */
public class NetTask {
    private TaskCallback callback;

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    public void execute() {
        final TaskCallback cb = callback;
        final Handler main = new Handler(Looper.getMainLooper());
        cb.onStart(0);
        cb.onPrepare(0, null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Object result = cb.doInBackground(0, null);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onResult(0, result);
                    }
                });
            }
        }).start();
    }

    public interface TaskCallback {
        default void onStart(int taskId) {
        }

        default void onPrepare(int taskId, Object params) {
            onTaskPrepare(taskId, params);
        }

        default void onProgress(int taskId, Object... values) {
            onTaskProgress(taskId, values);
        }

        default Object doInBackground(int taskId, Object params) {
            return onTaskLoading(taskId, params);
        }

        default void onResult(int taskId, Object result) {
            onTaskResult(taskId, result);
        }

        default void onTaskPrepare(int tag, Object data) {
        }

        default void onTaskProgress(int tag, Object... progs) {
        }

        default Object onTaskLoading(int tag, Object param) {
            return null;
        }

        default void onTaskCancelled(int tag) {
        }

        default void onTaskResult(int tag, Object result) {
        }
    }
}
