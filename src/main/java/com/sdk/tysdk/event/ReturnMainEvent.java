package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  返回主页
 */
public class ReturnMainEvent implements Serializable {
}
