package com.fentato.sdk.net;

/**
 * 网络检查入口, 闪屏时调用; 本工程没有要检查的服务
 */
public class CCCH {
    private static final CCCH ccch = new CCCH();

    public static CCCH getCCCH() {
        return ccch;
    }

    public void ddd() {
    }
}
