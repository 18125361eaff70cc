package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  有新消息(红点)
 */
public class RedEvent implements Serializable {
    public boolean isShow;

    public RedEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
