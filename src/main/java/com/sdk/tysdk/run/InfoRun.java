/*
 * Uploads game information through NetHandler.uploadGameInfo and only logs the outcome. Each
 * constructor fills one source and sets the other to null, so a run sends either the JSONObject
 * form or the map form.
 */
package com.sdk.tysdk.run;

import android.app.Activity;
import android.util.Log;

import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class InfoRun implements Runnable {
    private static final String TAG = "InfoRun";
    private Activity mActivity;
    private Map<String, Object> mMap;
    /**
     * Alternative to mMap; the two constructors keep exactly one of them non-null.
     */
    private JSONObject info;

    public InfoRun(Activity mActivity, HashMap<String, Object> map) {
        this.mActivity = mActivity;
        this.mMap = map;
        this.info = null;
    }

    public InfoRun(Activity mActivity, JSONObject info) {
        this.info = info;
        this.mActivity = mActivity;
        this.mMap = null;
    }

    @Override
    public void run() {
        // The two checks are independent, so an object built with a null map or null JSON uploads
        // nothing and no callback fires.
        if (info != null) {
            NetHandler.uploadGameInfo(info, new NewNetCallBack<String>() {
                @Override
                public void onFail(OnetError error) {
                    // The error's message is read without a null check, so onFail relies on being
                    // given a non-null error.
                    Log.d(TAG, "onFail() called with: error = [" + error.getMsg() + "]");
                }

                @Override
                public void onSuccess(String gamePacke) {
                    Log.d(TAG, "onSuccess() called with: gamePacke = [" + gamePacke + "]");
                }
            });
        }
        if (mMap != null) {
            NetHandler.uploadGameInfo(mMap, new NewNetCallBack<String>() {
                @Override
                public void onFail(OnetError error) {
                    Log.d(TAG, "onFail() called with: error = [" + error.getMsg() + "]");
                }

                @Override
                public void onSuccess(String gamePacke) {
                    Log.d(TAG, "onSuccess() called with: gamePacke = [" + gamePacke + "]");
                }
            });
        }


    }
}
