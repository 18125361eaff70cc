package com.fentato.sdk.cb;

import com.fentato.sdk.bean.TYRLoginBean;
import com.fentato.sdk.bean.TYRPayBean;

/**
 * TYR 回调给游戏(渠道适配层)的结果, 状态码见 TYRCode
 */
public interface TYRSDKListener {

    void onInitChange(int code, String msg);

    void onLoginChange(int code, TYRLoginBean bean);

    void onSwitchAccount(TYRLoginBean bean);

    void onPayResult(int code, TYRPayBean bean);

    void onLogout();
}
