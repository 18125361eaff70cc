package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  支付结束, 金额
 */
public class WFTPayEvent implements Serializable {
    public double money;
    public String webviewFunc;

    public WFTPayEvent(double money) {
        this.money = money;
    }
}
