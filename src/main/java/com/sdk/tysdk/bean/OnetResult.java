/*
 * Holds untyped data next to a sign string and offers two string views of that data.
 */
package com.sdk.tysdk.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class OnetResult implements Serializable {
    private Object data;
    private String sign;

    /**
     * Re-encodes the stored object as JSON with Gson; a map holding k to v gives {"k":"v"}.
     * getStringData uses toString instead, so the two views can differ. Both return null when data
     * is null.
     */
    public String getData() {
        return data == null ? null : new Gson().toJson(data);
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getStringData() {
        return data == null ? null : data.toString();
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
