/*
 * Order parameters a game passes in for payment, with money given in yuan. getPayUrl turns them
 * into a query string, isEmpty checks whether any of them are set, and toString prints most of
 * them.
 */
package com.sdk.tysdk.bean;

import android.net.Uri;
import android.text.TextUtils;

import com.sdk.tysdk.utils.LG;

import java.io.Serializable;

public final class TYPayParam implements Serializable {
    public String roleid;//角色id
    public String serverid;//服务器id
    public Double money;//金额(单位:元)
    public String productname;//商品名称
    public String productdesc;//商品描述
    public String attach;//客户端传递具体某一参数（类型为String），这里会原样返回
    public String order_no;//订单号
    public String remark;//备注
    public float rate;//优惠比率
    public String real_amount;//实扣金额
    /**
     * 获得要打开的充值网页的路径
     * 防止有中文的属性，encode一下
     *
     * @return 路径
     */
    public String getPayUrl() {
        // money always comes first and is not encoded; 6.0 gives "?money=6.0", and a null money
        // gives "?money=null". Each later value is added in a fixed order only when it is
        // non-empty, and Uri.encode escapes it, so "r 1" becomes "&roleid=r%201". order_no, rate
        // and real_amount are never added.
        String query = "?money=" + this.money;
        if (!TextUtils.isEmpty(roleid)) {
            query = query + "&roleid=" + Uri.encode(this.roleid);
        }
        if (!TextUtils.isEmpty(serverid)) {
            query = query + "&serverid=" + Uri.encode(this.serverid);
        }
        if (!TextUtils.isEmpty(productname)){
            query = query + "&productname=" + Uri.encode(this.productname);
        }
        if (!TextUtils.isEmpty(productdesc)){
            query = query + "&productdesc=" + Uri.encode(this.productdesc);
        }
        if (!TextUtils.isEmpty(attach)){
            query = query + "&attach=" + Uri.encode(this.attach);
        }
        if (!TextUtils.isEmpty(remark)){
            query = query + "&remark=" + Uri.encode(this.remark);
        }
        // Logs the whole query, with the role and product values, at error level.
        LG.e("pay web param", query);
        return query;
    }

    /**
     * True only when all seven checked fields are empty or null. order_no, rate and real_amount
     * are not checked.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(roleid)
                && money == null
                && TextUtils.isEmpty(productname)
                && TextUtils.isEmpty(productdesc)
                && TextUtils.isEmpty(attach)
                && TextUtils.isEmpty(remark)
                && TextUtils.isEmpty(serverid);
    }

    /**
     * Leaves out order_no, rate and real_amount.
     */
    @Override
    public String toString() {
        return "TYPayParam{" +
                "roleid='" + roleid + '\'' +
                ", money=" + money +
                ", serverid='" + serverid + '\'' +
                ", productname='" + productname + '\'' +
                ", productdesc='" + productdesc + '\'' +
                ", attach='" + attach + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
