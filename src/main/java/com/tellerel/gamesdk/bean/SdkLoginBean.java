package com.tellerel.gamesdk.bean;

/**
 * 登录校验返回数据
 */
public class SdkLoginBean {
    private String user_uid;
    private String name;
    private String token;
    private String pi;
    private String idcard;

    public String getUser_uid() {
        return user_uid;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getPi() {
        return pi;
    }

    public String getIdcard() {
        return idcard;
    }
}
