/*
 * Holds one entry for a personal page: a feature name, alert text, a target URL, a right-icon flag
 * and int, and a new_main_item flag. Most setters return this for chaining; setNew_main_item
 * returns void.
 */
package com.sdk.tysdk.bean;

/**
 * 我的页面 icon info
 */

public class MineIconInfo {
    private String alertMessage;

    private String featureName;

    /**
     * Defaults to false. setRightIconShow writes it and isRightIconShow reads it.
     */
    private boolean isRightIconShow;

    /**
     * Despite its name, this holds an int, not a URL string.
     */
    private int rightIconUrl;

    private String url;

    private int new_main_item;//1.显示

    public String getAlertMessage() {
        return alertMessage;
    }

    public String getFeatureName() {
        return featureName;
    }

    public int getNew_main_item() {
        return new_main_item;
    }

    public int getRightIconUrl() {
        return rightIconUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRightIconShow() {
        return isRightIconShow;
    }

    public MineIconInfo setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
        return this;
    }

    public MineIconInfo setFeatureName(String featureName) {
        this.featureName = featureName;
        return this;
    }

    public void setNew_main_item(int new_main_item) {
        this.new_main_item = new_main_item;
    }

    public MineIconInfo setRightIconShow(boolean rightIconShow) {
        isRightIconShow = rightIconShow;
        return this;
    }

    public MineIconInfo setRightIconUrl(int rightIconUrl) {
        this.rightIconUrl = rightIconUrl;
        return this;
    }

    public MineIconInfo setUrl(String url) {
        this.url = url;
        return this;
    }
}
