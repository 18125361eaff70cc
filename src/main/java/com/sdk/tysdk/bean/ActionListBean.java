/*
 * Holds two lists of ListBean entries. One list is reached through the news_list accessors and one
 * through the rebate_list accessors. Each entry carries an activity's text, links, image, flags
 * and int timestamps. The outer class only stores and returns the list references it is given, so
 * a caller that changes a returned list changes the list this bean holds. Both lists are null
 * until they are set.
 */
package com.sdk.tysdk.bean;

import java.util.List;

public class ActionListBean {

    private List<ListBean> activityList;//福利活动
    private List<ListBean> rebateList;//返利活动

    /**
     * Reads the activityList field despite the news_list name. setNews_list writes the same field,
     * so the getter and setter pair round-trips.
     */
    public List<ListBean> getNews_list() {
        return activityList;
    }

    public List<ListBean> getRebate_list() {
        return rebateList;
    }

    public void setNews_list(List<ListBean> activityList) {
        this.activityList = activityList;
    }

    public void setRebate_list(List<ListBean> rebateList) {
        this.rebateList = rebateList;
    }

    /**
     * A plain holder: every setter stores its argument unchanged, and no method checks ranges or
     * relations such as start_time coming before end_time.
     */
    public static class ListBean {

        private int create_time;
        private String description;
        private int end_time;
        private int id;
        private String image;
        private int is_rebate;
        private String label;
        private int start_time;
        private int system_time;
        private String title;
        /**
         * Declared as Object, so its runtime type depends on whatever was stored. Callers must
         * check it with instanceof before casting.
         */
        private Object total;
        private String url;
        private int visible;
        private String weburl;
        /**
         * Public and without accessors, so it is read and written directly. It starts at 0 on
         * every new instance, and any non-zero value comes from outside code.
         */
        public int stattt = 0 ;          //1 , 已领取  2 ，已回收

        public int getCreate_time() {
            return create_time;
        }

        public String getDescription() {
            return description;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getIs_rebate() {
            return is_rebate;
        }

        public String getLabel() {
            return label;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getSystem_time() {
            return system_time;
        }

        public String getTitle() {
            return title;
        }

        public Object getTotal() {
            return total;
        }

        public String getUrl() {
            return url;
        }

        public int getVisible() {
            return visible;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_rebate(int is_rebate) {
            this.is_rebate = is_rebate;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setSystem_time(int system_time) {
            this.system_time = system_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(Object total) {
            this.total = total;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVisible(int visible) {
            this.visible = visible;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }

}
