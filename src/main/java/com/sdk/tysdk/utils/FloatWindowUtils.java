package com.sdk.tysdk.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import com.sdk.tysdk.interfaces.NotifyFloatListener;
import com.sdk.tysdk.ui.FloatWindowManager;
import com.sdk.tysdk.ui.FloatWindowView;
import com.sdk.tysdk.ui.TYAppService;

/**
 * 悬浮按钮: 打开/关闭, 关闭后摇晃手机重新打开
 */
public final class FloatWindowUtils {
    public static FloatWindowManager mFloatWindowManager;
    private static FloatWindowView sWindowView;
    private static Activity sActivity;
    private static SensorManager sSensorManager;

    public static void openFloatWindow(final Activity activity) {
        if (activity == null || !TYAppService.ShowFloatLayout) {
            return;
        }
        if (mFloatWindowManager != null && mFloatWindowManager.isAddedWindow()) {
            return;
        }
        sActivity = activity;
        mFloatWindowManager = new FloatWindowManager(activity, activity.getWindowManager());
        sWindowView = FloatWindowView.getInstance(activity);
        mFloatWindowManager.addWindowView(sWindowView);
        mFloatWindowManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogs.showFloatLayout(activity);
            }
        }, new NotifyFloatListener() {
            @Override
            public void notifyFloat() {
                if (mFloatWindowManager != null) {
                    mFloatWindowManager.notifyFloat();
                }
            }
        });
    }

    public static void closeFloatWindow() {
        if (mFloatWindowManager != null && mFloatWindowManager.isAddedWindow()) {
            mFloatWindowManager.removeWindowView(sWindowView);
        }
    }

    public static void stop() {
        if (mFloatWindowManager != null) {
            mFloatWindowManager.clearAllMessage();
        }
        mFloatWindowManager = null;
        stopShake();
    }

    /**
     * 悬浮按钮是否停靠在左边
     */
    public static boolean isLeftDirection() {
        return mFloatWindowManager == null || mFloatWindowManager.isLeftOrRight();
    }

    /**
     * 暂时关闭悬浮按钮, 摇晃手机后重新打开
     */
    public static void templeShakeList() {
        closeFloatWindow();
        if (sActivity == null || sSensorManager != null) {
            return;
        }
        sSensorManager = (SensorManager) sActivity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sSensorManager == null ? null : sSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sSensorManager.registerListener(sShakeListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private static void stopShake() {
        if (sSensorManager != null) {
            sSensorManager.unregisterListener(sShakeListener);
            sSensorManager = null;
        }
    }

    private static final SensorEventListener sShakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0], y = event.values[1], z = event.values[2];
            if (x * x + y * y + z * z > 19 * 19) {
                stopShake();
                TYAppService.ShowFloatLayout = true;
                openFloatWindow(sActivity);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}
