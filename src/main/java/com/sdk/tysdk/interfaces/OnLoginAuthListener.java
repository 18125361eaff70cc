package com.sdk.tysdk.interfaces;

public interface OnLoginAuthListener extends OnLoginListener {
    void needIDAuth();
}
