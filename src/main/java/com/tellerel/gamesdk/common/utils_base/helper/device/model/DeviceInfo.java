package com.tellerel.gamesdk.common.utils_base.helper.device.model;

public class DeviceInfo {
    private final String id;

    public DeviceInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
