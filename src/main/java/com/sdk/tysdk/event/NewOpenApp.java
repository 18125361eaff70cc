package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  打开天宇游app
 */
public class NewOpenApp implements Serializable {
    public String params;

    public NewOpenApp(String params) {
        this.params = params;
    }
}
