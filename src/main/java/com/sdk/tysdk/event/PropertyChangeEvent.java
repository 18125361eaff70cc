package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  资产变化
 */
public class PropertyChangeEvent implements Serializable {
}
