package com.tellerel.gamesdk.common.utils_base.logger.core;

import android.util.Log;

/**
 * 输出到 android.util.Log；showDetails 时附带调用位置（跳过 offset 层，最多 count 层）
 */
public class AndroidLogPrinter {
    private final LoggerConfig config;

    public AndroidLogPrinter(LoggerConfig config) {
        this.config = config;
    }

    void print(int priority, String tag, String message) {
        String fullTag = tag == null ? config.tag : config.tag + "-" + tag;
        if (config.showDetails) {
            StackTraceElement[] trace = new Throwable().getStackTrace();
            StringBuilder sb = new StringBuilder(String.valueOf(message));
            for (int i = config.offset; i < trace.length && i < config.offset + config.count; i++) {
                sb.append("\n\tat ").append(trace[i]);
            }
            message = sb.toString();
        }
        Log.println(priority, fullTag, String.valueOf(message));
    }
}
