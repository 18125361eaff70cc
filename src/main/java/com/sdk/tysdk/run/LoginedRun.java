/*
 * Delivers a login result: when run it reads the real-name info from the TYSDKManager singleton,
 * but only if an activity was given, and passes it with the login parameters to loginSuccess. A
 * null activity yields null real-name info, and a null listener means nothing is delivered.
 */
package com.sdk.tysdk.run;

import android.app.Activity;
import android.util.Log;

import com.sdk.tysdk.TYSDKManager;
import com.sdk.tysdk.bean.LoginSucParam;
import com.sdk.tysdk.bean.RealNameInfo;
import com.sdk.tysdk.interfaces.OnLoginListener;

public final class LoginedRun implements Runnable {
    private OnLoginListener loginlistener;
    private LoginSucParam loginParam;
    private Activity mActivity;

    public LoginedRun(Activity activity, LoginSucParam loginParam, OnLoginListener loginlistener) {
        this.mActivity = activity;
        this.loginParam = loginParam;
        this.loginlistener = loginlistener;
    }

    @Override
    public void run() {
        Log.w("TYYSDK","LoginedRun  : run()");
        RealNameInfo realNameInfo = null;
        if (mActivity != null) {
            realNameInfo = TYSDKManager.getInstance().getRealNameInfo();
        }
        if (loginlistener != null) {
            loginlistener.loginSuccess(loginParam, realNameInfo);
        }
    }

}
