package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  不使用优惠券
 */
public class NoSelectEvent implements Serializable {
}
