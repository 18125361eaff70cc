package com.tellerel.sdk2.listener;

public interface LogoutListener {
    void success();

    void error(String errorMsg);
}
