package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  消息已读
 */
public class ReadMessageEvent implements Serializable {
}
