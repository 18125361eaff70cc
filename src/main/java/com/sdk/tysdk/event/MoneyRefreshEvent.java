package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  刷新余额
 */
public class MoneyRefreshEvent implements Serializable {
}
