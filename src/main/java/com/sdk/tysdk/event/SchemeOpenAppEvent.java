package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  按scheme打开app
 */
public class SchemeOpenAppEvent implements Serializable {
    public String action;
    public String uri;
}
