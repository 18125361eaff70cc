package com.fentato.sdk;

import android.util.Log;

/**
 * TYR 日志
 */
public class TYRL {
    public static void e(String msg) {
        Log.e("TYRL", msg);
    }
}
