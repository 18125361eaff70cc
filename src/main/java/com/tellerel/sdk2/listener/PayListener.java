package com.tellerel.sdk2.listener;

public interface PayListener {
    void success(String msg);

    void error(String errorMsg);
}
