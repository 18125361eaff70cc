package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  打开天宇游app, data 为传给app的json
 */
public class OpenAppEvent implements Serializable {
    public int flag;
    public String data;

    public OpenAppEvent(int flag, String data) {
        this.flag = flag;
        this.data = data;
    }
}
