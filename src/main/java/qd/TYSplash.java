/*
 * Splash hooks for the host SDK that do nothing here; both return 0 and ignore the activity and
 * the object passed in.
 */
package qd;

import android.app.Activity;

import com.fentato.sdk.cb.ISplashCB;

public class TYSplash implements ISplashCB {

    private Activity mActivity;

    public TYSplash(Activity context) {
        mActivity = context;
    }

    @Override
    public long onSetContentAfter(Activity activity, Object o) {
        return 0;
    }

    @Override
    public long onSetContentBefore(Activity activity, Object o) {
        return 0;
    }


}
