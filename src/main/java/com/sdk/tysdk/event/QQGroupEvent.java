package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  加入QQ群
 */
public class QQGroupEvent implements Serializable {
    public String qqGroup;

    public QQGroupEvent(String qqGroup) {
        this.qqGroup = qqGroup;
    }
}
