package com.tellerel.sdk2;

import android.app.Activity;

/** 第二排导航，与 PrimaryNavAdapter 同样显示与跳转 */
public class SecondaryNavAdapter extends PrimaryNavAdapter {
    public SecondaryNavAdapter(Activity activity, int type) {
        super(activity, type);
    }
}
