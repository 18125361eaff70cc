/*
 * Defines what an HTTP backend provides: GET or POST with a parameter map and callback, header
 * setters, and cancellation.
 */
package com.tellerel.gamesdk.common.utils_base.net.http;

import java.util.Map;

//基础HttpClient,抽象出HTTP请求需要实现的方法
public interface HttpClient {
    void post(String url, Map<String, Object> params, HttpCallback callback);

    void get(String url, Map<String, Object> params, HttpCallback callback);

    void setUserAgent(String header);

    void setAuthorization(String header);

    void cancel();
}
