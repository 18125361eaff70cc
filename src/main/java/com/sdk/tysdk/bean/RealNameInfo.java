package com.sdk.tysdk.bean;

/**
 * 登录用户的实名信息, 登录成功时交给游戏
 */
public class RealNameInfo {
    public boolean isRealName;
}
