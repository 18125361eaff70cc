package com.sdk.tysdk.interfaces;

public interface OnNeedAuth {
    void needIDAuth();
}
