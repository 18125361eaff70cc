/*
 * Pay settings for one order screen: the rate, the remaining balance, coupons, bonus points,
 * coupon mode, pay ways, the integral rate, the scene and the platform discount type. The string
 * constants are fixed pay channel keys. Each value is held as is, with no checks.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;
import java.util.List;

public final class TYGameRateData implements Serializable {

    /**
     * The channel keys are strings, so compare them with equals, not ==.
     */
    public static final String SPAY_SMALL = "spay_small";
    /**
     * 表示支付宝网页支付
     */
    public static final String ALIPAYH5 = "alipayh5";
    /**
     * 表示官方微信
     */
    public static final String WX = "officialweixin";
    /**
     * 表示支付网关微信
     */
    public static final String ZYF_WEIXIN = "z_pay_wei_xin";
    /**
     * 表示支付网关支付宝
     */
    public static final String ZYF_ZFB = "z_pay_ali_pay";
    /**
     * Public, and also reachable through getRate and setRate, so both ways of access touch the
     * same value.
     */
    public float rate;
    private double remain;
    private List<MyCouponListBean.DataBean> coupon;
    private float bonus_points;//点币
    private int coupon_setting;//1优惠卷无渠道优惠，2优惠卷有渠道优惠
    private List<PayType> payway;
    /**
     * This field has a getter but no setter here, so it stays 0.0 unless something writes the
     * field directly.
     */
    private double integral_rate;//积分兑换比例
    private int scene;
    private int platform_discount_type;

    public List<MyCouponListBean.DataBean> getCoupon() {
        return coupon;
    }

    /**
     * Returns this for chaining, unlike the other setters, which return void.
     */
    public TYGameRateData setCoupon(List<MyCouponListBean.DataBean> coupon) {
        this.coupon = coupon;
        return this;
    }

    public float getBonus_points() {
        return bonus_points;
    }

    public void setBonus_points(float bonus_points) {
        this.bonus_points = bonus_points;
    }

    public double getRemain() {
        return remain;
    }

    public void setRemain(double remain) {
        this.remain = remain;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float p) {
        this.rate = p;
    }

    public int getCoupon_setting() {
        return coupon_setting;
    }

    public void setCoupon_setting(int coupon_setting) {
        this.coupon_setting = coupon_setting;
    }

    public List<PayType> getPayway() {
        return payway;
    }

    public void setPayway(List<PayType> payway) {
        this.payway = payway;
    }

    public double getIntegral_rate() {
        return integral_rate;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getPlatform_discount_type() {
        return platform_discount_type;
    }

    public void setPlatform_discount_type(int platform_discount_type) {
        this.platform_discount_type = platform_discount_type;
    }
}
