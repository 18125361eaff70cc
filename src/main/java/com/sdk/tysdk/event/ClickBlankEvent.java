package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  点击空白处
 */
public class ClickBlankEvent implements Serializable {
}
