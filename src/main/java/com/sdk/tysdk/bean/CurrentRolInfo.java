package com.sdk.tysdk.bean;

import java.io.Serializable;

/**
 * 当前使用的小号
 */
public class CurrentRolInfo implements Serializable {
    private String mem_id;
    private String mem_name;

    public String getMem_id() {
        return mem_id;
    }

    public void setMem_id(String mem_id) {
        this.mem_id = mem_id;
    }

    public String getMem_name() {
        return mem_name;
    }

    public void setMem_name(String mem_name) {
        this.mem_name = mem_name;
    }
}
