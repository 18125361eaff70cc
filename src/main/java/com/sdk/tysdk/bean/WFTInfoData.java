/*
 * Holds six strings, code_img_url, mch_id, pay_info, result_code, status and token_id, as one unit
 * that WFTBean stores in two of its fields. None is parsed or checked, so result_code and status
 * must be compared as text with equals rather than ==, and each is null until its setter runs.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;

public final class WFTInfoData implements Serializable {
    private String code_img_url;
    private String mch_id;
    private String pay_info;
    private String result_code;
    private String status;
    private String token_id;

    public String getCode_img_url() {
        return this.code_img_url;
    }

    public String getMch_id() {
        return this.mch_id;
    }

    public String getPay_info() {
        return this.pay_info;
    }

    public String getResult_code() {
        return this.result_code;
    }

    public String getStatus() {
        return this.status;
    }

    public String getToken_id() {
        return this.token_id;
    }

    public void setCode_img_url(String code_img_url)
    {
        this.code_img_url = code_img_url;
    }

    public void setMch_id(String my_id)
    {
        this.mch_id = my_id;
    }
    public void setPay_info(String payInfo){ this.pay_info = payInfo; }

    public void setResult_code(String result_code)
    {
        this.result_code = result_code;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }
}
