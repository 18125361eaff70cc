/*
 * Groups one order's number and amount, both kept as text, with two WFTInfoData objects held in
 * nowpayconfig and spayconfig. It only stores and returns these values; both configs share one
 * type and are read with the same WFTInfoData getters, and each is null until its setter runs.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;

public class WFTBean implements Serializable {
    private WFTInfoData nowpayconfig;
    private String order_no;
    private String payamount;
    private WFTInfoData spayconfig;

    public WFTInfoData getNowpayconfig() {
        return this.nowpayconfig;
    }

    public String getOrder_no() {
        return this.order_no;
    }

    public String getPayamount() {
        return this.payamount;
    }

    public WFTInfoData getSpayconfig() {
        return this.spayconfig;
    }

    public void setNowpayconfig(WFTInfoData nowpayconfig)
    {
        this.nowpayconfig = nowpayconfig;
    }

    public void setOrder_no(String order_no)
    {
        this.order_no = order_no;
    }

    public void setPayamount(String payamount)
    {
        this.payamount = payamount;
    }

    public void setSpayconfig(WFTInfoData spayconfig) { this.spayconfig = spayconfig; }
}
