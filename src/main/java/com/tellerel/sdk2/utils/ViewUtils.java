package com.tellerel.sdk2.utils;

import android.view.View;

import com.tellerel.sdk2.init.KyzhSdk;

public class ViewUtils {
    public static void setVisibility(boolean show, View view) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** 服务端开关："1" 显示 */
    public static void setVisibility(String flag, View view) {
        setVisibility("1".equals(flag), view);
    }

    public static int getScreenWidth() {
        return KyzhSdk.context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return KyzhSdk.context.getResources().getDisplayMetrics().heightPixels;
    }
}
