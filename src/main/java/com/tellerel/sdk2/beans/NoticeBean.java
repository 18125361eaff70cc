package com.tellerel.sdk2.beans;

import java.util.List;

public class NoticeBean {
    private int code;
    private List<Data> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
