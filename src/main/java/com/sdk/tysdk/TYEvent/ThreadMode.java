package com.sdk.tysdk.TYEvent;

/**
 * 订阅方法在哪个线程被调用
 */
public enum ThreadMode {
    /**
     * 在 post 的线程直接调用
     */
    POSTING,
    /**
     * 在主线程调用
     */
    MAIN
}
