/*
 * Handles the framework's extension calls for two function types. Type 120 saves the calling
 * activity for ChannelSpalaActivity and then launches that splash. Type 105, reached from any of
 * the three entry points, runs submitExtend. submitExtend builds a JSON record from the current
 * user and from the adult and age values set earlier, passes the record to the callback if one is
 * given, writes both values back to the user info and hands the user to plugin 10086.
 */
package com.quicksdk.apiadapter.manbayouxi;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.QuickSdkSplashActivity;
import com.quicksdk.apiadapter.IExtendAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ISdkAdapter扩展接口实现类
 */
public class ExtendAdapter implements IExtendAdapter{
	/**
	 * Copied once when the singleton is built, so it holds whatever ActivityAdapter.logTag was at
	 * that moment.
	 */
	private String logTag = ActivityAdapter.logTag;
	/**
	 * Both default to false and 0 until the setters run; submitExtend reads whatever is set at
	 * call time.
	 */
	private boolean adultChannel;
	private int ageChannel;
	public static ExtendAdapter getInstance() {
		return ExtendAdapter.AdapterHolder.instance;
	}

	@Override
	public String callFunction(Activity activity, int funcType) {
        Log.d(logTag, "callFunction&&&&&&&&&&&&&&&&you use funcType===" + funcType);
        if (funcType == 120) {
            // The cast assumes the caller is a QuickSdkSplashActivity; any other activity throws
            // ClassCastException here.
            ChannelSpalaActivity.setQuickSdkSplashActivity((QuickSdkSplashActivity) activity);
            activity.startActivity(new Intent(activity, ChannelSpalaActivity.class));
        } else if (funcType == 105) {
            submitExtend(activity, null);
        }
        // The same empty string is returned for every function type, including the two that do
        // work.
        return "";
	}
    
	@Override
	public void callFunctionWithParams(Activity activity, int funcType, Object... params) {
        Log.d(logTag, "callFunctionWithParams&&&&&&&&&&&&&&&&you use funcType===" + funcType);
        if (funcType == 105) {
            submitExtend(activity, null);
        }
	}

	@Override
	public void callFunctionWithParamsCallBack(Activity activity, int funcType,
                                               BaseCallBack callBack, Object... params) {
        Log.d(logTag, "callFunctionWithParamsCallBack&&&&&&&&&&&&&&&&you use funcType===" + funcType);
        if (funcType == 105) {
            submitExtend(activity, callBack);
        }
	}
    
	private void submitExtend(Activity activity, BaseCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        // Taken into locals so the JSON record and the user-info updates below use the same
        // values.
        boolean adult = adultChannel;
        int age = ageChannel;
        try {
            // extra is expected to be a JSON object with a "pi" key. If parsing fails, the fields
            // already put stay and only "pi" is missing from the record.
            String extra = UserAdapter.getInstance().getUserInfo(activity).getExtra();
            Log.d(logTag, "extra ---> " + extra);
            jsonObject.put("uid", UserAdapter.getInstance().getUserInfo(activity).getUID());
            jsonObject.put("age", age);
            jsonObject.put("realName", adult);
            jsonObject.put("resumeGame", true);
            jsonObject.put("other", "");
            JSONObject pi = new JSONObject(extra);
            jsonObject.put("pi", pi.getString("pi"));
        } catch (JSONException e) {
            Log.e(logTag, "submitExtend parse extra error", e);
        }
        Log.d(logTag, jsonObject.toString());
        // The callback gets the record even when the extra could not be parsed.
        if (callBack != null) {
            callBack.onSuccess(jsonObject);
        }
        UserAdapter.getInstance().getUserInfo(activity).setRealName(adult ? "1" : "0");
        // Only two outcomes: an age of 17 gives "0", while 18 or 25 give "18". realName becomes
        // "1" or "0" from the adult flag.
        String ageStr = age >= 18 ? "18" : "0";
        UserAdapter.getInstance().getUserInfo(activity).setAge(ageStr);
        // The plugin receives the user info after the two updates above, so they must come before
        // this call.
        Extend.getInstance().callPlugin(activity, 10086, UserAdapter.getInstance().getUserInfo(activity));
    }

    @Override
    public boolean isFunctionSupported(int funcType) {
        Log.d(logTag, "isSupportedFunc&&&&&&&&&&&&&&&&funcType===" + funcType);
        // Only types 120 and 105 report true; every other type returns false.
        if (funcType == 120)
            return true;
        // 实名信息查询
        if (funcType == 105) {
            return true;
        }
        return false;
    }

    public void setAdultChannel(boolean adultChannel){
        this.adultChannel = adultChannel;
        Log.d(logTag, "adultChannel=======" + adultChannel);
    }
    
    public void setAgeChannel(int ageChannel){
        this.ageChannel = ageChannel;
        Log.d(logTag, "ageChannel=======" + ageChannel);
    }
	private static class AdapterHolder {
		static ExtendAdapter instance = new ExtendAdapter();
	}

}
