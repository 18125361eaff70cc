package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  网页设置自动登录
 */
public class AutoLoginEvent implements Serializable {
    public boolean isAutoLogin;

    public AutoLoginEvent(boolean isAutoLogin) {
        this.isAutoLogin = isAutoLogin;
    }
}
