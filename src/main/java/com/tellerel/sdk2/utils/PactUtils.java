package com.tellerel.sdk2.utils;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class PactUtils {
    /** 协议正文里的链接可点击 */
    public static void setHintSpan(Context context, TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
