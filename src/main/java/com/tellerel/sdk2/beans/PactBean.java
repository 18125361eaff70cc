package com.tellerel.sdk2.beans;

import java.io.Serializable;

public class PactBean implements Serializable {
    private String content;
    private String is_open;
    private String title;

    public PactBean() {
    }

    public String getContent() {
        return content;
    }

    public String getIs_open() {
        return is_open;
    }

    public String getTitle() {
        return title;
    }

    public String url;


    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "PactBean{" +
                "is_open='" + is_open + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
