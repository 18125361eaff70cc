package com.tellerel.gamesdk.common.utils_base.parse.project;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.tellerel.gamesdk.common.utils_base.listener.CallBackListener;

import java.util.HashMap;

/**
 * 项目（渠道宿主）基类，由 ProjectLoader 按配置创建
 */
public abstract class Project {

    protected void initProject() {
    }

    public abstract void init(Activity activity, String gameID, String gameKey, String payKey, CallBackListener callBackListener);

    public abstract void setAccountCallBackLister(CallBackListener callback);

    public abstract void login(Activity activity, HashMap<String, Object> params);

    public abstract void switchAccount(Activity activity);

    public abstract void logout(Activity activity);

    public abstract void pay(Activity activity, HashMap<String, Object> params, CallBackListener callBackListener);

    public abstract void showFloatView(Activity activity);

    public abstract void dismissFloatView(Activity activity);

    public abstract void exit(Activity activity, CallBackListener callBackListener);

    public abstract void reportData(Context context, HashMap<String, Object> params);

    public abstract String getChannelID();

    public void extendFunction(Activity activity, int code, Object param, CallBackListener callBackListener) {
    }

    /* 接入方传入 ResultCallback 时转为 CallBackListener */
    public void init(Activity activity, String gameID, String gameKey, String payKey, ResultCallback callback) {
        init(activity, gameID, gameKey, payKey, toListener(callback));
    }

    public void setAccountCallBackLister(ResultCallback callback) {
        setAccountCallBackLister(toListener(callback));
    }

    public void pay(Activity activity, HashMap<String, Object> params, ResultCallback callback) {
        pay(activity, params, toListener(callback));
    }

    public void exit(Activity activity, ResultCallback callback) {
        exit(activity, toListener(callback));
    }

    private static CallBackListener toListener(final ResultCallback callback) {
        if (callback == null) {
            return null;
        }
        return new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(int code, String errorInfo) {
                callback.onFailure(code, errorInfo);
            }
        };
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void kyzhAppAttachBaseContext(Context base, Application application) {
    }

    public void kyzhAppOnCreate(Application application) {
    }

    public void kyzhAppOnTerminate(Application application) {
    }

    public void kyzhAppOnConfigurationChanged(Application application, Configuration newConfig) {
    }
}
