package com.sdk.tysdk.event;

import com.sdk.tysdk.bean.MyCouponListBean;

import java.io.Serializable;

/**
 *  选中优惠券
 */
public class MyCouponEvent implements Serializable {
    public MyCouponListBean.DataBean dataBean;

    public MyCouponEvent(MyCouponListBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
