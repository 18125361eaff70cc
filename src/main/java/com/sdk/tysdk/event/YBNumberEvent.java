package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  宇币数量变化
 */
public class YBNumberEvent implements Serializable {
}
