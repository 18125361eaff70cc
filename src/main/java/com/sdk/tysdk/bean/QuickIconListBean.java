package com.sdk.tysdk.bean;

import java.util.List;

/**
 * 悬浮窗菜单的快捷图标 (sdk.getQuickIconList)
 */
public class QuickIconListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String icon;
        private long redDot;//1 显示红点, 大于1 为消息时间
        private int type;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public long getRedDot() {
            return redDot;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
