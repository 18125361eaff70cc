package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  支付密码设置状态
 */
public class PayPasswordEvent implements Serializable {
    public boolean isSet;

    public PayPasswordEvent(boolean isSet) {
        this.isSet = isSet;
    }
}
