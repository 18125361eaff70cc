package com.sdk.tysdk.interfaces;

/**
 * 初始化结果: 1 成功, 2 需要更新
 */
public interface InitSDKNetListener {
    void onStatusChanged(int status);
}
