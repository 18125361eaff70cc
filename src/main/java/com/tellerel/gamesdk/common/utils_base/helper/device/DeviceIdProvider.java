package com.tellerel.gamesdk.common.utils_base.helper.device;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.tellerel.gamesdk.common.utils_base.helper.device.model.DeviceInfo;

/**
 * 设备标识（ANDROID_ID），取不到时返回 null
 */
public class DeviceIdProvider {

    public static DeviceInfo getDeviceInfo(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? null : new DeviceInfo(id);
    }
}
