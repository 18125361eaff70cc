/*
 * Holds an ad's title, content and roll_times count. getAdcontent, getAdtitle and their setters
 * read and write the content and title fields, so the accessor names differ from the field names.
 */
package com.sdk.tysdk.bean;

public class GameAdbean {
    private String content;
    private String title;
    private int roll_times;

    public String getAdcontent() {
        return content;
    }

    public String getAdtitle() {
        return title;
    }

    public int getRoll_times() {
        return roll_times;
    }

    public void setAdcontent(String content) {
        this.content = content;
    }

    public void setAdtitle(String title) {
        this.title = title;
    }

    public void setRoll_times(int roll_times) {
        this.roll_times = roll_times;
    }
}
