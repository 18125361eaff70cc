package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  切换账号
 */
public class SwitchUserEvent implements Serializable {
}
