package com.sdk.tysdk.interfaces;

public interface OnUpdateListener {
    void update();

    void skip();
}
