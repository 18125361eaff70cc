package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  打开礼包网页
 */
public class ReceiveEvent implements Serializable {
    public String url;
    public String title;

    public ReceiveEvent(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
