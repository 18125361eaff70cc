/*
 * Formats and parses times with SimpleDateFormat in the default locale and time zone, building a
 * new formatter on every call so that no instance is shared.
 */
package com.tellerel.gamesdk.common.utils_base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public  class TimeUtils {

	/**
	 * 获取当前的系统时间
	 */
	public long getCurrentTime() {

		return System.currentTimeMillis();
	}

	/** 
	 * 格式化当前时间 
	 *  "yyyy-MM-dd HH:mm:ss"
	 */
	public static String formatCurrentTime(String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		return formatter.format(new Date());

	}

	/** 
	 * 格式化给定的时间 
	 *  "yyyy-MM-dd HH:mm:ss" 
	 *  
	 */
	public static String formatTime(long timeMillis, String format) {
		Date date = new Date(timeMillis);
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		return formatter.format(date);
	}

	/** 
	 * 将指定的字符串格式的时间转换成timeMillis  
	 *
	 */
	public static long parseTime(String timeStr, String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		// Pre-set to now, so a ParseException makes parseTime return the current time instead of
		// failing; only the stack trace is printed.
		Date date = new Date();
		try {
			date = formatter.parse(timeStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime();
	}

}
