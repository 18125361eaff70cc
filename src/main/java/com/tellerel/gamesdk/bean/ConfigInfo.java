package com.tellerel.gamesdk.bean;

/**
 * 渠道参数
 */
public class ConfigInfo {
    private String appid;
    private String login_key;
    private String pay_key;
    private String is_login;
    private String is_pay;

    public String getAppid() {
        return appid;
    }

    public String getLogin_key() {
        return login_key;
    }

    public String getPay_key() {
        return pay_key;
    }

    public String getIs_login() {
        return is_login;
    }

    public String getIs_pay() {
        return is_pay;
    }
}
