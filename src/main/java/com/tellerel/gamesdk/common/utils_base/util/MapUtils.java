package com.tellerel.gamesdk.common.utils_base.util;

import java.util.Map;

public class MapUtils {
    public static String getString(Map<String, Object> paramMap, String paramString) {
        if (paramMap == null) {
            return "";
        }
        if (paramMap.get(paramString) == null) {
            return "";
        }
        try {
            String str = paramMap.get(paramString).toString().trim();
            return str;
        } catch (Exception exception) {

        }
        return "";
    }
}
