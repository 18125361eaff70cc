package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  选中主页条目
 */
public class SelectItemEvent implements Serializable {
    public int postion;
}
