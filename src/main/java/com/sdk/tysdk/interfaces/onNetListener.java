package com.sdk.tysdk.interfaces;

import com.sdk.tysdk.bean.OnetBean;
import com.sdk.tysdk.bean.OnetError;

/**
 * 网络请求回调 (HttpUtils/TYHttp)
 */
public interface onNetListener {
    void getSuccess(String data);

    void getError(OnetError error);

    void getNull();

    void parseError();

    void afterParse(OnetBean bean);

    void needLoginOverdue(OnetError error);

    void needBindPhone(OnetError error);

    void interfaceOverdue(OnetError error);
}
