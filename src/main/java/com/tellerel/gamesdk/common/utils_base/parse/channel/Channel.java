package com.tellerel.gamesdk.common.utils_base.parse.channel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.tellerel.gamesdk.common.utils_base.callback.LifecycleCallback;
import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 渠道基类，由 ChannelManager 按配置创建。
 * 结果码: 1501登录失败 1502登录取消 1503切换失败 1504切换取消 1505注销失败 1506注销取消 1007无退出框
 */
public abstract class Channel implements LifecycleCallback {

    protected abstract void initChannel();

    public abstract void init(Context context, HashMap<String, Object> config, ResultCallback callback);

    public abstract void login(Context context, HashMap<String, Object> config, ResultCallback callback);

    public abstract void switchAccount(Context context, ResultCallback callback);

    public abstract void logout(Context context, ResultCallback callback);

    public abstract void pay(Context context, HashMap<String, Object> payInfo, ResultCallback callback);

    public abstract void reportData(Context context, HashMap<String, Object> extraData);

    public abstract void exit(Context context, ResultCallback callback);

    public abstract String getChannelID();

    public abstract boolean isSupport(int feature);

    public void showFloatView(Context context) {
    }

    public void dismissFloatView(Context context) {
    }

    public void initOnSuccess(ResultCallback callback) {
        callback.onSuccess(null);
    }

    public void loginOnSuccess(String json, ResultCallback callback) {
        authOnSuccess(json, 100, 1501, callback);
    }

    public void loginOnFail(String msg, ResultCallback callback) {
        callback.onFailure(1501, msg);
    }

    public void switchAccountOnSuccess(String json, ResultCallback callback) {
        authOnSuccess(json, 101, 1503, callback);
    }

    public void switchAccountOnFail(String msg, ResultCallback callback) {
        callback.onFailure(1503, msg);
    }

    public void switchAccountOnCancel(String msg, ResultCallback callback) {
        callback.onFailure(1504, msg);
    }

    public void logoutOnSuccess(ResultCallback callback) {
        authOnSuccess("{}", 103, 1505, callback);
    }

    public void channelNotExitDialog(ResultCallback callback) {
        callback.onFailure(1007, "channel has no exit dialog");
    }

    /* 渠道账号结果 json 转 Map，并标明事件类型 PARAMS_OAUTH_TYPE */
    private void authOnSuccess(String json, int type, int failCode, ResultCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            callback.onFailure(failCode, e.getMessage());
            return;
        }
        map.put("PARAMS_OAUTH_TYPE", type);
        callback.onSuccess(map);
    }

    @Override
    public void kyzhAppAttachBaseContext(Context base, Application instance) {
    }

    @Override
    public void kyzhAppOnCreate(Application app) {
    }

    @Override
    public void kyzhAppOnTerminate(Application app) {
    }

    @Override
    public void kyzhAppOnConfigurationChanged(Application app, Configuration newConfig) {
    }

    @Override
    public void onCreate(Context act, Bundle savedInstanceState) {
    }

    @Override
    public void onStart(Context act) {
    }

    @Override
    public void onResume(Context act) {
    }

    @Override
    public void onPause(Context act) {
    }

    @Override
    public void onStop(Context act) {
    }

    @Override
    public void onDestroy(Context act) {
    }

    @Override
    public void onRestart(Context act) {
    }

    @Override
    public void onNewIntent(Context act, Intent intent) {
    }

    @Override
    public void onConfigurationChanged(Context act, Configuration newConfig) {
    }

    @Override
    public void onActivityResult(Context act, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(Context act, int requestCode, String[] permissions, int[] grantResults) {
    }
}
