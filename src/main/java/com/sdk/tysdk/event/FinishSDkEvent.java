package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  关闭sdk页面
 */
public class FinishSDkEvent implements Serializable {
}
