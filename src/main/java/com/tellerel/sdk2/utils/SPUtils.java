package com.tellerel.sdk2.utils;

import com.tellerel.sdk2.SdkState;
import com.tellerel.sdk2.init.KyzhSdk;

public class SPUtils {
    public static boolean getFloatShow() {
        return KyzhSdk.context.getSharedPreferences("kyzh_sdk", 0).getBoolean("float_show", SdkState.floatEnabled);
    }
}
