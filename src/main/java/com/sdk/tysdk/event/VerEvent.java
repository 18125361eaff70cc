package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  版本更新, url 为下载地址
 */
public class VerEvent implements Serializable {
    public String url;

    public VerEvent(String url) {
        this.url = url;
    }
}
