package com.sdk.tysdk.interfaces;

import com.sdk.tysdk.bean.JSCallBackBean;

public interface OnJSCallBack {
    void onWebBack();

    void onCallBack(JSCallBackBean bean);

    void jump(String type, String param);
}
