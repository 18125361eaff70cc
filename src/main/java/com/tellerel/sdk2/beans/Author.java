package com.tellerel.sdk2.beans;

public class Author {
    public String app_android;
    public String url;
}
