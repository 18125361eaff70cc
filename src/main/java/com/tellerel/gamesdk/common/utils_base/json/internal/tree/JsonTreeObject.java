package com.tellerel.gamesdk.common.utils_base.json.internal.tree;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * json 对象树
 */
public class JsonTreeObject {
    protected final Map<String, Element> members = new LinkedHashMap<>();

    public Element get(String key) {
        return members.get(key);
    }

    public static class Element {
        private final String value;

        public Element(String value) {
            this.value = value;
        }

        public String getString() {
            return value;
        }
    }
}
