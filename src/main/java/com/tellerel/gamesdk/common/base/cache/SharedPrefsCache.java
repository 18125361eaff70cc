/*
 * Wraps one SharedPreferences file behind static get/put helpers for strings, string sets,
 * numbers, booleans and Gson-serialized objects. A SharedPrefsCache instance must be constructed
 * and its init called before the helpers do anything; until then prefs is null, every getter
 * returns its default and every writer silently does nothing. The prefs handle and the Gson
 * instance are static, so the last instance to run its constructor or init sets them for all
 * callers. Writes use apply, so they take effect in memory at once and reach disk in the
 * background.
 */
package com.tellerel.gamesdk.common.base.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

public class SharedPrefsCache {

    //SharedPreferences编辑设置状态 ，使用常量默认值 Context.MODE_PRIVATE = 0
    private int mode;
    /**
     * Sentinel meaning no mode was chosen; init replaces it with MODE_PRIVATE.
     */
    private static int defaultMode = -1;
    /**
     * Shared by every static helper; null until some instance runs init with a non-null context.
     */
    private static SharedPreferences prefs;

    //SharedPreferences.xml 文件名
    private String prefName = "SDK.SpCache";

    //Context上下文
    private Context context;
    private static Gson gson;

    /**
     * 构造方法
     */
    public SharedPrefsCache(Context context) {
        this.context = context;
        // Assigning through this still sets the static field, so each new instance replaces the
        // shared Gson.
        this.gson = new Gson();
        this.mode = defaultMode;
    }


    private SharedPrefsCache setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public void init() {
        // With no context, prefs is left as it was, which is null if no other instance has run
        // init.
        if (context == null) return;
        if (prefName.isEmpty()) prefName = context.getPackageName();
        //SharedPreferences编辑设置状态默认为 Context.MODE_PRIVATE
        if (mode == defaultMode
                || (mode != Context.MODE_PRIVATE
                && mode != Context.MODE_WORLD_READABLE
                && mode != Context.MODE_WORLD_WRITEABLE))
            mode = Context.MODE_PRIVATE;
        // The check above turns the -1 sentinel or any unknown value into MODE_PRIVATE before the
        // file is opened; for example a mode of 5 opens the file as MODE_PRIVATE.
        prefs = context.getSharedPreferences(prefName, mode);
    }

    public static void putString(String key, String value) {
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(String key, String defaultValue) {
        if (prefs == null) return defaultValue;
        return prefs.getString(key, defaultValue);
    }

    public static String getStringOrEmpty(String key) {
        return getString(key, "");
    }

    public static void putStringSet(String key, Set<String> values) {
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(key, values);
        editor.apply();
    }

    public static Set<String> getStringSet(String key, Set<String> defaultValue) {
        if (prefs == null) return defaultValue;
        return prefs.getStringSet(key, defaultValue);
    }

    public static Set<String> getStringSetOrEmpty(String key) {
        // The default is a new empty HashSet on each call, so no default set is shared between
        // callers.
        return getStringSet(key, new HashSet<String>());
    }

    public static void putInt(String key, int value) {
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(String key, int defaultValue) {
        return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
    }

    public static int getIntOrZero(String key) {
        return getInt(key, 0);
    }

    public static void putFloat(String key, float value) {
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloat(String key, float defaultValue) {
        return prefs == null ? defaultValue : prefs.getFloat(key, defaultValue);
    }

    public static float getFloatOrZero(String key) {
        return getFloat(key, 0);
    }

    public static void putLong(String key, long value) {
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(String key, long defaultValue) {
        return prefs == null ? defaultValue : prefs.getLong(key, defaultValue);
    }

    public static long getLongOrZero(String key) {
        return getLong(key, 0L);
    }

    public static void putBoolean(String key, boolean value) {
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs == null ? defaultValue : prefs.getBoolean(key, defaultValue);
    }

    public static boolean getBooleanOrFalse(String key) {
        return getBoolean(key, false);
    }

    public static void putObject(String key, Object value) {
        // A null value is not written, so it never removes an existing entry; remove does that.
        if (gson == null || value == null) return;
        putString(key, gson.toJson(value));
    }

    public static <T> T getObject(String key, Class<T> classOfT) {
        if (prefs == null || gson == null) return null;
        // A missing key reads as "", for which Gson.fromJson returns null rather than throwing.
        return gson.fromJson(getStringOrEmpty(key), classOfT);
    }

    public static void remove(String key) {
        if (prefs == null) return;
        prefs.edit().remove(key).apply();
    }

    public static void clear() {
        if (prefs == null) return;
        prefs.edit().clear().apply();
    }

    private static void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (prefs == null) return;
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    private static void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (prefs == null) return;
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }


}
