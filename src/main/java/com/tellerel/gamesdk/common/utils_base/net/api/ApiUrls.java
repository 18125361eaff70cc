package com.tellerel.gamesdk.common.utils_base.net.api;

/**
 * 聚合服务接口路径，拼接在 sdk_url 之后
 */
public class ApiUrls {
    public static String CHANNEL_CONFIG = "api/channel/config";
    public static String REPORT_DATA = "api/role/report";
    public static String LOGIN = "api/user/login";
    public static String CREATE_ORDER = "api/pay/order";
}
