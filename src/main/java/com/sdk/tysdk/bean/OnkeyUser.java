package com.sdk.tysdk.bean;

/**
 * 一键注册的账号
 */
public class OnkeyUser {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
