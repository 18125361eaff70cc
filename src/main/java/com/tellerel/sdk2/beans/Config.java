package com.tellerel.sdk2.beans;

public class Config {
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
        // "1" 显示平台币
        private String is_coin;
        private PactBean pact;

        public String getIs_coin() {
            return is_coin;
        }

        public PactBean getPact() {
            return pact;
        }
    }
}
