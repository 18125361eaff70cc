package com.sdk.tysdk.bean;

/**
 * 上传文件的结果
 */
public class IMG {
    public String fileurl;
}
