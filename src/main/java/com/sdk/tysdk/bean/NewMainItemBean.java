/*
 * One entry of the home menu, holding a title, an image, an action, an address and an integral
 * count. The four string setters return this so they can be chained, but setIntegral returns void
 * and must be called on its own.
 */
package com.sdk.tysdk.bean;

public class NewMainItemBean {
    private String title;
    private String img;
    private String action;
    private String url;
    private int integral;

    public NewMainItemBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public NewMainItemBean setImg(String img) {
        this.img = img;
        return this;
    }

    public NewMainItemBean setAction(String action) {
        this.action = action;
        return this;
    }

    public NewMainItemBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getAction() {
        return action;
    }

    public String getUrl() {
        return url;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIntegral() {
        return integral;
    }
}
