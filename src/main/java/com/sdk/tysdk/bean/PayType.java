package com.sdk.tysdk.bean;

import java.io.Serializable;

/**
 * 支付方式
 */
public class PayType implements Serializable {
    private String name;
    private String image;
    private String key;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getKey() {
        return key;
    }
}
