package com.tellerel.gamesdk.bean;

/**
 * 下单返回数据
 */
public class SdkPayBean {
    private String oid;

    public String getOid() {
        return oid;
    }
}
