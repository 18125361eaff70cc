/*
 * Builds and sends the SDK's HTTP requests and loads images into views. Each onNetAcition request
 * variant reads a channel from the activity's META-INF/gamechannel entry and adds device and build
 * fields. addPara then fills in agent, device and game identifiers. The map is serialised to JSON
 * with Gson, AES-encrypted into a single data field next to plain agent fields, and posted through
 * TYHttp. Every network callback is re-posted through a Handler made on the calling thread before
 * it reaches the caller's listener. The image overload tries the memory cache, then local storage,
 * then a download.
 */
package com.sdk.tysdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.sdk.tysdk.TYSDKManager;
import com.sdk.tysdk.bean.OnetBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.interfaces.OnGetBitmapCallBack;
import com.sdk.tysdk.interfaces.onNetListener;
import com.sdk.tysdk.net.TYHttp;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.wxaes.AES;
import com.sdk.tysdk.utils.wxaes.AesException;
import com.fentato.sdk.core.TYRSDK;

import java.util.HashMap;
import java.util.Map;

public final class HttpUtils {

	private static final String TAG = HttpUtils.class.getSimpleName();
	private static int REQUESTCAMERA = 4545;
	private static int REQUESTWRITE = REQUESTCAMERA + 1;

	/**
	 * Fills shared request fields into the caller's map in place and returns that same map.
	 * agentId starts as TYAppService.agentid turned into text. Only when that text is empty does
	 * it fall back to channel, and then to channel2. A non-empty ChannelUtil.agentId then
	 * overrides all of these.
	 */
	private static Map<String, Object> addPara(Map<String, Object> map,
			String channel, String channel2) {
		map.put("is_new_sdk", 1);
		String agentId = TYAppService.agentid+"";
		if (TextUtils.isEmpty(agentId)) {
			if (!TextUtils.isEmpty(channel)) {
				agentId = channel;
				Log.w("TYYSDK", " 000000 agent1 : " + channel);
			} else {
				LG.e_("请求--->添加参数 agent1为空" + agentId);
				if (!TextUtils.isEmpty(channel2)) {
					agentId = channel2;
					Log.w("TYYSDK", " 111111111 agent1 : " + channel2);
				} else {
					LG.e_("请求--->添加参数 agent2为空" + agentId);
					Log.w("TYYSDK", " 22222222 agent1 : " + agentId);
				}
			}
		}
		if (!TextUtils.isEmpty(ChannelUtil.agentId)){
			agentId = ChannelUtil.agentId;
		}
		LG.e_("请求--->添加参数" + agentId);
		// Keys the caller already set are kept: agent_id, agentgame, imei, game_id, client_id and
		// clientKey are added only when absent. android_id and sdkver below are always
		// overwritten.
		if (!map.containsKey("agent_id"))
			map.put("agent_id", agentId);
		if (!map.containsKey("agentgame"))
			map.put("agentgame", agentId);
		if (!map.containsKey("imei"))
			if (TYAppService.dm != null) {
				map.put("imei", "" + TYAppService.dm.imeil);
			} else
				map.put("imei", "null");
		if (!map.containsKey("game_id"))
			map.put("game_id", "" + TYAppService.appid);
		if (!map.containsKey("client_id"))
			map.put("client_id", "" + TYAppService.clientId);
		if (!map.containsKey("clientKey"))
			map.put("clientKey", "" + TYAppService.clientKey);
		if (TYAppService.dm != null)
			map.put("android_id", "" + TYAppService.dm.android_id);
		else
			map.put("android_id", "null");
		map.put("sdkver", "v5.2.7");
		return map;

	}

	/**
	 * Returns isAvailable() of the active network, but only when that network is connected or
	 * connecting. With no ConnectivityManager or no active connection, it shows a network-error
	 * toast and returns false. An exception also returns false, without the toast.
	 */
	public static boolean isNetWorkConneted(Context context) {

		try {
			ConnectivityManager connManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connManager != null) {
				NetworkInfo activeNetinfo = connManager.getActiveNetworkInfo();
				if (activeNetinfo != null && activeNetinfo.isConnectedOrConnecting()) {
					return activeNetinfo.isAvailable();
				}
			}
		} catch (Exception e) {
			LG.e(TAG, "网络错误200");
			return false;
		}
		AppUtils.show(context, "网络错误");
		LG.e(TAG, "网络错误201");
		return false;

	}

	public static void loadImage(ImageView imageView, String url, int size) {
		onNetAcition(imageView, url, size);
	}

	/**
	 * Loads downUrl into mImageView, and a memory-cache hit ends the call there. Otherwise a
	 * bitmap read from local storage is shown at once, but the download through
	 * AppUtils.getBitmap4UrlCon still starts. The downloaded bitmap replaces the image and is
	 * stored in the memory cache.
	 */
	public static void onNetAcition(final ImageView mImageView,
			final String downUrl, int size) {
		Context context = null;
		if (mImageView != null)
			context = mImageView.getContext();
		LruCacheUtils lruCacheUtils = LruCacheUtils.getInstance();
		Bitmap result = lruCacheUtils.getBitmapFromMemCache(downUrl);
		if (result != null) {
			if (mImageView != null)
				mImageView.setImageBitmap(result);
		} else {
			BitmapCache cache = new BitmapCache();
			result = cache.getBitmapFromLocal(downUrl, context);
			if (result != null) {
				mImageView.setImageBitmap(result);
			}
			AppUtils.getBitmap4UrlCon(downUrl, new OnGetBitmapCallBack() {
				@Override
				public void getBitmap(final Bitmap responseBitmap) {
					// post runs the update on the view's UI thread; a null download leaves both
					// the shown image and the cache unchanged.
					mImageView.post(new Runnable() {
						@Override
						public void run() {
							if (responseBitmap != null) {
								if (mImageView != null)
									mImageView.setImageBitmap(responseBitmap);
								LruCacheUtils.getInstance().addBitmapToMemoryCache(downUrl,
										responseBitmap);
							}
						}
					});
				}
			}, context, size);
		}
	}

	/**
	 * Sends an encrypted POST to address. The caller's map is modified: client, devicecode and
	 * targetSdkVersion are added, then addPara's fields. channel2 stays empty, so addPara's second
	 * fallback and agentgame2 both get the empty string.
	 */
	public static void onNetAcition(String address, Map<String, Object> map,
			final onNetListener listener) {
		String channel2 = "";
		String channel = "";
		// channel stays empty when no activity is registered, which leaves addPara to decide the
		// agent.
		if (TYSDKManager.sActivity != null) {
			channel = ChannelUtil.getChannel(TYSDKManager.sActivity,
					"META-INF/gamechannel");

			Log.w("TYYSDK", "if  channel : " + channel);
		} else if (TYSDKManager.sActivity != null) {
			channel = ChannelUtil.getChannel(TYSDKManager.sActivity,
					"META-INF/gamechannel");
			Log.w("TYYSDK", "else if  channel : " + channel);
		}

		LG.e_("请求开始->channel:" + channel + "，channel2：" + channel2);
		map.put("client", Build.MODEL + "," + "sys ver"
				+ Build.VERSION.SDK_INT + "," + "sys api" + Build.VERSION.RELEASE
				+ "," + "sdk ver" + "v5.2.7");
		map.put("devicecode", "android");
		map.put("targetSdkVersion", TYAppService.targetSdkVersion + "");
		Log.w("TYYSDK", "00000 if  channel : " + channel);
		map = addPara(map, channel, channel2);
		// Only the encrypted JSON travels in data; agentgame, agentgame1 and agentgame2 are sent
		// as plain fields next to it.
		String data = new Gson().toJson(map);
		Map<String, Object> sMap = new HashMap<String, Object>();
		try {
			sMap.put("data", AES.encrypt(data));

			sMap.put("agentgame", "" + TYAppService.agentid);

			sMap.put("agentgame1", "" + channel);

			sMap.put("agentgame2", "" + channel2 + "");

			// The Handler binds to the calling thread's Looper, so listener callbacks run on the
			// thread that started the request. That thread must have a Looper, or the Handler
			// constructor throws.
			final Handler handler = new Handler();
			TYHttp.Post(address, sMap, new onNetListener() {
				@Override
				public void parseError() {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.parseError();
						}
					});

				}

				@Override
				public void getSuccess(final String result) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							Log.e("TYYSDK", "返回 未加密---> " + result);
							listener.getSuccess(result);
						}
					});

				}

				@Override
				public void getError(final OnetError resultnet) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.getError(resultnet);
						}
					});

				}

				@Override
				public void getNull() {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.getNull();
						}
					});

				}

				@Override
				public void afterParse(final OnetBean result) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.afterParse(result);
						}
					});
				}

				// If a logout callback is registered, a login-expired reply first logs out locally
				// (when an activity exists), marks the sub-SDK as logged out and asks for an
				// account switch. The error is then still forwarded to the listener in every case.
				@Override
				public void needLoginOverdue(final OnetError error) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (TYSDKManager.mNeedLogoutCallBack != null) {
								if (TYSDKManager.sActivity != null)
									UserStatasUtils.logout(TYSDKManager.sActivity);
								TYRSDK.getInstance().setSubSDKLogout();
								TYSDKManager.mNeedLogoutCallBack.switchAccount();
							}
							listener.needLoginOverdue(error);
						}
					});
				}

				@Override
				public void needBindPhone(final OnetError error) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.needBindPhone(error);
						}
					});
				}

				@Override
				public void interfaceOverdue(final OnetError error) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.interfaceOverdue(error);
						}
					});
				}
			});
		} catch (AesException e1) {
			// If encryption fails, nothing is sent and no listener method is ever called, so the
			// caller gets no reply at all.
			e1.printStackTrace();
		}

	}

	/**
	 * Upload variant using the same encryption path, with these differences: the file path goes in
	 * the plain uploadfile field, targetSdkVersion is not added, and the unencrypted JSON is
	 * logged. A login-expired reply is only forwarded, without the logout and account switch.
	 */
	public static void onNetAcition(String address, Map<String, Object> map,
			String file, final onNetListener listener) {
		LG.e_("请求 url " + address+"\n\n");
		String channel2 = "";
		String channel = "";
		if (TYSDKManager.sActivity != null) {
			channel = ChannelUtil.getChannel(TYSDKManager.sActivity,
					"META-INF/gamechannel");
		} else if (TYSDKManager.sActivity != null) {
			channel = ChannelUtil.getChannel(TYSDKManager.sActivity,
					"META-INF/gamechannel");
		}
		LG.e_("请求 ---> " + "channel " + channel);
		LG.e_("请求 ---> " + "channel2 " + channel2);
		map.put("client", Build.MODEL + "," + "sys ver"
				+ Build.VERSION.SDK_INT + "," + "sys api" + Build.VERSION.RELEASE
				+ "," + "sdk ver" + "v5.2.7");
		map.put("devicecode", "android");
		map = addPara(map, channel, channel2);
		String data = new Gson().toJson(map);
		LG.e_("请求 未加密---> " + data);
		Map<String, Object> sMap = new HashMap<String, Object>();
		try {
			sMap.put("data", AES.encrypt(data));
			sMap.put("uploadfile", file);
			sMap.put("agentgame", "" + TYAppService.agentid);
			sMap.put("agentgame1", "" + channel);
			sMap.put("agentgame2", "" + channel2 + "");
			final Handler handler=new Handler();
			TYHttp.Post(address, sMap, new onNetListener() {

				@Override
				public void parseError() {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.parseError();
						}
					});

				}

				@Override
				public void getSuccess(final String result) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.getSuccess(result);
						}
					});

				}

				@Override
				public void getError(final OnetError resultnet) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.getError(resultnet);
						}
					});
				}

				@Override
				public void getNull() {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.getNull();
						}
					});
				}

				@Override
				public void afterParse(final OnetBean result) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.afterParse(result);
						}
					});
				}

				@Override
				public void needLoginOverdue(final OnetError error) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.needLoginOverdue(error);
						}
					});
				}

				@Override
				public void needBindPhone(final OnetError error) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.needBindPhone(error);
						}
					});
				}

				@Override
				public void interfaceOverdue(final OnetError error) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.interfaceOverdue(error);
						}
					});
				}
				
			});
		} catch (AesException e1) {
			e1.printStackTrace();
		}

	}

}
