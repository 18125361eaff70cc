package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  网页标题栏右侧按钮: 是否显示, 文字, 图标, 点击时调用的js方法
 */
public class WebViewFuncEvent implements Serializable {
    public boolean isShow;
    public String text;
    public String icon_url;
    public String func;

    public WebViewFuncEvent(boolean isShow, String text, String icon_url, String func) {
        this.isShow = isShow;
        this.text = text;
        this.icon_url = icon_url;
        this.func = func;
    }

    public WebViewFuncEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
