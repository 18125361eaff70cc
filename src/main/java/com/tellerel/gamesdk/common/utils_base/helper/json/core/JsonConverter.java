package com.tellerel.gamesdk.common.utils_base.helper.json.core;

import com.google.gson.Gson;

/**
 * Gson 封装：对象与 json 字符串互转
 */
public class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
