package com.tellerel.sdk2.listener;

public interface AccountListener {
    void success(String token, String openId);

    void error(String errorMsg);
}
