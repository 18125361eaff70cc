package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  打开宇币充值
 */
public class ToTybEvent implements Serializable {
}
