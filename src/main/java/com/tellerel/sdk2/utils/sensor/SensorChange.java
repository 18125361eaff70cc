package com.tellerel.sdk2.utils.sensor;

public interface SensorChange {
    void onChange();
}
