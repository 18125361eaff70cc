package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  提示消息
 */
public class ToastEvent implements Serializable {
    public String msg;
}
