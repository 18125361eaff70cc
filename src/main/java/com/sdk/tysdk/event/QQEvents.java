package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  联系QQ客服
 */
public class QQEvents implements Serializable {
    public String qq;
    public int type;

    public QQEvents(String qq, int type) {
        this.qq = qq;
        this.type = type;
    }
}
