/*
 * Result of placing a pay order: a status code, the order number, the amount, and a nested
 * Payconfig holding a type string and a parameter string. Fields start at 0 or null until set.
 */
package com.sdk.tysdk.bean;

public class NewPayResult {

    private int status;
    private String order_no;
    private float payamount;
    private Payconfig payconfig;

    public String getOrder_no() {
        return order_no;
    }

    public float getPayamount() {
        return payamount;
    }

    public Payconfig getPayconfig() {
        return payconfig;
    }

    public int getStatus() {
        return status;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * The parameter is an int while the field is a float. An amount of 6 is stored as 6.0f, and a
     * fractional amount cannot be passed through this setter.
     */
    public void setPayamount(int payamount) {
        this.payamount = payamount;
    }

    public void setPayconfig(Payconfig payconfig) {
        this.payconfig = payconfig;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A pair of strings, a type and its parameter, with no checks on either one.
     */
    public static class Payconfig {

        private String type;
        private String param;


        public String getParam() {
            return param;
        }

        public String getType() {
            return type;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
