package com.sdk.tysdk.bean;

import java.util.List;

/**
 * 我已领取的礼包 (game.showgift), 条目同 GiftListBean 的条目再加礼包码
 */
public class MyGiftListBean {

    private List<DatalistBean> datalist;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public static class DatalistBean extends GiftListBean.DatalistBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
