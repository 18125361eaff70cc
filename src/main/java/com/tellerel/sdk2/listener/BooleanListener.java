package com.tellerel.sdk2.listener;

public interface BooleanListener {
    void result(boolean result);
}
