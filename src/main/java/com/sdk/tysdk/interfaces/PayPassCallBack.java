package com.sdk.tysdk.interfaces;

public interface PayPassCallBack {
    void pay(String password);

    void forget();

    void close();
}
