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
	private String logTag = ActivityAdapter.logTag;
	private boolean adultChannel;
	private int ageChannel;
	public static ExtendAdapter getInstance() {
		return ExtendAdapter.AdapterHolder.instance;
	}

	@Override
	public String callFunction(Activity arg0, int arg1) {
        Log.d(logTag, "callFunction&&&&&&&&&&&&&&&&you use funcType===" + arg1);
        if (arg1 == 120) {
            ChannelSpalaActivity.setQuickSdkSplashActivity((QuickSdkSplashActivity) arg0);
            arg0.startActivity(new Intent(arg0, ChannelSpalaActivity.class));
        } else if (arg1 == 105) {
            submitExtend(arg0, null);
        }
        return "";
	}
    
	@Override
	public void callFunctionWithParams(Activity arg0, int arg1, Object... arg2) {
        Log.d(logTag, "callFunctionWithParams&&&&&&&&&&&&&&&&you use funcType===" + arg1);
        if (arg1 == 105) {
            submitExtend(arg0, null);
        }
	}

	@Override
	public void callFunctionWithParamsCallBack(Activity arg0, int arg1,
                                               BaseCallBack arg2, Object... arg3) {
        Log.d(logTag, "callFunctionWithParamsCallBack&&&&&&&&&&&&&&&&you use funcType===" + arg1);
        if (arg1 == 105) {
            submitExtend(arg0, arg2);
        }
	}
    
	private void submitExtend(Activity activity, BaseCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        boolean bl = adultChannel;
        int age = ageChannel;
        try {
            String extra = UserAdapter.getInstance().getUserInfo(activity).getExtra();
            Log.d(logTag, "extra ---> " + extra);
            jsonObject.put("uid", UserAdapter.getInstance().getUserInfo(activity).getUID());
            jsonObject.put("age", age);
            jsonObject.put("realName", bl);
            jsonObject.put("resumeGame", true);
            jsonObject.put("other", "");
            JSONObject pi = new JSONObject(extra);
            jsonObject.put("pi", pi.getString("pi"));
        } catch (JSONException e) {
            Log.e(logTag, "submitExtend parse extra error", e);
        }
        String jstr = jsonObject.toString();
        Log.d(logTag, jstr);
        if (callBack != null) {
            callBack.onSuccess(jsonObject);
        }
        UserAdapter.getInstance().getUserInfo(activity).setRealName(bl ? "1" : "0");
        String ageStr = age >= 18 ? "18" : "0";
        UserAdapter.getInstance().getUserInfo(activity).setAge(ageStr);
        Extend.getInstance().callPlugin(activity, 10086, UserAdapter.getInstance().getUserInfo(activity));
    }

    @Override
    public boolean isFunctionSupported(int arg0) {
        Log.d(logTag, "isSupportedFunc&&&&&&&&&&&&&&&&funcType===" + arg0);
        if (arg0 == 120)
            return true;
        // 实名信息查询
        if (arg0 == 105) {
            return true;
        }
        return false;
    }

    public void setAdultChannel(boolean adultChannel){
        this.adultChannel = adultChannel;
        String channelAS = String.valueOf(adultChannel);
        Log.d(logTag, "adultChannel=======" + channelAS);
    }
    
    public void setAgeChannel(int ageChannel){
        this.ageChannel = ageChannel;
        String channelAS = String.valueOf(ageChannel);
        Log.d(logTag, "ageChannel=======" + channelAS);
    }
	private static class AdapterHolder {
		static ExtendAdapter instance = new ExtendAdapter();
	}

}
