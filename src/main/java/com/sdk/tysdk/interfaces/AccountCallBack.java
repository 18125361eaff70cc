package com.sdk.tysdk.interfaces;

/**
 * 游戏的切换账号回调
 */
public interface AccountCallBack {
    void switchAccount();
}
