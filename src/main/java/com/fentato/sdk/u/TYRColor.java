package com.fentato.sdk.u;

import android.content.Context;

public final class TYRColor {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
