/*
 * Reads and writes the SDK's boolean and long flags in several private SharedPreferences files.
 * game_pay_sdk holds the floating-notice and init flags, tysdk_user holds the quick-login and
 * IS_OPEN_YYY flags, and coupon_gift holds the coupon flags, the splash agreement and its time. A
 * separate file backs the first-run check. Each getter supplies its own default when the key was
 * never written. Most setters use commit, which writes synchronously, while the splash-agreement
 * setters, putAGREE_TIME and isFirst use apply, which writes in the background.
 */
package com.sdk.tysdk.db.shareprefreneces;

import android.content.Context;
import android.content.SharedPreferences;

import com.sdk.tysdk.ui.TYAppService;

public final class PreferencesUtils {
	public static final String PRE_DIR = "game_pay_sdk";
	public static final String PRE_DIR_2 = "tysdk_user";
	public static final String QUIK_LOGIN = "IS_QUIK_LOGIN";
	public static final String INIT_STATUS = "INIT_STATUS" ;
	public static final String OPEN_YYY = "IS_OPEN_YYY";
	public static final String FLOAT_NOTICE = "IS_NOTICE";
	
	
	
	/**
	 * Returns false until savefloatnotice has run once.
	 */
	public static boolean getfolatnotice(Context context) {
		return context.getSharedPreferences(PRE_DIR, Context.MODE_PRIVATE)
				.getBoolean(FLOAT_NOTICE, false);
	}

	/**
	 * Only ever stores true; no method here sets this flag back to false.
	 */
	public static void savefloatnotice(Context context) {
		context.getSharedPreferences(PRE_DIR, Context.MODE_PRIVATE).edit()
				.putBoolean(FLOAT_NOTICE, true).commit();
	}
	
	public static boolean getisShowQuikLogin(Context context) {
		return context.getSharedPreferences(PRE_DIR_2, Context.MODE_PRIVATE)
				.getBoolean(QUIK_LOGIN, false);
	}

	public static void saveisShowQuikLogin(Context context,boolean isShowQuikLogin) {
		context.getSharedPreferences(PRE_DIR_2, Context.MODE_PRIVATE).edit()
				.putBoolean(QUIK_LOGIN, isShowQuikLogin).commit();
	}
	/**
	 * Defaults to true, unlike the other flags, so it reads as open until saveOpenYYY(context,
	 * false) has been stored.
	 */
	public static boolean getIsOpenYYY(Context context) {
		return context.getSharedPreferences(PRE_DIR_2, Context.MODE_PRIVATE)
				.getBoolean(OPEN_YYY, true);
	}

	public static void saveOpenYYY(Context context, boolean open) {
		context.getSharedPreferences(PRE_DIR_2, Context.MODE_PRIVATE).edit()
				.putBoolean(OPEN_YYY, open).commit();
	}
	
	public static boolean getInitStatus(Context context) {
		return context.getSharedPreferences(PRE_DIR, Context.MODE_PRIVATE).getBoolean(INIT_STATUS, false);
	}

	public static void saveInitedStatus(boolean inited, Context context) {
		context.getSharedPreferences(PRE_DIR, Context.MODE_PRIVATE).edit().putBoolean(INIT_STATUS, inited).commit();
	}
	
	/**
	 * Returns true on the first call only: the stored default is true, and that first read writes
	 * false, so every later call returns false.
	 */
	public static boolean isFirst(Context context) {
		SharedPreferences pre = context.getSharedPreferences("yby_icon_fisrt", Context.MODE_PRIVATE);
		boolean isFirst = pre.getBoolean("isfirst", true);
		if (isFirst) pre.edit().putBoolean("isfirst", false).apply();
		return isFirst;
	}




	public static final  String COUPON_FLAG = "coupon_gift" ;
	/**
	 * Writes to the coupon_gift file with flag as the key; the four-argument overload instead
	 * takes flag as the file name and key as the key.
	 */
	public static void putBoolean(Context context, boolean value,String flag) {
		context.getSharedPreferences(COUPON_FLAG, Context.MODE_PRIVATE).edit().putBoolean(flag, value).commit();
	}
	public static final String NEWS_READ_FLAG = "news_read" ;
	public static void putBoolean(Context context, String flag, String key, boolean value) {
		context.getSharedPreferences(flag , Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
	}
	/**
	 * Pairs with the three-argument putBoolean, reading key flag from coupon_gift with false as
	 * the default.
	 */
	public static boolean getBoolean(Context context, String flag) {
		return context.getSharedPreferences(COUPON_FLAG, Context.MODE_PRIVATE).getBoolean(flag, false);
	}
	public static boolean getBoolean(Context context, String flag ,String key) {
		return context.getSharedPreferences(flag, Context.MODE_PRIVATE).getBoolean(key, false);
	}

	public static final String AGREESPLASH = "agreesplash";
	public static void putAGREESPlash(Context context, boolean agree_splash) {
		context.getSharedPreferences(COUPON_FLAG, Context.MODE_PRIVATE).edit().putBoolean(AGREESPLASH, agree_splash).apply();
	}

	public static boolean getAGREESplash(Context context) {
		return context.getSharedPreferences(COUPON_FLAG, Context.MODE_PRIVATE).getBoolean(AGREESPLASH, false);
	}



	public static final String AGREE_TIME = "agree_time" ;
	/**
	 * Also copies the value into TYAppService.agree_time before the background write starts.
	 */
	public static void putAGREE_TIME(Context context, long agree_time) {
		TYAppService.agree_time=agree_time;
		context.getSharedPreferences(COUPON_FLAG, Context.MODE_PRIVATE).edit().putLong(AGREE_TIME, agree_time).apply();
	}
	/**
	 * Returns 0 when no agreement time was ever stored.
	 */
	public static long getAGREE_TIME(Context context) {
		return context.getSharedPreferences(COUPON_FLAG, Context.MODE_PRIVATE).getLong(AGREE_TIME, 0);
	}



}
