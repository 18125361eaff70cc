/*
 * Loads a fixed JSON file from the app's assets once, flattens its top-level fields into string
 * pairs, and publishes them both into a static map and into the CacheManager singleton. The
 * singleton constructor drives the whole path: readAsset fetches and memoizes the raw text,
 * parseJson turns it into a map, and load merges that map. Because load writes into CacheManager,
 * CacheManager.init must have run before the first getInstance call here, or
 * CacheManager.getInstance throws.
 */
package com.tellerel.gamesdk.common.base.cache;

import android.content.Context;
import android.text.TextUtils;

import com.tellerel.gamesdk.common.utils_base.util.Logger;
import com.tellerel.gamesdk.common.utils_base.util.MapUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Assets目录下部分配置信息存储
 */
public class AssetJsonCache {
    //Assets目录下配置信息json文件
    private static String jsonFileName = "LFHYSDKInfo.json";
    private static AssetJsonCache instance;
    /**
     * Static, so pairs merged by any load call stay visible through every instance, and a later
     * load overwrites an earlier value for the same key.
     */
    private static HashMap<String, Object> valuesMap = new HashMap<>();
    private Context context;
    /**
     * Raw file text keyed by file name; a failed read is stored as "" so the same file is not
     * opened again.
     */
    private ConcurrentHashMap<String, String> jsonCache = new ConcurrentHashMap<>();

    //单例模式
    private AssetJsonCache(Context context) {
        this.context = context;
        load(jsonFileName, parseJson(jsonFileName));
    }

    /**
     * 获取单例对象
     *
     * @param context 上下文（传入的是application级别的上下文）
     */
    public static AssetJsonCache getInstance(Context context) {
        if (instance == null) {
            synchronized (AssetJsonCache.class) {
                if (instance == null) {
                    // Only the application context is kept, so the singleton does not hold on to
                    // an activity the caller may have passed in.
                    instance = new AssetJsonCache(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 获取HashMap中数据
     *
     * @param key 键
     * @return value
     */
    public String getValue(String key) {
        return MapUtils.getString(valuesMap, key);
    }

    /**
     * 将读取到的数据存入HashMap
     *
     * @param fileName 为Assets目录下文件名
     * @param values   键值对
     */
    public void load(String fileName, HashMap<String, String> values) {
        //打印读取结果
        Logger.infoIfEnabled(fileName + "=" + values.toString());
        if (values != null) {
            // Merged before the loop so that getValue(key) inside it reads the new value; the loop
            // then copies each new pair into CacheManager.
            valuesMap.putAll(values);
            for (String key : values.keySet()) {
                //将键值对存入Map
                CacheManager.getInstance().put(key,getValue(key));
            }
        }
    }

    /**
     * 解析json格式数据并返回Map
     */
    private HashMap<String, String> parseJson(String fileName) {
        HashMap<String, String> values = new HashMap<>();
        String assetsString = readAsset(fileName);
        //打印readAsset返回的json
        Logger.info((Object) (fileName + " = " + assetsString));
        // Empty text means the file was missing, unreadable or empty, and the result is then an
        // empty map.
        if (!assetsString.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(assetsString);
                Iterator<?> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    // getString returns non-string values such as numbers or nested objects in
                    // their text form, so every value stored here is a String.
                    values.put(key, jsonObject.getString(key));
                }
            } catch (JSONException e) {
                // On malformed JSON the exception is only logged; the map keeps whatever keys were
                // added before it, and is empty if the JSONObject constructor failed.
                Logger.debug(e.toString());
            }
        }
        return values;
    }


    /**
     * @param fileName Assets目录下文件名
     * @return String字符串
     */
    private synchronized String readAsset(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        // Together with the synchronized method, this lookup makes each file be read from assets
        // at most once per instance.
        String jsonString = jsonCache.get(fileName);
        if (jsonString != null) {
            return jsonString;
        }
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            byte[] temp = new byte[1024];
            int len = inputStream.read(temp);
            byteArrayOutputStream = new ByteArrayOutputStream(1024);
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while (len > 0) {
                byteArrayOutputStream.write(temp, 0, len);
                len = inputStream.read(temp);
            }
            // Decodes the bytes with the platform default charset.
            jsonString = byteArrayOutputStream.toString();
            jsonCache.put(fileName, jsonString);
        } catch (IOException e) {
            Logger.debugIfEnabled(e.toString());
            jsonCache.put(fileName, "");
            jsonString = "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return jsonString;
    }
}
