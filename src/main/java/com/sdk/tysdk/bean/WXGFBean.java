package com.sdk.tysdk.bean;

/**
 * 微信官方支付
 */
public class WXGFBean {
    public int payamount;
}
