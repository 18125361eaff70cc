package com.tellerel.sdk2.utils;

import com.tellerel.sdk2.init.KyzhSdk;

public class CPResourceUtil {
    private static int get(String name, String type) {
        return KyzhSdk.context.getResources().getIdentifier(name, type, KyzhSdk.context.getPackageName());
    }

    public static int getId(String name) {
        return get(name, "id");
    }

    public static int getLayoutId(String name) {
        return get(name, "layout");
    }

    public static int getStyleId(String name) {
        return get(name, "style");
    }
}
