package com.tellerel.sdk2.utils.sensor;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.tellerel.sdk2.SdkState;

/** 摇一摇：加速度超过阈值时通知（两次之间至少 1 秒） */
public class SensorHelper implements SensorEventListener {
    private final SensorManager sensorManager;
    private final SensorChange change;
    private long lastTime;

    public SensorHelper(Activity activity, SensorChange change) {
        this.change = change;
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (SdkState.sensorEnabled && sensorManager != null) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        long now = System.currentTimeMillis();
        if (Math.sqrt(x * x + y * y + z * z) > 25 && now - lastTime > 1000) {
            lastTime = now;
            change.onChange();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
