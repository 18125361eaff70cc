/*
 * Reads a string field from a JSONObject; if the read fails, it logs the key, the object and the
 * error and returns an empty string.
 */
package com.tellerel.gamesdk.common.utils_base.util;

import org.json.JSONObject;

public class JsonUtils {
    public static String getJsonString(JSONObject object, String key) {
        try {
            return object.getString(key);
        } catch (Exception exception) {
            Logger.info("ParseUtils", (Object) ("键值为" + key + "  的数组发生异常" + object.toString() + " 异常为:" + exception.getMessage()));
        }
        return "";
    }
}
