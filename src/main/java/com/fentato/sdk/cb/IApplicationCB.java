package com.fentato.sdk.cb;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 子SDK的 Application 生命周期
 */
public interface IApplicationCB {

    void onAttachBaseContext(Context base, Application application);

    void onCreate(Application application);

    void onConfigurationChanged(Configuration newConfig, Application application);

    void onTerminate(Application application);
}
