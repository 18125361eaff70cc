/*
 * Gathers the payment options for a game purchase: balances, coupons, discount tiers, points,
 * payment types and a discount type code. Most setters return this so calls can be chained, as in
 * new GamePayDiscount().setBalance(10f).setType(1). setCoupon_setting returns void and ends a
 * chain. The class and its DiscountList entries are Serializable, and Java serialization writes
 * the lists too, so writing succeeds only if every element stored in them is serializable.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;
import java.util.List;

public class GamePayDiscount implements Serializable{
    private float balance;
    private List<MyCouponListBean.DataBean> coupon;
    private List<DiscountList> discountList; //充值优惠信息
    private int integral; //用户积分
    private List<PayType> payWayList; //支付方式集合
    private float remain; //精品币
    private int type; //有折扣=1，无折扣=2，礼包无折扣=3


    private int coupon_setting;      //0,不使用优惠券  1，使用优惠券
    /**
     * integral_rate has only a getter here, and on a fresh instance it reads 0.0.
     */
    private double integral_rate;

    public float getBalance() {
        return balance;
    }

    public List<MyCouponListBean.DataBean> getCoupon() {
        return coupon;
    }

    public int getCoupon_setting() {
        return coupon_setting;
    }

    public List<DiscountList> getDiscountList() {
        return discountList;
    }

    public int getIntegral() {
        return integral;
    }

    public double getIntegral_rate() {
        return integral_rate;
    }

    public List<PayType> getPayWayList() {
        return payWayList;
    }

    public float getRemain() {
        return remain;
    }

    public int getType() {
        return type;
    }

    public GamePayDiscount setBalance(float balance) {
        this.balance = balance;
        return this;
    }
    public GamePayDiscount setCoupon(List<MyCouponListBean.DataBean> coupon) {
        this.coupon = coupon;
        return this;
    }

    /**
     * Returns void, unlike the neighbouring setters, so it must be called as its own statement
     * rather than inside a chained call.
     */
    public void setCoupon_setting(int coupon_setting) {
        this.coupon_setting = coupon_setting;
    }

    public GamePayDiscount setDiscountList(List<DiscountList> discountList) {
        this.discountList = discountList;
        return this;
    }

    public GamePayDiscount setIntegral(int integral) {
        this.integral = integral;
        return this;
    }

    public GamePayDiscount setPayWayList(List<PayType> payWayList) {
        this.payWayList = payWayList;
        return this;
    }

    public GamePayDiscount setRemain(float remain) {
        this.remain = remain;
        return this;
    }

    public GamePayDiscount setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * One discount tier. amount is a double while discount, present and remain are ints, so
     * fractional present or remain values cannot be stored here.
     */
    public static class DiscountList implements Serializable{
        /**
         * amount : 30
         * discount : 5
         * present : 0.0
         * remain : 15
         */

        private double amount;
        private int discount;
        private int present;
        private int remain;


        public double getAmount() {
            return amount;
        }

        public int getDiscount() {
            return discount;
        }

        public int getPresent() {
            return present;
        }

        public int getRemain() {
            return remain;
        }

        public DiscountList setAmount(double amount) {
            this.amount = amount;
            return this;
        }

        public DiscountList setDiscount(int discount) {
            this.discount = discount;
            return this;
        }

        public DiscountList setPresent(int present) {
            this.present = present;
            return this;
        }

        public DiscountList setRemain(int remain) {
            this.remain = remain;
            return this;
        }
    }
}
