package com.tellerel.gamesdk.bean;

/**
 * 服务端返回外层：code "1" 成功，data 为加密数据
 */
public class BaseInfo {
    private String code;
    private String data;
    private String message;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
