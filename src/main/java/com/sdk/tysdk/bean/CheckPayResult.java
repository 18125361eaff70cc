/*
 * Carries the reply to a payment check as a message, an order number and an int status, each
 * stored and returned unchanged with no validation.
 */
package com.sdk.tysdk.bean;

public class CheckPayResult {

    private String msg;
    private String order_no;
    private int status;

    public String getMsg() {
        return msg;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
