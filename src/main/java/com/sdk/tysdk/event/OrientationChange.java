package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  屏幕方向变化, tag 为 true 表示竖屏
 */
public class OrientationChange implements Serializable {
    public boolean tag;
}
