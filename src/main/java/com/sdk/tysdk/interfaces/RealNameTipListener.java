package com.sdk.tysdk.interfaces;

public interface RealNameTipListener {
    void onISee();

    void onPerfect();
}
