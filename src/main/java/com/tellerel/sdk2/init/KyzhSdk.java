package com.tellerel.sdk2.init;

import android.app.Application;
import android.content.Context;

public class KyzhSdk {
    public static Context context;

    /** ChannelApplication 与 DemoChannelSDK 都会调用：只记第一次 */
    public static void init(Application application) {
        if (context == null) {
            context = application.getApplicationContext();
        }
    }
}
