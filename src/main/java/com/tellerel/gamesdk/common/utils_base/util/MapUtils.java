/*
 * Reads a map entry as trimmed text, e.g. " 7 " gives "7". It returns an empty string for a null
 * map, a missing or null value, or a toString that throws.
 */
package com.tellerel.gamesdk.common.utils_base.util;

import java.util.Map;

public class MapUtils {
    public static String getString(Map<String, Object> map, String key) {
        if (map == null) {
            return "";
        }
        if (map.get(key) == null) {
            return "";
        }
        try {
            return map.get(key).toString().trim();
        } catch (Exception exception) {

        }
        return "";
    }
}
