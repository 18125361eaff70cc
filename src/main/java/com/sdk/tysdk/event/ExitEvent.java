package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  退出游戏
 */
public class ExitEvent implements Serializable {
}
