package com.tellerel.gamesdk.common.utils_base.net.impl;

import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;

import java.util.Map;
import java.util.TreeMap;

public class RequestHelper {

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "gamesdk" : agent;
    }

    /* 请求方法、地址与排序后参数的摘要 */
    public static String buildAuthorization(String method, String url, Map<String, Object> params) {
        String query = params == null ? "" : new TreeMap<>(params).toString();
        return CryptoUtils.md5(method + url + query);
    }
}
