/*
 * Receives a request's outcome: a result object on success, or an error code and message.
 */
package com.tellerel.gamesdk.common.utils_base.net.http;

public interface HttpCallback {

    void onSuccess(Object result);

    void onFailure(int code, String message);

}
