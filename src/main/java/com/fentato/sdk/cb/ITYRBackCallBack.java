package com.fentato.sdk.cb;

/**
 * 退出: 游戏自己的退出框或渠道的退出
 */
public interface ITYRBackCallBack {

    void onGameExcit();

    void onChannelExcit();
}
