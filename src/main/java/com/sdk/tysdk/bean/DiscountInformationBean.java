/*
 * Pairs a list of coupons with one discount record. CouponBean entries keep their dates and value
 * as strings and their flags and counts as ints, leaving any parsing or comparison to callers.
 * DiscountBean holds two rates and a scene code. Every setter stores its argument as given and
 * every getter returns the stored reference, so the coupon list is shared with whoever set or read
 * it.
 */
package com.sdk.tysdk.bean;

import java.util.List;

public class DiscountInformationBean {

    /**
     * Null until setCoupon is called. An empty list is passed through unchanged.
     */
    private List<CouponBean> coupon;
    private DiscountBean discount;

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public DiscountBean getDiscount() {
        return discount;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public void setDiscount(DiscountBean discount) {
        this.discount = discount;
    }

    /**
     * Date fields here are Strings, unlike the int timestamps in ActionListBean.ListBean, so
     * ordering by start_time or end_time needs the caller to parse them first.
     */
    public static class CouponBean {

        /**
         * Int flags such as app_only, is_delete and official_user_only default to 0 on a fresh
         * instance, and this class gives no meaning to any value.
         */
        private int app_only;
        private String apply_game_id;
        private String condition;
        private String content;
        private String create_time;
        private String end_time;
        private int estimated;
        private int id;
        private int is_delete;
        private int not_get;
        private int official_user_only;
        private int remain;
        private String special_rule;
        private String start_time;
        private String title;
        private int type;
        private int valid_times;
        /**
         * value is a String, so arithmetic on it needs parsing by the caller. A null or
         * non-numeric value is not checked here.
         */
        private String value;

        public int getApp_only() {
            return app_only;
        }

        public String getApply_game_id() {
            return apply_game_id;
        }

        public String getCondition() {
            return condition;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getEstimated() {
            return estimated;
        }

        public int getId() {
            return id;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public int getNot_get() {
            return not_get;
        }

        public int getOfficial_user_only() {
            return official_user_only;
        }

        public int getRemain() {
            return remain;
        }

        public String getSpecial_rule() {
            return special_rule;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getValid_times() {
            return valid_times;
        }

        public String getValue() {
            return value;
        }

        public void setApp_only(int app_only) {
            this.app_only = app_only;
        }

        public void setApply_game_id(String apply_game_id) {
            this.apply_game_id = apply_game_id;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setEstimated(int estimated) {
            this.estimated = estimated;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public void setNot_get(int not_get) {
            this.not_get = not_get;
        }

        public void setOfficial_user_only(int official_user_only) {
            this.official_user_only = official_user_only;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public void setSpecial_rule(String special_rule) {
            this.special_rule = special_rule;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValid_times(int valid_times) {
            this.valid_times = valid_times;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The rates are doubles, so fractional rates can be held. scene is an int code with no meaning
     * assigned in this class.
     */
    public static class DiscountBean {
        /**
         * first_mem_rate : 7
         * mem_rate : 0.7
         * scene : 2
         */

        private double first_mem_rate;
        private double mem_rate;
        private int scene;

        public double getFirst_mem_rate() {
            return first_mem_rate;
        }

        public double getMem_rate() {
            return mem_rate;
        }

        public int getScene() {
            return scene;
        }

        /**
         * first_mem_rate is a double but this setter takes an int, so only whole numbers go
         * through it: setFirst_mem_rate(7) stores 7.0, and a fractional value cannot be passed in.
         */
        public void setFirst_mem_rate(int first_mem_rate) {
            this.first_mem_rate = first_mem_rate;
        }

        /**
         * Unlike setFirst_mem_rate, this takes a double, so setMem_rate(0.7) stores 0.7 as given.
         */
        public void setMem_rate(double mem_rate) {
            this.mem_rate = mem_rate;
        }

        public void setScene(int scene) {
            this.scene = scene;
        }
    }


}
