package com.sdk.tysdk.interfaces;

import android.app.Activity;
import android.view.View;

import com.sdk.tysdk.bean.TYPayParam;

import org.json.JSONObject;

/**
 * 天宇游sdk对游戏提供的接口 (TYFactory.getTYApi())
 */
public interface ITYApi {
    /**
     * 初始化, 结果: 1 成功, 2 需要更新
     */
    void init(Activity activity, String appid, String clientId, String clientKey, boolean isDebug, InitSDKNetListener listener);

    void login(Activity activity, OnLoginListener listener);

    void pay(Activity activity, TYPayParam param, OnPaymentListener listener);

    /**
     * 打开用户中心
     */
    void showSDKMainView(Activity activity);

    /**
     * 上传角色信息
     */
    void uploadRoleInfo(Activity activity, JSONObject roleInfo);

    /**
     * 退出对话框, 用户确认退出时登出并回调 onExit
     */
    void exit(Activity activity, View.OnClickListener onExit);

    /**
     * 登录/注册失败是否回调给游戏的 OnLoginListener.loginError
     */
    boolean getCanLoginErrorCB();
}
