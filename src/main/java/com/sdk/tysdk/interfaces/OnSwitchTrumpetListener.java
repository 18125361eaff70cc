package com.sdk.tysdk.interfaces;

public interface OnSwitchTrumpetListener {
    void confirm();

    void cancel();
}
