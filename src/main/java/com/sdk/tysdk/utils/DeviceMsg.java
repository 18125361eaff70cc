package com.sdk.tysdk.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.Serializable;

/**
 * 设备信息
 */
public class DeviceMsg implements Serializable {
    public String imeil;
    public String deviceinfo;
    public String userua;
    public String android_id;

    public DeviceMsg(Context context) {
        android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // 新系统拿不到IMEI, 用 android_id 代替
        imeil = android_id;
        deviceinfo = Build.MODEL + "," + Build.VERSION.RELEASE;
        userua = System.getProperty("http.agent");
    }
}
