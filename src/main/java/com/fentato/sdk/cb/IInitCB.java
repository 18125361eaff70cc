package com.fentato.sdk.cb;

import com.fentato.sdk.bean.TYRInitResult;

/**
 * 子SDK初始化
 */
public interface IInitCB {

    void onCall(TYRInitResult result);
}
