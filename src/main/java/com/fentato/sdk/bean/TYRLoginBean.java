package com.fentato.sdk.bean;

/**
 * 子SDK登录结果
 */
public class TYRLoginBean {
    private String rawJson;
    private String token;
    private String sID;

    public String getRawJson() {
        return rawJson;
    }

    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getsID() {
        return sID;
    }

    public void setsID(String sID) {
        this.sID = sID;
    }
}
