package com.tellerel.gamesdk.common.utils_base.com.google.gson;

import com.tellerel.gamesdk.common.utils_base.json.internal.tree.JsonTreeObject;

/* 内置 JsonObject，读取方按 JsonTreeObject 使用 */
public class JsonObject extends JsonTreeObject {

    public void addProperty(String key, String value) {
        members.put(key, new Element(value));
    }
}
