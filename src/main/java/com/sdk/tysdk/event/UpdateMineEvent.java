package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  刷新个人中心
 */
public class UpdateMineEvent implements Serializable {
}
