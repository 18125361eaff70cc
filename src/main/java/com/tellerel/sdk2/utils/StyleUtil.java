package com.tellerel.sdk2.utils;

import android.widget.TextView;

public class StyleUtil {
    public static void setTextStyle(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }
}
