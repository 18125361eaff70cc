package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  刷新悬浮窗
 */
public class NotifyFloatEvent implements Serializable {
}
