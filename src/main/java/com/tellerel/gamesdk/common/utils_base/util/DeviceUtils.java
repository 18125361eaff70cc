/*
 * Collects device, network, screen and app facts for the SDK and offers a few helpers for unit
 * conversion, phone-number checks and APK install. Most methods read from system services or the
 * PackageManager and turn a denial, a missing value or a failure into a fixed result, often
 * UNKNOWN, null, 0 or CARRIER_NONE, instead of throwing. Telephony values are read by reflection
 * through invokePhoneMethod, which readPhoneString wraps so that refusals become null. The only
 * shared state is cachedDensityScale, which the first call to getDensityScale fixes and which
 * getScaledBaseSize and getScreenSizeRatio then reuse.
 */
package com.tellerel.gamesdk.common.utils_base.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceUtils {
    public static final String UNKNOWN = "unknown";

    public static final String NETWORK_WIFI = "wifi";

    public static final String NETWORK_MOBILE = "mobile";

    /**
     * Negative means not yet computed; getDensityScale fills it once and never resets it, so later
     * calls ignore their Context.
     */
    private static float cachedDensityScale = -1f;

    /**
     * 反射调用TelephonyManager的无参方法
     */
    public static Object invokePhoneMethod(String methodName, Context context) {
        // Any failure, including a missing method, a null service or an exception thrown inside
        // the target method, is rethrown as a RuntimeException that carries only the caught
        // exception's message, not its cause.
        try {
            Method method = Context.class.getMethod("getSystemService",
                    String.class);
            Object telMgr = method.invoke(context, "phone");
            method = telMgr.getClass().getMethod(methodName);
            return method.invoke(telMgr);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * 读取TelephonyManager的字符串, 系统拒绝(如Android 10起的设备标识)时返回null
     */
    private static String readPhoneString(String methodName, Context context) {
        // A ClassCastException from a non-String result is also a RuntimeException, so it too
        // yields null.
        try {
            return (String) invokePhoneMethod(methodName, context);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Object invokePhoneMethodWithArgs(String methodName,
                                                   Class<?>[] argsType, Object[] args, Context context) {
        // Same lookup as invokePhoneMethod, but argsType must match the target method's parameter
        // types exactly or getMethod fails and a RuntimeException is thrown.
        try {
            Method method = Context.class.getMethod("getSystemService",
                    String.class);
            Object telMgr = method.invoke(context, "phone");
            method = telMgr.getClass().getMethod(methodName, argsType);
            return method.invoke(telMgr, args);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * 获取appVersionName ,如1.0.1
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        PackageInfo pi;
        // Returns "" when the package is not found and passes through a null versionName
        // unchanged.
        try {
            pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (NameNotFoundException e) {
        }

        return versionName;
    }

    /**
     * 判定当前正在使用的网络连接类型,移动网络返回其附加信息(最多10个字符),其他连接返回“wifi”,
     * 无权限、无连接或者无附加信息,返回“unknown”
     */
    public static String getNetworkType(Context context) {
        if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return UNKNOWN;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            return UNKNOWN;
        }
        String networkType = UNKNOWN;
        int type = activeNetInfo.getType();
        switch (type) {
            case ConnectivityManager.TYPE_WIFI:
                networkType = NETWORK_WIFI;
                break;
            case ConnectivityManager.TYPE_MOBILE:
                // The extra info is read from the mobile network entry, not from activeNetInfo;
                // values longer than 10 characters are cut, so a 14-character value keeps its
                // first 10.
                NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                String extraInfo = mobileNetInfo.getExtraInfo();
                if (TextUtils.isEmpty(extraInfo)) {
                    networkType = UNKNOWN;
                } else {
                    networkType = extraInfo.length() > 10 ? extraInfo.substring(0, 10) : extraInfo;
                }
                break;
            // Every type other than mobile, such as ethernet, is reported as "wifi".
            default:
                networkType = NETWORK_WIFI;
                break;
        }
        return networkType;
    }

    /**
     * 将dp转换为与之相等的px
     */
    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to nearest; for example, 11dp at
        // density 1.5 gives 16.5 + 0.5 = 17.0, so 17px. Negative inputs truncate toward zero
        // instead.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Convert Pixel to dip.
     */
    public static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static final float BASE_DENSITY = 1.5f;

    /***
     * 返回相对BASE_DENSITY的px尺寸
     */
    public static int pxToBaseDensityPx(Context context, float pxValue) {

        float scale = context.getResources().getDisplayMetrics().density;

        // Rescales px designed for density 1.5 to this screen; for example, 30px at density 3.0
        // gives 30 / 1.5 * 3.0 + 0.5 = 60.5, so 60.
        return (int) (pxValue / BASE_DENSITY * scale + 0.5f);

    }

    /**
     * 获取屏幕分辨率
     */
    public static String getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        int width = display.getWidth();
        int height = display.getHeight();
        // The shorter side always comes first, so a 1920x1080 landscape screen and a 1080x1920
        // portrait screen both give "1080X1920".
        return width < height ? width + "X" + height : height + "X" + width;
    }

    /**
     * 检测一个权限是否已经添加
     *
     * @return true表示已经添加，否则表示没有添加该权限
     */
    public static boolean hasPermission(Context context, String permission) {
        PackageManager pm = context.getPackageManager();
        // 0 is PackageManager.PERMISSION_GRANTED; any other result counts as not granted.
        if (pm.checkPermission(permission, context.getPackageName()) != 0) {
            return false;
        }
        return true;
    }

    /**
     * 获取当前手机唯一标识，优先使用IMEI，获取不到时使用Mac地址
     */
    public static String getDeviceUniqueId(Context context) {
        String imei = getDeviceId(context);
        // The MAC fallback can itself return UNKNOWN, so callers must still handle that value.
        if (imei.equals(UNKNOWN)) {
            imei = getMacAddress(context);
        }

        return imei;

    }

    /**
     * 获取手机串号 返回 unknown 表示无效手机串号
     */
    public static String getDeviceId(Context context) {
        String deviceId = null;
        if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            deviceId = readPhoneString("getDeviceId", context);
        }
        // Empty and all-zero IDs are both treated as invalid and become UNKNOWN.
        if (TextUtils.isEmpty(deviceId) || isAllZeros(deviceId)) {
            deviceId = UNKNOWN;
        }
        return deviceId;
    }

    /**
     * 获取当前手机的网卡地址，获取不到则返回unknown
     */
    public static String getMacAddress(Context context) {
        if (!hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            return UNKNOWN;
        }
        WifiManager wifi = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        if (info != null) {
            String address = info.getMacAddress();
            // The fixed address 02:00:00:00:00:00, which the platform reports when it withholds
            // the real MAC, is treated like an empty one.
            if (!TextUtils.isEmpty(address) && !"02:00:00:00:00:00".equals(address)) {
                return address;
            } else {
                return UNKNOWN;
            }
        }

        return UNKNOWN;
    }

    public static long getCpuMaxFreq() {
        return readFileLong("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
    }

    /**
     * Returns 0 when the file cannot be opened, is empty (readLine gives null and Long.valueOf
     * throws), or its first line is not a whole number; the file is closed in every case once
     * opened.
     */
    private static long readFileLong(String path) {

        RandomAccessFile rfile = null;

        long ret = 0;

        try {
            rfile = openRandomAccessFile(path);
        } catch (Exception e) {
            return ret;
        }
        try {
            String content = rfile.readLine();
            ret = Long.valueOf(content).longValue();
        } catch (Exception e) {
        } finally {
            if (rfile != null) {
                try {
                    rfile.close();
                } catch (IOException e) {
                }
            }
        }
        return ret;
    }

    private static RandomAccessFile openRandomAccessFile(String path)
            throws FileNotFoundException {
        File file = new File(path);
        return new RandomAccessFile(file, "r");
    }

    /**
     * An empty string returns true; the callers test for empty first, so that case never decides
     * their result.
     */
    private static boolean isAllZeros(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) != '0') {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取应用程序的应用名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager
                    .getApplicationInfo(context.getPackageName(), 0);
            return applicationInfo.loadLabel(packageManager).toString();
        } catch (NameNotFoundException e) {
            return null;
        }
    }

    public static final int CARRIER_CHINA_MOBILE = 1;
    public static final int CARRIER_CHINA_UNICOM = 2;
    public static final int CARRIER_CHINA_TELECOM = 3;
    public static final int CARRIER_NONE = -1;

    public static int getMobileOperatorType(Context context) {
        int operatorType = CARRIER_NONE;

        if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            return operatorType;
        }

        // Unlike the other telephony reads, this goes through invokePhoneMethod directly, so a
        // reflection failure here propagates as a RuntimeException rather than returning
        // CARRIER_NONE.
        int simState = (Integer) invokePhoneMethod("getSimState", context);
        if (simState != TelephonyManager.SIM_STATE_READY) {
            return operatorType;
        }

        String subscriberId = readPhoneString("getSubscriberId", context);
        if (TextUtils.isEmpty(subscriberId)) {
            return operatorType;
        }
        // contains matches a code anywhere in the subscriber ID, not only at its start, and the
        // first matching group wins, in the order mobile, unicom, telecom; an ID matching none
        // leaves CARRIER_NONE.
        if (subscriberId.contains("46000") || subscriberId.contains("46002")
                || subscriberId.contains("46007")) {
            // 中国移动
            operatorType = CARRIER_CHINA_MOBILE;
        } else if (subscriberId.contains("46001")
                || subscriberId.contains("46006")) {
            // 中国联通
            operatorType = CARRIER_CHINA_UNICOM;
        } else if (subscriberId.contains("46003")
                || subscriberId.contains("46005")) {
            // 中国电信
            operatorType = CARRIER_CHINA_TELECOM;
        }

        return operatorType;
    }

    /**
     * Follows the same pattern as getDeviceId: no permission, a refused read, an empty value or
     * all zeros all give UNKNOWN.
     */
    public static String getImsi(Context context) {
        String imsi = null;

        if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            imsi = readPhoneString("getSubscriberId", context);
        }

        if (TextUtils.isEmpty(imsi) || isAllZeros(imsi)) {
            imsi = UNKNOWN;
        }

        return imsi;
    }

    /**
     * 获取本机IP地址
     */
    public static String getLocalIpAddress() {
        String ip = UNKNOWN;
        try {
            // Both enumerations are null-guarded; the first non-loopback address found in
            // enumeration order is returned, whether IPv4 or IPv6.
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en == null ? false : en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkInterface
                        .getInetAddresses(); enumIpAddr == null ? false : enumIpAddr
                        .hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        ip = inetAddress.getHostAddress();
                        return ip;
                    }
                }
            }
        } catch (SocketException ex) {
        }
        return ip;
    }

    /**
     * 获取屏幕方向
     */
    public static int getScreenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * 安装指定的APK文件
     *
     * @param file APK文件
     */
    public static void installApk(Context context, File file) {
        try {
            Uri uri = Uri.fromFile(file);
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.setDataAndType(uri,
                    "application/vnd.android.package-archive");
            context.startActivity(installIntent);

        } catch (Exception e) {
            e.printStackTrace();
            // 启动安装出现异常，删除掉安装文件
            if (file != null) {
                // The APK is deleted on any start failure, so a caller cannot retry with the same
                // file.
                file.delete();
            }

        }
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Check the format of the input of the phone number
     *
     * @return true: Is the phone number, false: Not a phone number
     */
    public static boolean isMobileNumber(String str) {
        // Accepts 11 digits starting with 13, 15 (third digit not 4), 17, 18 or 19; the class
        // [^4,\D] excludes '4', ',' and non-digits. For example, "+86 138 1234 5678" becomes
        // "13812345678" and matches. A null str throws.
        Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        str = str.replace(" ", "");
        if (str.startsWith("+86")) {
            // replace removes every "+86" occurrence, not only the leading one.
            str = str.replace("+86", "");
        }
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 判断设备是否支持手机功能
     */
    public static boolean hasTelephony(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * 检测网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        // A null context, or no active network, yields false.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                result = networkInfo.isAvailable();
            }
        }

        return result;
    }

    /**
     * 判断SDCard是否可用
     */
    public static boolean isSdCardAvailable(Context context) {
        // On API 19 and above, a missing READ_EXTERNAL_STORAGE grant gives false; otherwise the
        // result is whether external storage is mounted.
        return android.os.Build.VERSION.SDK_INT >= 19
                && !DeviceUtils.hasPermission(context,
                "android.permission.READ_EXTERNAL_STORAGE") ? false
                : (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState()) ? true : false);
    }

    /**
     * 获取任意应用的签名字符串的md5
     */
    public static String getPackageSignatureHash(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            StringBuilder sb = new StringBuilder();
            // The char strings of all signatures are joined in array order before hashing, so the
            // same certificates in the same order always give the same hash. Returns null if the
            // package is not installed.
            for (Signature sign : pi.signatures) {
                String cs = sign.toCharsString();
                sb.append(cs);
            }

            return Md5Utils.md5Hex(sb.toString());
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            Logger.debugIfEnabled(e.toString());
            return null;
        }
    }

    /**
     * 获取自己APP签名字符串的md5
     */
    public static String getOwnSignatureHash(Context ctx) {
        // Does the same as getPackageSignatureHash for this app's own package, but without the
        // debug log on failure.
        String packageName = ctx.getPackageName();
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            StringBuilder sb = new StringBuilder();
            for (Signature sign : pi.signatures) {
                String cs = sign.toCharsString();
                sb.append(cs);
            }

            return Md5Utils.md5Hex(sb.toString());
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getScaledBaseSize(Context ctx) {
        float density = getDensityScale(ctx);
        // Truncates 240 times the density ratio; for example, density 3.0 gives a ratio of 2.0 and
        // a base size of 480.
        return (int) (240 * density);

    }

    public static double getScreenSizeRatio(Context ctx) {
        int[] points = DeviceUtils.getScreenPixelSize(ctx);
        int xPts = points[0];
        int yPts = points[1];
        // The diagonal in pixels; for example, 1080x1920 gives sqrt(1166400 + 3686400) ≈ 2202.9,
        // and with a base of 480 the ratio is about 4.59.
        double realSize = Math.sqrt(xPts * xPts + yPts * yPts);
        double pivotalSize = getScaledBaseSize(ctx);
        return realSize / pivotalSize;

    }

    public static float getDensityScale(Context ctx) {
        if (cachedDensityScale < 0) {
            DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
            // Stored as density relative to 1.5, so density 1.5 maps to 1.0.
            cachedDensityScale = dm.density / BASE_DENSITY;
        }
        return cachedDensityScale;
    }

    public static int[] getScreenPixelSize(Context ctx) {
        WindowManager wm = (WindowManager) ctx
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        // getMetrics reports the size available to the app, which can exclude system bars, so it
        // may be smaller than the physical panel.
        display.getMetrics(dm);
        int xPts = dm.widthPixels;
        int yPts = dm.heightPixels;

        return new int[]{xPts, yPts};
    }


    public static String getPlatformName() {
        return "android";

    }
}
