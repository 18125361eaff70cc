package com.fentato.sdk.cb;

import com.fentato.sdk.bean.TYRLoginResult;

/**
 * 子SDK登录
 */
public interface ILoginCB {

    void onCall(TYRLoginResult result);
}
