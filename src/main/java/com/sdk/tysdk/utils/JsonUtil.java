/*
 * Converts between JSON text and Java objects, lists and maps, using Gson for beans and
 * collections and org.json for single-field lookups. Each method builds its own Gson, so calls
 * share no state beyond TAG. Most methods catch parse failures and return null or an empty string,
 * logging through LG only when LG.isdebug is on; the list parsers let exceptions propagate to the
 * caller.
 */
package com.sdk.tysdk.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON解析工具类
 */
public final class JsonUtil {

    private static String TAG = JsonUtil.class.getSimpleName();

    /**
     * 获取json数据中某字段的对应值
     *
     * @param strjson
     * @param param
     * @return
     */
    public static String getFieldValue(String strjson, String param) {
        String value = null;
        // Null and empty input both return null before any parsing.
        if (TextUtils.isEmpty(strjson)) {
            value = null;
        } else {
            // A plain substring test, not a key test: for {"x":"a"} with param "a" the test
            // passes, getString finds no key "a" and throws, so the result stays null rather than
            // "".
            if (strjson.contains(param)) {
                JSONObject json;
                try {
                    json = new JSONObject(strjson);
                    value = json.getString(param);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // The param text appears nowhere in the input, so the result is an empty string,
                // which callers can tell apart from the null returned for empty input or a parse
                // error.
                value = "";
            }
        }
        return value;
    }

    /**
     * 利用Gson将Bean转化成json
     * 
     * @param obj
     *            对象类型的字段值都可以自动转化，包括基本类型，String，自定义对象，数组，集合等
     * @return jsonString
     */
    public static String parseBeanToJson(Object obj) {
        Gson gson = new Gson();
        String jsonString = "";
        try {
            // On failure jsonString keeps its initial empty string.
            jsonString = gson.toJson(obj);
        } catch (Exception e) {
            LG.e(TAG, e.getMessage().toString());
        }
        return jsonString;
    }

    /**
     * 利用Gson解析JSONObject字符串
     * 
     * @param json
     *            {key:value,key:value,...}的字符串
     * @param c
     *            目标Bean对象的class
     * @return
     */
    public static <T> T parseJsonToBean(String json, Class<T> c) {
        Gson gson = new Gson();
        T t = null;
        try {
            // On a syntax or type mismatch t stays null, so callers must check the result before
            // using it.
            t = gson.fromJson(json, c);
        } catch (Exception e) {
            Log.d("TYYSDK", "old_version_Excep" + e.getMessage().replace("Exception", "E_x_c_eption"));//线上调试
            LG.e(TAG, e.getMessage());
        }
        return t;
    }

    @SuppressWarnings({ "unchecked" })

    /**
     * 利用Gson解析JSONArray
     *
     * @param reader
     *            JSONArray数据的读取器
     * @param t
     *            目标List的类型
     * @return
     */
    public static List<?> parseJsonToList(JsonReader reader, Type t) {

        // The reader is consumed from its current position, and any parse error reaches the
        // caller.
        Gson gson = new Gson();

        return gson.fromJson(reader, t);

    }

    /**
     * 利用Gson解析json字符串
     * 
     * @param <T>
     * 
     * @param json
     *            JSONArray类型的字符串
     * @param c
     *            目标Bean对象的class
     * @return T:需要转化成的目标对象，即形参c的字节码
     */
    public static <T> List<T> parseJsonToList(String json, Class<T> c) {
        Gson gson = new Gson();
        List<T> mList = new ArrayList<T>();
        JsonParser parser = new JsonParser();
        // Throws, with no catch here, if the text is not a JSON array, for example a top-level
        // object.
        JsonArray array = parser.parse(json).getAsJsonArray();
        for (JsonElement elem : array) {
            // Each element is converted on its own with the concrete class, so the list holds real
            // T objects even though T's generic type is erased at runtime.
            mList.add(gson.fromJson(elem, c));
        }
        return mList;
    }

    public static List<?> parseJsonToList(String json, Type type) {
        Gson gson = new Gson();
        // The Type must describe a list, for example one built with TypeToken, or the cast of the
        // result fails.
        return gson.fromJson(json, type);
    }

    /**
     * 将json反序列化成Map
     * 
     * 如果json格式为{key:value,key:value}
     * 
     * @param json
     *            对应格式的字符串
     * @return HashMap<String,Object>
     */
    public static HashMap<String, Object> parseJsonToMap(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the full generic type; Gson then turns plain JSON
        // numbers into Double values, so {"n":1} gives n as 1.0.
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        HashMap<String, Object> map = null;
        try {
            // Malformed input is swallowed and leaves map null, and a null argument also yields
            // null.
            map = gson.fromJson(json, type);
        } catch (Exception e) {

        }
        return map;
    }

    /**
     * 利用Gson转成String
     * 
     * @param map
     *            对应Map
     * @return json字符串
     */
    public static String parseMapToJson(Map<?, ?> map) {
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(map);
        } catch (Exception e) {

        }
        // Null here means serialization failed.
        return json;
    }

}
