package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  打开新网页
 */
public class NewWebEvent implements Serializable {
    public String url;
    public String title;

    public NewWebEvent(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
