/*
 * Generic outcome callback: a typed result on success, or an integer code with text on failure.
 */
package com.tellerel.gamesdk.common.utils_base.callback;

/**
 * result callback
 */

public interface ResultCallback<T> {

	void onSuccess(T result);


	void onFailure(int code, String errorInfo);
}
