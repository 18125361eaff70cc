/*
 * Keeps the base URL for requests, falling back to a built-in default until refreshUrl copies the
 * value stored in CacheManager under the server id key; an empty stored value leaves the current
 * URL unchanged.
 */
package com.tellerel.gamesdk.common.base.config;

import android.text.TextUtils;

import com.tellerel.gamesdk.common.base.cache.CacheManager;
import com.tellerel.gamesdk.common.utils_base.util.Logger;

public class UrlConfig {
    private static final String TAG = "UrlConfig";
    private static String DEFAULT_URL = "https://www.baidu.com/";
    private static String url;


    public static String getUrl() {
        return TextUtils.isEmpty(url) ? DEFAULT_URL : url;
    }

    public static void refreshUrl() {
        String serverUrl = CacheManager.getInstance().getServerId();
        if (!TextUtils.isEmpty(serverUrl)) {
            url = serverUrl;
        }
        Logger.infoIfEnabled(TAG, url);
    }



    public static String buildUrl(String ip, String port) {
        return "";
    }
}
