/*
 * Wraps an optional web view event with a type marker. The event constructor sets type to 1 and
 * the no-argument constructor leaves it at 2; a null event still gives type 1.
 */
package com.sdk.tysdk.bean;

import com.sdk.tysdk.event.WebViewFuncEvent;

import java.io.Serializable;

public class JSCallBackBean implements Serializable {

    public WebViewFuncEvent mEvent;
    public int type = 2;

    public JSCallBackBean(WebViewFuncEvent event) {
        this.type = 1;
        mEvent = event;
    }
    public JSCallBackBean(){
        this.type = 2;
    }
}
