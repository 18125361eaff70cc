package com.sdk.tysdk.interfaces;

import com.sdk.tysdk.bean.NewInitSdkBean;

public interface YSXYCall {
    void onError(int code, String msg);

    void onConfig(NewInitSdkBean bean);
}
