package com.sdk.tysdk.interfaces;

public interface NoSecretPayCallBack {
    void confirmPay();

    void goPassManager();
}
