package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  礼包已领取,刷新列表
 */
public class NewGiftEvent implements Serializable {
}
