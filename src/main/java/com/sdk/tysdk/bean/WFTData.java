/*
 * Holds four strings for one order, order_no, payamount, pay_info and token_id, set and read
 * through plain accessors with no checks. Being final and Serializable with only String fields, it
 * serializes without depending on any other class.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;

public final class WFTData implements Serializable {
    private String order_no;
    private String pay_info;
    private String payamount;
    private String token_id;

    public String getOrder_no() {
        return this.order_no;
    }

    public String getPay_info() {
        return this.pay_info;
    }

    public String getPayamount() {
        return this.payamount;
    }

    public String getToken_id() {
        return this.token_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPay_info(String Pay_info)
    {
        this.pay_info = Pay_info;
    }

    public void setPayamount(String payamount)
    {
        this.payamount = payamount;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }
}
