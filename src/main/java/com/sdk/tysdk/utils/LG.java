/*
 * Gates logging behind two static switches: isdebug covers d, e and i, which add a "tysdk:"
 * prefix, while pugLog covers e_, which uses a fixed tag.
 */
package com.sdk.tysdk.utils;

import android.util.Log;

/**
 * Log 统一管理类
 * 
 */
public final class LG {

	// 是否需要打印bug，可以在application的onCreate函数里面初始化
	public static boolean isdebug = false;

	/**
	 * Static-only holder; even reflective construction fails here.
	 */
	private LG() {

		throw new UnsupportedOperationException("cannot be instantiated");

	}

	/**
	 * 线上调试开关
	 */
	public static boolean pugLog = false;

	public static void d(String tag, String msg) {
		if (isdebug)
			Log.d(tag, "tysdk:" + msg);
	}

	public static void e(String tag, String msg) {
		if (isdebug)
			Log.e(tag, "tysdk:" + msg);
	}

	/**
	 * 线上调试用
	 * 
	 * @param msg
	 */
	public static void e_(String msg) {
		// Independent of isdebug, so this can log while normal debug logging is off.
		if (pugLog)
			Log.e("tysdktest", "" + msg);
	}

	public static void i(String tag, String msg) {
		if (isdebug)
			Log.i(tag, "tysdk:" + msg);
	}
}
