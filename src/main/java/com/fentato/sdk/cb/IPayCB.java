package com.fentato.sdk.cb;

import com.fentato.sdk.bean.TYRPayResult;

/**
 * 子SDK支付
 */
public interface IPayCB {

    void onCall(TYRPayResult result);
}
