/*
 * Wraps one named SharedPreferences file opened in private mode. One editor, created in the
 * constructor, serves every write, and each write calls commit, so changes are saved synchronously
 * before the method returns. Values are stored and read by the runtime type of the value or
 * default.
 */
package com.sdk.tysdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

/**
 * Preference 工具类
 * 
 */
public class SPUtils {

	private SharedPreferences sharedPreferences; // 基类，用于读取和写入永久的键和值
	private SharedPreferences.Editor editor; // 用于提交的更改SharedPreferences

	public SPUtils(Context context, String filename) {
		sharedPreferences = context
				.getSharedPreferences(filename, Context.MODE_PRIVATE);
		// Reusing this single editor means any pending edits are committed together by the next
		// call.
		editor = sharedPreferences.edit();
	}

	/**
	 * 清空所有SharedPreferences里面的所有数据
	 */
	public void clear() {
		editor.clear();
		editor.commit();
	}

	/**
	 * 查询某个key是否存在
	 * 
	 * @param key
	 * @return
	 */
	public Boolean contain(String key) {
		return sharedPreferences.contains(key);
	}

	/**
	 * 返回所有的键值对
	 * 
	 * @return
	 */
	public Map<String, ?> getAll() {
		return sharedPreferences.getAll();
	}

	/**
	 * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
	 * 
	 * @param key
	 * @param defaultObject
	 * @return
	 */
	public Object getSharedPreference(String key, Object defaultObject) {
		Object object = null;
		if (defaultObject instanceof String) {
			object = sharedPreferences.getString(key, (String) defaultObject);
		} else if (defaultObject instanceof Integer) {
			object = sharedPreferences.getInt(key, (Integer) defaultObject);
		} else if (defaultObject instanceof Boolean) {
			object = sharedPreferences
					.getBoolean(key, (Boolean) defaultObject);
		} else if (defaultObject instanceof Float) {
			object = sharedPreferences.getFloat(key, (Float) defaultObject);
		} else if (defaultObject instanceof Long) {
			// The stored long is read once for the log and again for the result.
			Log.w("TYYSDK", "sharedPreferences.getLong(key, (Long) defaultObject) : "+sharedPreferences.getLong(key, (Long) defaultObject));
			object = sharedPreferences.getLong(key, (Long) defaultObject);
		} else {
			// A null default, or a type with no getter such as Double, reads the key as a String
			// with null default; a stored value of another type makes the getter throw
			// ClassCastException.
			object = sharedPreferences.getString(key, null);
		}
		return object;
	}

	/**
	 * 这里是保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
	 * 
	 * @param key
	 * @param object
	 */
	public void put(String key, Object object) {

		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			// Other types are saved as their toString text, so put(k, 2.5d) stores "2.5" and
			// reading back with a Double default returns that String.
			editor.putString(key, object.toString());
		}
		editor.commit();
	}

	/**
	 * 根据key 删除这一项
	 * 
	 * @param key
	 */
	public void remove(String key) {
		editor.remove(key);
		editor.commit();
	}

	
}
