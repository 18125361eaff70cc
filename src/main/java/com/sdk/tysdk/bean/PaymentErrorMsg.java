package com.sdk.tysdk.bean;

/**
 * 支付失败交给游戏的信息
 */
public class PaymentErrorMsg {
    public int code;
    public String msg;
    public double money;
}
