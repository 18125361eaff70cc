/*
 * Sets up the SDK's channel id (TYAppService.agentid) at startup and caches the app credentials.
 * configAndSavaeData writes appid, clientId and clientKey to ACache, then takes the channel from
 * the META-INF/gamechannel file first and falls back to the value saved in agent.sp.
 * requestPermissions_configAndSavaeData runs that setup only when write permission is held;
 * otherwise it only starts the permission request, and the setup has to be called again
 * afterwards.
 */
package com.sdk.tysdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.sdk.tysdk.db.ACache;
import com.sdk.tysdk.db.AgentDbBean;
import com.sdk.tysdk.ui.TYAppService;

/**
 * sdk配置工具类
 */
public final class SdkInfoUtil {

	private static final String TAG = SdkInfoUtil.class.getSimpleName();

	/**
	 * REQUESTCAMERA is 4545 and REQUESTWRITE follows it as 4546.
	 */
	private static int REQUESTCAMERA = 100 + 4445;
	private static int REQUESTWRITE = REQUESTCAMERA + 1;

	public static void configAndSavaeData(Activity activity) {

		ACache mCache = ACache.get(activity);
		// Each credential is cached with a lifetime argument of 86400.
		mCache.put("appid", TYAppService.appid, 86400);
		mCache.put("clientId", TYAppService.clientId,
				86400);
		mCache.put("clientKey", TYAppService.clientKey,
				86400);

		TYAppService.version = AppUtils.getVersionName(activity);
		// 获取渠道号信息
		Log.e(TAG, "tysdk_app_ver: " + TYAppService.version);
		String agentid = ChannelUtil.getChannel(activity, "META-INF/gamechannel");
		
		// gamechannel渠道文件中有渠道号时优先使用
		if (!TextUtils.isEmpty(agentid)) {
			TYAppService.agentid = agentid;
			// Unlike the other entries, this put passes no lifetime argument.
			mCache.put("agentid", TYAppService.agentid);
			Log.e(TAG, "configAndSavaeData: channel is not null");

		}else {
			Log.e(TAG, "configAndSavaeData: channel is null");


		}

		LG.d(TAG, "agentid:" + TYAppService.agentid);
		Log.w(TAG,"agentid  00000000:"+TYAppService.agentid);

		SharedPreferences agentSp = activity.getSharedPreferences("agent.sp", Context.MODE_PRIVATE);
		// Defaults of 0 and "" stand for no saved install code or channel.
		int localInstallCode = agentSp.getInt("installCode", 0);
		String localAgent = agentSp.getString("agent", "");
		

		// A channel counts as valid unless it is empty, "0" or "default"; the stored installCode
		// is written back unchanged.
		if (!TextUtils.isEmpty(TYAppService.agentid)&&!"0".equals(TYAppService.agentid)&&!"default".equals(TYAppService.agentid)) {
			Log.e(TAG, "log8 ");
			// 渠道是有效的，把渠道号保存到本地
			agentSp.edit().putString("agent", TYAppService.agentid).putInt("installCode", localInstallCode).apply();
		}else{
			Log.e(TAG, "log1 ");
			// 渠道号无效时
			boolean canWrite = PermissionUtil.canREAD_WRITE(activity);
			if (canWrite) {
				Log.e(TAG, "configAndSavaeData: canWrite");
			}
			// FIXME 该AgentDbBean对象表示渠道号信息数据库
			AgentDbBean channelInfo = null;

			if (channelInfo != null) {
				Log.e(TAG, "log2 ");
				if (channelInfo.getInstallCode() > localInstallCode) {
					// 如果新版本的渠道号大，那么就需要替换
					Log.w(TAG,"agentid  getAgent:"+channelInfo.getAgent());
					TYAppService.agentid = channelInfo.getAgent();
					agentSp.edit().putInt("installCode", channelInfo.getInstallCode()).putString("agent", channelInfo.getAgent())
							.apply();
					Log.e(TAG, "log3 ");
				}else {
					Log.e(TAG, "log4 ");
					if (!TextUtils.isEmpty(localAgent)) {
						// 本地有渠道号记录,就先取出来
						Log.e(TAG, "log5 ");
						TYAppService.agentid = localAgent;
						mCache.put("agentid", TYAppService.agentid, 86400);
					}
				}

			} else {
				// 以本地保存的渠道号为准
				Log.w(TAG,"agentid  localAgent:"+localAgent);
				Log.e(TAG, "log6 ");

				// With no saved channel, agentid keeps whatever value it already had, possibly "0"
				// or "default".
				if (!TextUtils.isEmpty(localAgent)) {
					TYAppService.agentid = localAgent;
					mCache.put("agentid", TYAppService.agentid, 86400);
					Log.e(TAG, "log7 ");
				}
			}
			Log.w(TAG,"agentid  1111111111:"+TYAppService.agentid);
		}
		Log.w(TAG,"agentid  222222222:"+TYAppService.agentid);
	}

	public static void requestPermissions_configAndSavaeData(Activity activity, int reques) {
		// The setup runs only when write access is granted; otherwise the caller must call
		// configAndSavaeData again from its permission callback.
		boolean canWrite = PermissionUtil.canREAD_WRITE(activity);
		if (canWrite) {
			configAndSavaeData(activity);
		} else {
			// 申请存储权限
			PermissionUtil.requestPermissions_EXTERNAL_STORAGE(activity, reques);
		}

	}

}
