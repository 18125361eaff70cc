package com.tellerel.sdk2.beans;

import java.util.List;

public class PayConfigBean {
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
        private String coin_name;
        private String type;
        private List<String> money;

        public String getCoin_name() {
            return coin_name;
        }

        public String getType() {
            return type;
        }

        public List<String> getMoney() {
            return money;
        }
    }
}
