package com.sdk.tysdk.db.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.sdk.tysdk.db.UserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录过的账号, 最近登录的在最前
 */
public final class UserLoginInfodao {
    private static final String PRE_NAME = "tysdk_login_users";
    private static final String KEY_USERS = "users";
    private static UserLoginInfodao sInstance;
    private final SharedPreferences mPreferences;

    private UserLoginInfodao(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized UserLoginInfodao getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UserLoginInfodao(context);
        }
        return sInstance;
    }

    private JSONArray read() {
        try {
            return new JSONArray(mPreferences.getString(KEY_USERS, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public synchronized List<UserInfo> getUserLoginInfo() {
        JSONArray users = read();
        List<UserInfo> list = new ArrayList<>();
        for (int i = 0; i < users.length(); i++) {
            JSONObject obj = users.optJSONObject(i);
            UserInfo info = new UserInfo();
            info.username = obj.optString("username");
            info.password = obj.optString("password");
            list.add(info);
        }
        return list;
    }

    public UserInfo getUserInfoLast() {
        List<UserInfo> list = getUserLoginInfo();
        return list.isEmpty() ? null : list.get(0);
    }

    public boolean findUserLoginInfoByName(String username) {
        for (UserInfo info : getUserLoginInfo()) {
            if (info.username.equals(username)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void saveUserLoginInfo(String username, String password) {
        JSONArray users = read();
        JSONArray saved = new JSONArray();
        try {
            saved.put(new JSONObject().put("username", username).put("password", password));
            for (int i = 0; i < users.length(); i++) {
                saved.put(users.get(i));
            }
        } catch (JSONException e) {
            return;
        }
        mPreferences.edit().putString(KEY_USERS, saved.toString()).apply();
    }

    public synchronized void deleteUserLoginByName(String username) {
        JSONArray users = read();
        JSONArray saved = new JSONArray();
        for (int i = 0; i < users.length(); i++) {
            JSONObject obj = users.optJSONObject(i);
            if (!username.equals(obj.optString("username"))) {
                saved.put(obj);
            }
        }
        mPreferences.edit().putString(KEY_USERS, saved.toString()).apply();
    }
}
