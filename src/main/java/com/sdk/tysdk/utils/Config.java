package com.sdk.tysdk.utils;

/**
 * 天宇游服务器配置
 */
public final class Config {
    /**
     * 服务器地址: 指向本机的天宇游替身服务器 (stubs/servers/servers/TyServer.java)
     */
    public static String TYY_BASE_URL = "http://127.0.0.1:18083";
    /**
     * 加密报文尾部的appid
     */
    public static String TYY_BASE_APPID = "tyy10001";
    /**
     * AES密钥 (43位, 补"="后base64解码为32字节)
     */
    public static String TYY_BASE_APPkey = "ElAjNJYpt++HA/5Raq2BWtbcDtdAnNrWPTzlTmM2nRc";
}
