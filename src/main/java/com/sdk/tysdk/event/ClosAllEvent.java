package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  关闭全部页面
 */
public class ClosAllEvent implements Serializable {
}
