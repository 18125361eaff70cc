/*
 * Result of a spay_small order: the order number, the amount as a double, and a nested
 * SpayconfigBean with the fields of the pay response. Every accessor stores or returns its value
 * as is, with no checks, so nulls pass through.
 */
package com.sdk.tysdk.bean;

public class SpaySmallBean {

    private String order_no;
    /**
     * Kept as a double here, while NewPayResult keeps its amount as a float.
     */
    private double payamount;
    private SpayconfigBean spayconfig;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public double getPayamount() {
        return payamount;
    }

    public void setPayamount(double payamount) {
        this.payamount = payamount;
    }

    public SpayconfigBean getSpayconfig() {
        return spayconfig;
    }

    public void setSpayconfig(SpayconfigBean spayconfig) {
        this.spayconfig = spayconfig;
    }

    /**
     * Holds the pay response fields. All are strings except wx_mini_type, so status, result_code
     * and err_code must be compared as strings with equals.
     */
    public static class SpayconfigBean {

        private String code_img_url;
        private String err_code;
        private String err_msg;
        private String mch_id;
        private String pay_info;
        private String result_code;
        private String status;
        private String token_id;
        private String wx_app_id;
        private String wx_mini_id;
        /**
         * The only int field in this class. It stays 0 when it is never set.
         */
        private int wx_mini_type;

        public String getCode_img_url() {
            return code_img_url;
        }

        public void setCode_img_url(String code_img_url) {
            this.code_img_url = code_img_url;
        }

        public String getErr_code() {
            return err_code;
        }

        public void setErr_code(String err_code) {
            this.err_code = err_code;
        }

        public String getErr_msg() {
            return err_msg;
        }

        public void setErr_msg(String err_msg) {
            this.err_msg = err_msg;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getPay_info() {
            return pay_info;
        }

        public void setPay_info(String pay_info) {
            this.pay_info = pay_info;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getToken_id() {
            return token_id;
        }

        public void setToken_id(String token_id) {
            this.token_id = token_id;
        }

        public String getWx_app_id() {
            return wx_app_id;
        }

        public void setWx_app_id(String wx_app_id) {
            this.wx_app_id = wx_app_id;
        }

        public String getWx_mini_id() {
            return wx_mini_id;
        }

        public void setWx_mini_id(String wx_mini_id) {
            this.wx_mini_id = wx_mini_id;
        }

        public int getWx_mini_type() {
            return wx_mini_type;
        }

        public void setWx_mini_type(int wx_mini_type) {
            this.wx_mini_type = wx_mini_type;
        }
    }
}
