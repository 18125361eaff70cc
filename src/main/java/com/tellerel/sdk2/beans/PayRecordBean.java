package com.tellerel.sdk2.beans;

import java.util.List;

public class PayRecordBean {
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
        private String order_id;
        private String money;
        private String status;

        @Override
        public String toString() {
            return order_id + "  " + money + "  " + status;
        }
    }
}
