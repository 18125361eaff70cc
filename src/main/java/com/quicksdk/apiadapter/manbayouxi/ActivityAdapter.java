/*
 * Forwards the host activity's lifecycle callbacks to the TYRSDK singleton and logs each one under
 * a shared tag. onApplicationInit has to run first. It stores the application context that
 * getResId needs, and it builds logTag from the configured channel name. onCreate records the
 * current activity and onDestroy clears it. onNewIntent passes that stored activity on, because
 * the callback receives none itself. The configuration, permission, focus and start-activity
 * callbacks do nothing, and the class loader and resources getters return null.
 */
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

	/**
	 * Set in onCreate and cleared in onDestroy. onNewIntent reads it, so it is null before the
	 * first onCreate and after the matching onDestroy.
	 */
	private static Activity currentActivity;
	private static Context appContext;
    /**
     * Empty until onApplicationInit runs. ExtendAdapter and PayAdapter copy this value into their
     * own field when their singletons are built, so a later change does not reach them.
     */
    public static String logTag = "";

	/**
	 * 获取ActivityAdapter对象
	 * @return ActivityAdapter
	 */
	public static ActivityAdapter getInstance() {
		// The JVM loads AdapterHolder on the first call, so the single instance is created lazily
		// and without explicit locking.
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
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(logTag, "onActivityResult");
        TYRSDK.getInstance().onActivityResult(requestCode, resultCode, data, activity);
	}

	@Override
	public void onApplicationInit(Context context) {
		ActivityAdapter.appContext = context;
        // For example, a configured channel name of "abc" gives the tag "channel.abc".
        String channel = AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
        logTag = "channel." + channel;
        Log.d(logTag, "onApplicationInit");
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
	}

	@Override
	public void onCreate(Activity activity) {
        Log.d(logTag, "onCreate");
        ActivityAdapter.currentActivity = activity;
        TYRSDK.getInstance().onCreate(activity);
	}

	@Override
	public void onDestroy(Activity activity) {
        Log.d(logTag, "onDestroy");
        // The identity check keeps the reference when an older activity is destroyed after a newer
        // one was already created.
        if (ActivityAdapter.currentActivity == activity) ActivityAdapter.currentActivity = null;
        TYRSDK.getInstance().onDestroy(activity);
	}

	@Override
	public void onNewIntent(Intent intent) {
        Log.d(logTag, "onNewIntent");
        TYRSDK.getInstance().onNewIntent(intent,currentActivity);
	}

	@Override
	public void onPause(Activity activity) {
        Log.d(logTag, "onPause");
        TYRSDK.getInstance().onPause(activity);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

	}

	@Override
	public void onRestart(Activity activity) {
        Log.d(logTag, "onRestart");
        TYRSDK.getInstance().onRestart(activity);
	}

	@Override
	public void onResume(Activity activity) {
        Log.d(logTag, "onResume");
        TYRSDK.getInstance().onResume(activity);
	}

	@Override
	public void onStart(Activity activity) {
        Log.d(logTag, "onStart");
        TYRSDK.getInstance().onStart(activity);
	}

	@Override
	public void onStop(Activity activity) {
        Log.d(logTag, "onStop");
        TYRSDK.getInstance().onStop(activity);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	}

	@Override
	public void startActivity(Intent intent) {
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
	}
	/**
	 * appContext is only set by onApplicationInit, so calling this earlier fails on a null
	 * context. Android's getIdentifier returns 0 when no resource of that name and type exists in
	 * the app package.
	 */
	public static int getResId(String name,String defType){
		Resources resources = appContext.getResources();
		return resources.getIdentifier(name, defType, appContext.getPackageName());
	}

	private static class AdapterHolder {
		static ActivityAdapter instance = new ActivityAdapter();
	}
}
