package com.tellerel.gamesdk.common.utils_base.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * 实体字段转 Map（字段名为键，跳过静态字段与空值）
 */
public class BeanMapUtils {

    public static HashMap<String, Object> toMap(Object bean) {
        HashMap<String, Object> map = new HashMap<>();
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(bean);
                if (value != null) {
                    map.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                Logger.debug("BeanMapUtils", e.getMessage());
            }
        }
        return map;
    }
}
