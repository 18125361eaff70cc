package com.fentato.sdk.bean;

import org.json.JSONObject;

/**
 * 配置里的子SDK类名 (model_p)
 */
public class TYRModelP {
    private final String application_p;
    private final String init_p;
    private final String login_p;
    private final String pay_p;
    private final String splash_p;

    public TYRModelP(JSONObject modelP) {
        application_p = modelP.optString("application_p");
        init_p = modelP.optString("init_p");
        login_p = modelP.optString("login_p");
        pay_p = modelP.optString("pay_p");
        splash_p = modelP.optString("splash_p");
    }

    public String getApplication_p() {
        return application_p;
    }

    public String getInit_p() {
        return init_p;
    }

    public String getLogin_p() {
        return login_p;
    }

    public String getPay_p() {
        return pay_p;
    }

    public String getSplash_p() {
        return splash_p;
    }
}
