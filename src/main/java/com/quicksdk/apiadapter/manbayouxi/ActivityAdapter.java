package com.quicksdk.apiadapter.manbayouxi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;
import com.fentato.sdk.core.TYRSDK;

/**
 * 活动管理实现类
 */
public class ActivityAdapter implements IActivityAdapter {

	private static Activity currentActivity;
	private static Context appContext;
    public static String logTag = "";

	/**
	 * 获取ActivityAdapter对象
	 * @return ActivityAdapter
	 */
	public static ActivityAdapter getInstance() {
		return ActivityAdapter.AdapterHolder.instance;
	}

	@Override
	public ClassLoader getClassLoader() {
		return null;
	}

	@Override
	public Resources getResources() {
		return null;
	}

	@Override
	public void onActivityResult(Activity arg0, int arg1, int arg2, Intent arg3) {
        Log.d(logTag, "onActivityResult");
        TYRSDK.getInstance().onActivityResult(arg1, arg2, arg3, arg0);
	}

	@Override
	public void onApplicationInit(Context arg0) {
		ActivityAdapter.appContext = arg0;
        String channel = AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
        logTag = "channel." + channel;
        Log.d(logTag, "onApplicationInit");
	}

	@Override
	public void onConfigurationChanged(Configuration arg0) {
	}

	@Override
	public void onCreate(Activity arg0) {
        Log.d(logTag, "onCreate");
        ActivityAdapter.currentActivity = arg0;
        TYRSDK.getInstance().onCreate(arg0);
	}

	@Override
	public void onDestroy(Activity arg0) {
        Log.d(logTag, "onDestroy");
        if (ActivityAdapter.currentActivity == arg0) ActivityAdapter.currentActivity = null;
        TYRSDK.getInstance().onDestroy(arg0);
	}

	@Override
	public void onNewIntent(Intent arg0) {
        Log.d(logTag, "onNewIntent");
        TYRSDK.getInstance().onNewIntent(arg0,currentActivity);
	}

	@Override
	public void onPause(Activity arg0) {
        Log.d(logTag, "onPause");
        TYRSDK.getInstance().onPause(arg0);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

	}

	@Override
	public void onRestart(Activity arg0) {
        Log.d(logTag, "onRestart");
        TYRSDK.getInstance().onRestart(arg0);
	}

	@Override
	public void onResume(Activity arg0) {
        Log.d(logTag, "onResume");
        TYRSDK.getInstance().onResume(arg0);
	}

	@Override
	public void onStart(Activity arg0) {
        Log.d(logTag, "onStart");
        TYRSDK.getInstance().onStart(arg0);
	}

	@Override
	public void onStop(Activity arg0) {
        Log.d(logTag, "onStop");
        TYRSDK.getInstance().onStop(arg0);
	}

	@Override
	public void onWindowFocusChanged(boolean arg0) {
	}

	@Override
	public void startActivity(Intent arg0) {
	}

	@Override
	public void startActivityForResult(Intent arg0, int arg1) {
	}
	public static int getResId(String name,String defType){
		Resources resources = appContext.getResources();
		int id = resources.getIdentifier(name, defType, appContext.getPackageName());
		return id;
	}

	private static class AdapterHolder {
		static ActivityAdapter instance = new ActivityAdapter();
	}
}
