package com.sdk.tysdk.utils;

/**
 * 接口安全参数: code 为请求时间(秒), api_token = md5(action + code + clientKey)
 */
public final class DataSafeUtil {
    public static String code = "";

    public static String getApiToken(String action, long timeMillis, String clientKey) {
        code = String.valueOf(timeMillis / 1000);
        return Md5Util.md5(action + code + clientKey);
    }
}
