package com.sdk.tysdk.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 服务器时间: "yyyy-MM-dd HH:mm:ss" 或时间戳(秒)
 */
public final class DateUtil {

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        if (TextUtils.isDigitsOnly(time)) {
            long t = Long.parseLong(time);
            return new Date(time.length() > 10 ? t : t * 1000);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 时间是否已过
     */
    public static boolean isExpired(String time) {
        Date date = parse(time);
        return date != null && date.getTime() < System.currentTimeMillis();
    }

    /**
     * 消息列表的时间: 今天显示时分, 今年显示月日, 否则年月日
     */
    public static String newsDateFormat(String m_time) {
        Date date = parse(m_time);
        if (date == null) {
            return m_time == null ? "" : m_time;
        }
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String pattern = "yyyy-MM-dd";
        if (c.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            pattern = c.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "MM-dd";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getTime(String time) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 距离到期的剩余时间
     */
    public static String getTimeCompareSize(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        long left = date.getTime() - System.currentTimeMillis();
        if (left <= 0) {
            return "已过期";
        }
        long hours = left / 3600000;
        return hours >= 24 ? "剩余" + (hours / 24) + "天" : "剩余" + Math.max(hours, 1) + "小时";
    }
}
