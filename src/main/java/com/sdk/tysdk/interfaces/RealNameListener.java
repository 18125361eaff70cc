package com.sdk.tysdk.interfaces;

public interface RealNameListener {
    void onClose();

    void onFail();

    void onSuccess();
}
