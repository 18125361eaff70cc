package com.fentato.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.fentato.sdk.bean.TYRModelP;
import com.fentato.sdk.cb.IApplicationCB;
import com.fentato.sdk.u.RR;

/**
 * TYR 的 Application: 把生命周期交给配置的子SDK Application 类 (application_p)
 */
public class TYRApplication extends Application {
    private IApplicationCB mApplicationCB;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        TYRModelP model = TYRUtils.getModelPName(base);
        if (model != null) {
            mApplicationCB = (IApplicationCB) TYRUtils.getObjectByFullPackageName(base, model.getApplication_p(), true);
        }
        if (mApplicationCB != null) {
            mApplicationCB.onAttachBaseContext(base, this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RR.init(this);
        if (mApplicationCB != null) {
            mApplicationCB.onCreate(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mApplicationCB != null) {
            mApplicationCB.onConfigurationChanged(newConfig, this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mApplicationCB != null) {
            mApplicationCB.onTerminate(this);
        }
    }
}
