package com.tellerel.sdk2.beans;

public class PayUserInfoBean {
    private int code;
    private Data data;
    private String message;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {
        private String coin;
        private String coin_name;

        public String getCoin() {
            return coin;
        }

        public String getCoin_name() {
            return coin_name;
        }
    }
}
