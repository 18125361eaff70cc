package com.sdk.tysdk.interfaces;

public interface NotifyFloatListener {
    void notifyFloat();
}
