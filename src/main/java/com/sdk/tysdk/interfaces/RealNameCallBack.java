package com.sdk.tysdk.interfaces;

public interface RealNameCallBack {
    void onClose();

    void onFail();

    void onSuccess();
}
