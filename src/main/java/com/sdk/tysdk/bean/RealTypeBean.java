package com.sdk.tysdk.bean;

import java.io.Serializable;

/**
 * 实名认证的证件类型
 */
public class RealTypeBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
