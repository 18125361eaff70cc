package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  用浏览器打开网页
 */
public class OpenWebView implements Serializable {
    public String url;

    public OpenWebView(String url) {
        this.url = url;
    }
}
