/*
 * Holds the startup configuration for the SDK: game info, update and real-name flags, menu lists,
 * help and pay addresses, and tip texts. Most fields are public and read directly, while a few are
 * private and reached through getters and setters. The int flags are turned into booleans by
 * comparing them with 1, and getPayUrl builds a pay address from payurl and three order values.
 * The class and its nested beans implement Serializable, so every field type must stay
 * serializable.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewInitSdkBean implements Serializable {

    public GameNewInfo gameinfo; //游戏基本信息
    public List<GameAdbean> popup;
    public int update; // 更新标识
    public int forceUpdate;  //强制更新
    public String updateContent; //更新内容
    public String packageurl; //下载地址
    public String reginfo;
    public int hasidcard; //是否需要实名制
    public int real_type;
    public int one_key_reg;
    public List<MainItemBean> mainitem; //游戏首页菜单
    public List<MainItemBean> otheritem; //游戏首页菜单
    private AgreementPopup agreement_popup;
    public String realname;
    public List<IndexconfigBean> backconfig;
    public List<IndexconfigBean> indexconfig;
    public String getpassword; //游戏找回密码地址
    public String getpaypassword;
    public int float_shake_time; //摇币动画出现时间
    public String vipjieshao; //vip介绍
    public String jifenjieshao; //积分介绍
    public String tyyappdownloadurl; //天游云下载地址
    public List<RealTypeBean> real_types;
    public String noalipay_text;
    public int idcardcanskip;
    public String nowechat_text;
    public String paygame;
    public String paytianyubi;
    public String payurl;//支付网址
    private int paywebview; //支付通道，1：游戏内置网页打开
    private String hover_button;
    private String hover_button_text;
    public String tips_phone_unbind;
    public String tips_integral;
    public String tips_currency_use;
    public String tips_currency;
    public List<NewMainItemBean> new_main_item;
    private String password_tips;

    /**
     * Only the exact value 1 counts as an update; 0, 2 or any other value gives false. forceUpdate
     * is a separate field and is not read here.
     */
    public boolean needUpdata() {
        return update == 1;
    }

    /**
     * True only when hasidcard is exactly 1. idcardcanskip and real_type are not read here.
     */
    public boolean needSM() {
        return hasidcard == 1;
    }

    /**
     * Always appends "?", so payurl must not already carry a query. For example, order "A1" and
     * money "6" give payurl + "?order_no=A1&payamount=6&officialweixinconfig=" + the third
     * argument. Values are appended as given, and a null payurl yields the text "null" in front.
     */
    public String getPayUrl(String outTradeNo, String money, String officialweixinconfig) {
        return payurl + ("?order_no=" + outTradeNo + "&payamount=" + money + "&officialweixinconfig=" + officialweixinconfig);
    }

    /**
     * Per the field comment, 1 means the pay page opens in the in-game web view; any other value
     * gives false.
     */
    public boolean payCanWeb() {
        return paywebview == 1;
    }

    public AgreementPopup getAgreement_popup() {
        return agreement_popup;
    }

    public void setAgreement_popup(AgreementPopup agreement_popup) {
        this.agreement_popup = agreement_popup;
    }

    public String getHover_button() {
        return hover_button;
    }

    public void setHover_button(String hover_button) {
        this.hover_button = hover_button;
    }

    public static class IndexconfigBean implements Serializable {
        public String httpurl;
        public String imgurl;
        public String title;
    }


    public static class AgreementPopup implements Serializable {
        private String title;
        private String content;


        /**
         * The "" prefix turns a null content into the four-letter text "null" instead of returning
         * null. getTitle below does the same.
         */
        public String getContent() {
            return "" + content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return "" + title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public GameNewInfo getGameinfo() {
        return gameinfo;
    }

    public String getHover_button_text() {
        return hover_button_text;
    }

    public void setHover_button_text(String hover_button_text) {
        this.hover_button_text = hover_button_text;
    }

    /**
     * When the list is null, a new empty list is returned on each call. Items added to that list
     * are not stored in the bean.
     */
    public List<NewMainItemBean> getNew_main_item() {
        return new_main_item == null ? new ArrayList<NewMainItemBean>() : new_main_item;
    }

    public String getPassword_tips() {
        return password_tips;
    }

    public void setPassword_tips(String password_tips) {
        this.password_tips = password_tips;
    }
}
