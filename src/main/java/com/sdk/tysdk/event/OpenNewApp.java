package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  打开其他app
 */
public class OpenNewApp implements Serializable {
    public String packageName;
    public String key;
    public String value;

    public OpenNewApp(String packageName, String key, String value) {
        this.packageName = packageName;
        this.key = key;
        this.value = value;
    }
}
