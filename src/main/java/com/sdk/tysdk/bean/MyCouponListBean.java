package com.sdk.tysdk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的优惠券 (usercenter.mycoupon)
 */
public class MyCouponListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private int type;//1~6
        private double value;
        private String title;
        private String content;
        private String condition;//满多少可用
        private String start_time;
        private String end_time;
        private int not_get;
        private int user_discount;
        private int is_used;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public double getValue() {
            return value;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCondition() {
            return condition;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getNot_get() {
            return not_get;
        }

        public int getUser_discount() {
            return user_discount;
        }

        public int getIs_used() {
            return is_used;
        }
    }
}
