package com.sdk.tysdk.bean;

public class ZYFPayBean {
    public Zpayconfig zpayconfig;

    public static class Zpayconfig {
        public String url;
    }
}
