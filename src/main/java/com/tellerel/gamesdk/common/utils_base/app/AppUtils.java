package com.tellerel.gamesdk.common.utils_base.app;

import android.app.Application;

/**
 * 保存应用上下文
 */
public class AppUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
