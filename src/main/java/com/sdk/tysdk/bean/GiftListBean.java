/*
 * Wraps a list of gift entries. Each DatalistBean describes a gift package: its game and app ids,
 * title and content, validity window, stock counts, download details and display flags. The
 * wrapper only stores and returns the list reference, and each entry's setters store values as
 * given, so no field is checked or derived here.
 */
package com.sdk.tysdk.bean;

import java.util.List;

public class GiftListBean {

    /**
     * Null until setDatalist is called. The list is held by reference, not copied.
     */
    private List<DatalistBean> datalist;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    /**
     * Times are Strings, and counts such as remain, total and getlimit are ints. The class does
     * not compare remain against total or check start_time against end_time.
     */
    public static class DatalistBean {

        private String androidurl;
        private int app_id;
        private int app_only;
        private int category;
        private String content;
        private String end_time;
        private int game_id;
        private int getlimit;
        private int gift_id;
        /**
         * hasgetgift is a String, not a boolean, so callers compare its text. A null here means
         * the field was never set.
         */
        private String hasgetgift;
        private String icon;
        private String name;
        private String packagename;
        private int remain;
        private String size;
        private String start_time;
        private String title;
        private int total;
        /**
         * Public, and also readable through isShowLable(). Java keeps fields and methods in
         * separate namespaces, so the identical names compile. It defaults to false.
         */
        public boolean isShowLable;
        /**
         * Public as well as having a getter and setter, so code may bypass the accessors. It
         * defaults to 0, which is none of the values listed in its comment.
         */
        public int is_recharge_gift; // 判断礼包类型 1 储值礼包， 2主包  ,  3 惊喜

        public String getAndroidurl() {
            return androidurl;
        }

        public int getApp_id() {
            return app_id;
        }

        public int getApp_only() {
            return app_only;
        }

        public int getCategory() {
            return category;
        }

        public String getContent() {
            return content;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getGame_id() {
            return game_id;
        }

        public int getGetlimit() {
            return getlimit;
        }

        public int getGift_id() {
            return gift_id;
        }

        public String getHasgetgift() {
            return hasgetgift;
        }

        public String getIcon() {
            return icon;
        }

        public int getIs_recharge_gift() {
            return is_recharge_gift;
        }

        public String getName() {
            return name;
        }

        public String getPackagename() {
            return packagename;
        }

        public int getRemain() {
            return remain;
        }

        public String getSize() {
            return size;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }

        public boolean isShowLable() {
            return isShowLable;
        }

        public void setAndroidurl(String androidurl) {
            this.androidurl = androidurl;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setApp_only(int app_only) {
            this.app_only = app_only;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public void setGetlimit(int getlimit) {
            this.getlimit = getlimit;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setHasgetgift(String hasgetgift) {
            this.hasgetgift = hasgetgift;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_recharge_gift(int is_recharge_gift) {
            this.is_recharge_gift = is_recharge_gift;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackagename(String packagename) {
            this.packagename = packagename;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        /**
         * Only this setter returns the entry itself, which allows calls like
         * item.setShowLable(true) inside an expression. The other setters return void.
         */
        public DatalistBean setShowLable(boolean showLable) {
            isShowLable = showLable;
            return this;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
