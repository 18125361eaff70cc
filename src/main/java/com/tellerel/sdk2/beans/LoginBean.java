package com.tellerel.sdk2.beans;

public class LoginBean {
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
        private String uid;
        private String token;
        private String user_name;

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
