package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  拨打电话
 */
public class CallPhoneEvent implements Serializable {
    public String number;

    public CallPhoneEvent(String number) {
        this.number = number;
    }
}
