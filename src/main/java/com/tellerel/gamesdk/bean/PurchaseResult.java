package com.tellerel.gamesdk.bean;

/**
 * 支付结果：status 1 下单成功（message 带订单号），2 支付成功
 */
public class PurchaseResult {
    public int status;
    public Object message;

    public PurchaseResult(int status, Object message) {
        this.status = status;
        this.message = message;
    }
}
