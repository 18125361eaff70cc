package com.fentato.sdk.cb;

import android.app.Activity;

/**
 * 子SDK闪屏, 返回值 > 0 表示延时(毫秒)后结束闪屏
 */
public interface ISplashCB {

    long onSetContentBefore(Activity activity, Object o);

    long onSetContentAfter(Activity activity, Object o);
}
