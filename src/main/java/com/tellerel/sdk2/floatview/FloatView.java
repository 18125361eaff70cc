package com.tellerel.sdk2.floatview;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;

/** 悬浮球本身（图为空白占位） */
public class FloatView extends ImageView {
    private static FloatView instance;

    private FloatView(Activity activity) {
        super(activity);
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
        setBackgroundColor(Color.GRAY);
    }

    public static FloatView getInstance(Activity activity) {
        if (instance == null || instance.getContext() != activity) {
            instance = new FloatView(activity);
        }
        return instance;
    }
}
