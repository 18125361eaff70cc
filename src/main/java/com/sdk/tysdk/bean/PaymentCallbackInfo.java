package com.sdk.tysdk.bean;

/**
 * 支付成功交给游戏的信息
 */
public class PaymentCallbackInfo {
    public String msg;
    public double money;
}
