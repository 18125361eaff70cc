/*
 * Holds a game's icon, name and platform_activity flag, and is Serializable.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;

public class GameNewInfo implements Serializable {
    /**
     * icon and name are public, so they can be changed directly as well as through the setters.
     */
    public String icon;
    public String name;
    private int platform_activity;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getPlatform_activity() {
        return platform_activity;
    }

    /**
     * Returns true only for 1. The default 0 or any other value gives false, while
     * getPlatform_activity exposes the raw int.
     */
    public boolean isPlatform_activity() {  //1为支持
        return platform_activity == 1;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform_activity(int platform_activity) {
        this.platform_activity = platform_activity;
    }

}
