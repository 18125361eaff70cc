package com.sdk.tysdk.net.request;

/**
 * http 请求结果
 */
public interface HTTPRequestHandler {
    void onSuccess(int retcode, String body);

    void onFailure(int retcode, String message);
}
