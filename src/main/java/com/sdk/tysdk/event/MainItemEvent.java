package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  主页条目点击
 */
public class MainItemEvent implements Serializable {
    public String url;
    public String title;

    public MainItemEvent(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
