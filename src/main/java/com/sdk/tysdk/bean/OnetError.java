package com.sdk.tysdk.bean;

import java.io.Serializable;

/**
 * 接口返回的错误 {"error":{"code":..,"msg":..,"url":..}}
 */
public class OnetError implements Serializable {
    private int code;
    private String msg;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }
}
