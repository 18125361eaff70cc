/*
 * Static Android helpers for the SDK: they open other apps, browsers, the dialer, the gallery and
 * the camera through intents, test for installed packages by scanning the installed-package list,
 * show toasts from any thread, copy to the clipboard, save screenshots and call JavaScript in a
 * WebView. Several routines read the private activity table of android.app.ActivityThread through
 * reflection to find, list or finish activities. The notice routines share one lazily created
 * SPUtils store, so noShowGameNotice, showGameNotice and isShowNotice read and write the same
 * isShowNotice key. The payment result routines notify the TYSDKManager listener, post EventBus
 * events and then close the Activity. switchAccount logs out first, then runs UI cleanup and the
 * account callback on the UI thread, and saveImageToGallery keeps a static timestamp to throttle
 * repeated saves.
 */
package com.sdk.tysdk.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.TYSDKManager;
import com.sdk.tysdk.bean.PaymentCallbackInfo;
import com.sdk.tysdk.bean.PaymentErrorMsg;
import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.event.ClosAllEvent;
import com.sdk.tysdk.event.WFTPayEvent;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NetCallBack;
import com.sdk.tysdk.interfaces.OnGetBitmapCallBack;
import com.sdk.tysdk.ui.TYAppService;
import com.fentato.sdk.core.TYRSDK;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppUtils {

    private static final String TAG = "AppUtils";

    public static final int alipay_code = 1000;

    /**
     * Created on first use by whichever notice or time method runs first, with that Activity's
     * package name plus "tyy" as the preference file name; later calls reuse it whatever Activity
     * they pass.
     */
    private static SPUtils spUtils;

    /**
     * Fill color for setTextViewBackground, which also returns it to callers.
     */
    private static int primaryColor = Color.parseColor("#3984FF");

    /** 日志开关文件名 */
    private static String fileName = "zxcvbnm";

    /**
     * 复制文本到剪贴板并显示toast
     *
     * @param context
     */
    public static void showCopy(Context context, String showTxt) {
        if (context == null) {
            Log.e("showCopy", "context is null");
            return;
        }
        // Copies the text under the label "simple text", then shows a long toast; an empty string
        // is copied like any other.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("simple text", showTxt));
        Toast.makeText(context, "复制成功，请尽快使用", Toast.LENGTH_LONG).show();
    }

    /**
     * Same steps as showCopy; only the toast message is shorter.
     */
    public static void showCopy2(Context context, String showTxt) {
        if (context == null) {
            Log.e("showCopy", "context is null");
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("simple text", showTxt));
        Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
    }

    /**
     * 检测支付宝是否安装
     *
     * @param context
     * @return true 为已经安装
     */
    public static boolean checkAliPayInstalled(Context context) {
        // Resolves a view intent for the alipays scheme; a non-null component means some installed
        // activity handles that scheme, and this is taken to mean the app is present.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public static boolean isLand(Activity activity,String e) {
        // Reads only the orientation the Activity requested; sensor, reverse and unspecified
        // values all fall into the last branch and count as portrait. The String parameter is not
        // read.
        int screenOrientation = activity.getRequestedOrientation();
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // 竖屏
            return false;
        } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // 横屏
            return true;
        } else {
            return false;
        }
    }

    /** 两个地址是否同一主机(登录凭证的请求头只发往打开页面的主机) */
    public static boolean isSameHost(String url, String target) {
        // Both hosts come from Uri parsing. A URL without a host gives null and makes the result
        // false, and the comparison ignores case, so upper- and lower-case host names match.
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
    }

    public static boolean isLand(Context context) {
        // Compares the current display width and height from DimensionUtil; a square screen with
        // equal sides counts as portrait.
        int height = DimensionUtil.getHeight(context);
        int width = DimensionUtil.getWidth(context);
        // 横屏
        return width > height;
    }

    static String tyyPackageName = "com.tianyuyou.shop";
    /**
     * 是否存在该app
     *
     * @param context
     * @return
     */
    public static boolean hasOtherAPP(String target, Context context) {
        // Walks the whole installed-package list and compares names exactly; a null list or no
        // match gives false.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfos = pm.getInstalledPackages(0);
        if (pinfos != null) {
            for (int i = 0; i < pinfos.size(); i++) {
                String packagename = pinfos.get(i).packageName;
                if (packagename.equals(target)){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True only when the fixed package is installed with a versionCode above 1009, so 1009 gives
     * false and 1010 gives true. newOpenApp and openApp use this to choose between opening that
     * app and opening its download page.
     */
    public static boolean TYAPP(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfos = pm.getInstalledPackages(0);
        if (pinfos != null) {
            for (int i = 0; i < pinfos.size(); i++) {
                String packagename = pinfos.get(i).packageName;
                int versionCode = pinfos.get(i).versionCode;
                if (packagename.equals("com.tianyuyou.shop") && versionCode > 1009) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Presence check for the same package TYAPP looks for, with no version bound.
     */
    public static boolean isTYYApp(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfos = pm.getInstalledPackages(0);
        if (pinfos != null) {
            for (int i = 0; i < pinfos.size(); i++) {
                String packagename = pinfos.get(i).packageName;
                if (packagename.equals("com.tianyuyou.shop")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns that package's versionCode, or 0 when it is not in the list, so callers can treat 0
     * as not installed.
     */
    public static int getTyAppVerCode(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfos = pm.getInstalledPackages(0);
        if (pinfos != null) {
            for (int i = 0; i < pinfos.size(); i++) {
                String packagename = pinfos.get(i).packageName;
                int versionCode = pinfos.get(i).versionCode;
                if (packagename.equals("com.tianyuyou.shop") ) {
                    return versionCode;
                }
            }
        }
        return 0;
    }

    public static void toAlipay(final Activity activity, final String orderInfo, final Handler mHandler, final NetCallBack callBack) {
    }

    public static boolean joinQQGroup(Activity activity, String key) {
        // The key is appended unencoded to the end of a fixed, already-escaped query string. Any
        // failure to start the activity, including no handler for the scheme, is logged and
        // returned as false.
        Intent intent = new Intent();
        intent.setData(Uri
                .parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                        + key));
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e("AppUtils", "joinQQGroup: exception" + e.toString());
            return false;
        }
    }

    public static BigDecimal double2BigDecimal(double value) {
        // new BigDecimal(double) keeps the exact binary value of the double, which is then rounded
        // half-up to two places; 1.236 becomes 1.24 and 7.0 becomes 7.00.
        BigDecimal bg = new BigDecimal(value);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public final static void show(Context context, String msg) {
        // A Toast needs a Looper thread, so a call from any other thread posts the toast to the
        // main looper instead. A null context does nothing, and a null msg is shown as the text
        // null because of the string concatenation.
        if (context != null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                LG.i("tysdk_show_nomain", "" + msg);
                // 不是主线程
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程执行的代码
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT)
                                .show();

                    }
                });

            }
            else {
                LG.i("tysdk_show", "" + msg);
                Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final static void show(Context context, String msg, boolean isAll) {
        // Thread handling is the same as in show(Context, String); isAll true picks a long toast
        // and false a short one.
        if (context != null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                LG.i("tysdk_show_nomain", "" + msg);
                // 不是主线程
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程执行的代码
                        if (isAll) {
                            Toast.makeText(context, "" + msg, Toast.LENGTH_LONG)
                                    .show();
                        }
                        else {
                            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT)
                                    .show();
                        }

                    }
                });

            }
            else {
                LG.i("tysdk_show", "" + msg);
                if (isAll) {
                    Toast.makeText(context, "" + msg, Toast.LENGTH_LONG).show();
                }
                else {
                    Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /** 设置背景 */
    public static void setBackgroundOfVersion(View view, Drawable drawable) {
        // View.setBackground exists from API 16; older devices fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    //打开系统浏览器
    public static void openSystemWeb(Activity activity,String url){
        // Nothing is caught here, so when no activity can view the URL, ActivityNotFoundException
        // reaches the caller; openWebView catches that case.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        activity.startActivity(intent);
    }

    public static void openWebView(final Activity activity, final String url) {
        if (activity == null) {
            Log.e("apput_tysdk", "openWebView: activity 找不到了");
            return;
        }
        // Null or empty URLs are ignored, and the system picks the activity that views the URI.
        if (!TextUtils.isEmpty(url)) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                activity.startActivity(intent);
            }catch (android.content.ActivityNotFoundException ex){
                ex.printStackTrace();
                // The exception text carries the intent's data, so a missing handler for an
                // alipays URL is recognised by that substring and gets an install hint; other
                // missing handlers are only printed.
                if (ex.toString().contains("alipays")){
                    Toast.makeText(activity,"请先安装支付宝",Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /** 设置字体背景 */
    public static int setTextViewBackground(final TextView tv) {
        if (tv != null) {
            // Corners are rounded by 10 pixels and the fill is primaryColor; the color is returned
            // even when tv is null.
            GradientDrawable drawable = new GradientDrawable();// 创建drawable
            drawable.setCornerRadius(10);
            drawable.setColor(primaryColor);
            tv.setBackgroundDrawable(drawable);
        }
        return primaryColor;
    }

    public static void doPickPhotoFromGallery(Activity act, int requestCode) {
        try {
            // Picks from the internal-storage image table, not the external one. The chosen image
            // arrives in the Activity's onActivityResult under requestCode, and a device with no
            // picker gets a short error toast.
            Intent intent = new Intent(Intent.ACTION_PICK);
            Uri uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            intent.setDataAndType(uri, "image/*");
            act.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(act, "error", Toast.LENGTH_SHORT).show();
        }
    }

    public static float format(float f) {
        // DecimalFormat rounds to two decimals in its default half-even mode before the text is
        // parsed back. 2.678f gives "2.68", and 0.5f gives ".50", which parses to 0.5; the float
        // itself may still not hold exactly two decimals.
        DecimalFormat fnum = new DecimalFormat(".00");
        String dd = fnum.format(f);
        return Float.parseFloat(dd);
    }


    public static Uri cameraPhoto(Activity act, int requestCode) {
        // The file is named by the timestamp to the second, so two shots taken in the same second
        // share one name.
        String time = getCharacterAndNumber();
        String s = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + time + ".png";
        File f = new File(s);
        Uri u;
        Intent in = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Log.w("TYYSDK", "Build.VERSION.SDK_INT : " + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= 24) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());
            u = act.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            u = Uri.fromFile(f);
        }
        in.putExtra(MediaStore.EXTRA_OUTPUT, u);
        act.startActivityForResult(in, requestCode);
        // Callers keep this URI to read the photo once the camera returns to onActivityResult with
        // requestCode.
        return u;
    }

    /**
     * 打开拨号界面
     *
     * @param act
     */
    public final static void toTel(Activity act, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed; NEW_TASK starts the dialer in its own task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(intent);
    }

    public static String getCharacterAndNumber() {
        // Fourteen digits, from year down to seconds, in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The output is still JPEG-encoded, at its highest quality. Base64.DEFAULT also inserts a
        // line break every 76 output characters.
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);// 参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Time in milliseconds of the last save that saveImageToGallery accepted. It starts at 0, so
     * the first call always passes the 3-second check.
     */
    private static long firstTime = 0;

    private static void addIndentBlank(StringBuilder sb, int indent) {
        // Appends one tab per indent level; an indent of zero or less appends nothing.
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    public static String PJson(String json) {
        // Returns "" for null or empty input. Otherwise it pretty-prints by single characters
        // without tracking quotes, so brackets and commas inside string values are split onto new
        // lines as well. For {"a":1,"b":[2]} the output lines are {, tab "a":1, then tab "b":[,
        // two tabs 2, tab ], and }.
        if (json == null || "".equals(json))
            return "";
        StringBuilder formatted = new StringBuilder();
        int indent = 0;
        char prev = 0;

        for (int i = 0; i < json.length(); i++) {
            char current = json.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    formatted.append(current);
                    formatted.append('\n');
                    indent++;
                    addIndentBlank(formatted, indent);
                    break;
                case '}':
                case ']':
                    formatted.append('\n');
                    indent--;
                    addIndentBlank(formatted, indent);
                    formatted.append(current);
                    break;
                case ',':
                    formatted.append(current);
                    // A comma right after a backslash stays on the same line.
                    if (prev != '\\') {
                        formatted.append('\n');
                        addIndentBlank(formatted, indent);
                    }
                    break;
                default:
                    formatted.append(current);
            }
            prev = current;
        }

        return formatted.toString();
    }

    public static String getRandomString(int length) { //length表示生成字符串的长度
        // Each character is drawn uniformly from 62 letters and digits with java.util.Random; a
        // length of 0 or less returns an empty string.
        String base = "0123456789abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuffer sb = new StringBuffer();
        Random random = new Random();
        int len = base.length();
        for (int i = 0; i < length; i++) {
            sb.append(base.charAt(random.nextInt(len)));
        }
        return sb.toString();
    }

    /**
     * 强制关闭APP
     *
     * @param act
     */
    public static void exit(Activity act) {
        // Bringing the home screen forward hides the app first; System.exit(0) then ends the whole
        // process, not just this Activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(intent);
        System.exit(0);
    }

    /** 获取当前的activity */
    public static Activity getCurrentActivity() {
        // Reads the private mActivities table of ActivityThread through reflection and returns the
        // activity of the first record whose paused flag is false. It returns null when every
        // record is paused or when a reflective step throws one of the caught exceptions.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存当前时间
     *
     */
    public static void saveCurTime(Activity act) {
        if (spUtils == null) {
            spUtils = new SPUtils(act, act.getPackageName() + "tyy");
        }
        // Joins year, month, day of month, the 12-hour HOUR field and minute without zero padding,
        // then stores the digits as a long under todayRemind; the log line reads the value back.
        Calendar a = Calendar.getInstance();

        String ss = "" + a.get(Calendar.YEAR) + (a.get(Calendar.MONTH) + 1) + a.get(Calendar.DATE)
                + a.get(Calendar.HOUR) + a.get(Calendar.MINUTE);
        spUtils.put("todayRemind", Long.parseLong(ss));
        Log.w("TYYSDK","ss : " + (long) spUtils.getSharedPreference("todayRemind", 0L));
    }

    /**
     * 重置公告显示标记
     *
     */
    public static void showGameNotice(Activity act) {
        if (spUtils == null) {
            spUtils = new SPUtils(act, act.getPackageName() + "tyy");
        }
        // After 0 is stored isShowNotice returns false, because today's getTime() value is always
        // above zero.
        spUtils.put("isShowNotice", 0L);
    }

    public static boolean isShowNotice(Activity act) {
        if (spUtils == null) {
            spUtils = new SPUtils(act, act.getPackageName() + "tyy");
        }
        // Returns true when the stored isShowNotice value is at least today's getTime() value, as
        // it is after noShowGameNotice ran on the same day.
        long todayRemind = (long) spUtils.getSharedPreference("isShowNotice", 0L);
        long curTime = Long.parseLong(getTime());
        return curTime <= todayRemind;
    }


    /** 记录今天不再显示公告 */
    public static void noShowGameNotice(Activity act) {
        if (spUtils == null) {
            spUtils = new SPUtils(act, act.getPackageName() + "tyy");
        }
        // Stores today's year, month and day digits, which isShowNotice compares against.
        long ss = Long.parseLong(getTime());
        spUtils.put("isShowNotice", ss);
    }

    private static String getTime() {
        // Only year, month and day are joined, without padding; hour and minute are read but left
        // out. Month 3 with day 15 appends 315 to the four-digit year, so the value changes once
        // per day.
        Calendar a = Calendar.getInstance();
        int year = a.get(Calendar.YEAR);
        int month = a.get(Calendar.MONTH) + 1;
        int date = a.get(Calendar.DATE);
        int hour = a.get(Calendar.HOUR);
        int minute = a.get(Calendar.MINUTE);
        return year + "" + month + date + "";
    }

    /**
     * 获取应用程序名称
     */
    public static String getApplicationName(Context context) {
        // A null context, or a null application context, gives an empty string; the label lookup
        // goes through the application context's PackageManager.
        if (context == null) {
            return "";
        }
        if (context.getApplicationContext() == null) {
            return "";
        }
        Context mContext = context.getApplicationContext();
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = mContext.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    /**
     * 判断微信是否安装
     *
     * @return
     */
    public static boolean isWeixinAvailible(Context context) {
        // Same linear scan as hasOtherAPP, with a fixed package name.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfos = pm.getInstalledPackages(0);
        if (pinfos != null) {
            for (int i = 0; i < pinfos.size(); i++) {
                String packagename = pinfos.get(i).packageName;
                if (packagename.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /** 转义后放入JS单引号字符串 */
    private static String escapeJs(String value) {
        // Backslashes have to be doubled before quotes are escaped; in the reverse order, the
        // backslash added before each quote would itself be doubled and the quote would end the
        // string. it's becomes it\'s and a\b becomes a\\b, while null stays null and shows up as
        // the word null in the call.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * 调用网页中的js方法
     *
     * @param webView webview
     * @param function function
     * @param content content
     */
    public static void loadFunc(final WebView webView, final String function, final String content) {
        // Skips a null WebView, an empty function name and the literal name undefined. loadUrl
        // goes through webView.post, so it runs on the view's thread whichever thread calls this.
        if (webView != null && !TextUtils.isEmpty(function) && !TextUtils.equals("undefined", function)) {
            webView.post(new Runnable() {
                @SuppressLint("JavascriptInterface")
                @Override
                public void run() {
                    // The content is passed as one single-quoted JavaScript argument, and escapeJs
                    // keeps its quotes and backslashes from closing that string early.
                    webView.loadUrl("javascript: " + function + "('" + escapeJs(content) + "')");
                }
            });
        }
    }

    public static void loadFunc(final WebView webView, final String function, final String firstValue, final String secondValue) {
        if (webView != null && !TextUtils.isEmpty(function) && !TextUtils.equals("undefined", function)) {
            webView.post(new Runnable() {
                @SuppressLint("JavascriptInterface")
                @Override
                public void run() {
                    // Two escaped, single-quoted arguments, passed in the order given.
                    webView.loadUrl("javascript: " + function + "('" + escapeJs(firstValue) + "','" + escapeJs(secondValue) + "')");
                }
            });
        }
    }

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String versionName = "";
        try {
            // Returns "" when the package lookup fails; versionName can itself be null when the
            // manifest sets none.
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return versionName;
    }

    public static void recycle() {
        // One exception anywhere aborts the whole loop, so activities not yet visited stay open.
        try {
            // 获取ActivityThread对象
            Class<?> activityThreadClz = Class.forName("android.app.ActivityThread");
            Object currentActivityThread =
                    activityThreadClz.getMethod("currentActivityThread").invoke(activityThreadClz);

            // 获取ActivityThread里面的所有Activity
            Field activitiesField = activityThreadClz.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = ((Map) activitiesField.get(currentActivityThread));

            // 遍历
            for (Iterator iter = activities.entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iter.next();
                Object activityRecord = entry.getValue();

                // 获取ActivityRecord.paused来判断Activity的状态
                // 不同版本字段名可能变化，需要处理
                Class<?> clz = null;
                // Finds the nested record class of ActivityThread by its simple name, accepting
                // either ActivityRecord or ActivityClientRecord; every activity whose paused or
                // stopped flag is set is then finished.
                for (Class<?> clazz : activityThreadClz.getDeclaredClasses()) {
                    if (clazz.getSimpleName().equals("ActivityRecord")
                            || clazz.getSimpleName().equals("ActivityClientRecord")) {
                        clz = clazz;
                        break;
                    }
                }
                Field pausedField = clz.getDeclaredField("paused");
                pausedField.setAccessible(true);
                boolean paused = (boolean) pausedField.get(activityRecord);

                Field stoppedField = clz.getDeclaredField("stopped");
                stoppedField.setAccessible(true);
                boolean stopped = (boolean) stoppedField.get(activityRecord);

                // 暂停或停止状态
                if (paused || stopped) {
                    // 获取Activity对象
                    Field activityField = clz.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);

                    // 调用finish()方法结束Activity
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存图片到图库
     */
    public static void saveImageToGallery(Activity context, View view) {
        // Calls that come 3000 ms or less after the last accepted one are ignored, so repeated
        // taps save one image.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 3000) {
            firstTime = secondTime;

            // The bitmap comes from the view's drawing cache. The file goes into a TyyIMG folder
            // at the external storage root and is named by the current milliseconds.
            view.buildDrawingCache();
            Bitmap bmp = view.getDrawingCache();
            File dir = new File(Environment.getExternalStorageDirectory(), "TyyIMG");
            if (!dir.exists()) {
                //noinspection ResultOfMethodCallIgnored
                dir.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File imageFile = new File(dir, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(imageFile);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // insertImage adds a copy to the MediaStore, and the scan broadcast also asks the
                // media scanner to index the written file.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), fileName, null);
                //保存图片后发送广播通知更新数据库
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imageFile.getAbsolutePath())));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Toast.makeText(context, "截屏已保存到图库中", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 截屏整个窗口
     *
     * @param activity
     * @return
     * @throws Exception
     */
    public static String captureScreenWindow(Activity activity) throws Exception {
        // Turning on the decor view's drawing cache makes getDrawingCache return the whole window
        // as a bitmap.
        activity.getWindow().getDecorView().setDrawingCacheEnabled(true);
        Bitmap localBitmap = activity.getWindow().getDecorView().getDrawingCache();

        // The file name is the Bitmap object's toString text under /sdcard, and any write failure
        // reaches the caller through the throws clause.
        File file = new File("/sdcard/" + localBitmap + ".png");

        file.createNewFile();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        localBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        fileOutputStream.flush();
        fileOutputStream.close();

        return file.getAbsolutePath();
    }

    /**
     * 是否可输出日志
     *
     */
    public static boolean isOutPutLog() {
        // Logging counts as on while a file with the name held in fileName exists at the external
        // storage root; the check runs again on every call.
        String f = Environment.getExternalStorageDirectory() + "/" + fileName;
        boolean isOutput = new File(f).exists();
        Log.e("log ++--", isOutput + "");
        return isOutput;
    }

    /**
     * 获取应用图标
     *
     * @param context
     */
    public static Drawable getAppIcon(Context context) {
        String pakName = context.getPackageName();
        // Returns null for an empty package name or a failed lookup; otherwise the icon comes from
        // loadIcon.
        if (TextUtils.isEmpty(pakName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = pm.getApplicationInfo(pakName, 0);
            if (applicationInfo == null) {
                return null;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        return applicationInfo.loadIcon(pm);
    }

    /**
     * 是否存在assets下的文件
     *
     * @param context
     * @param f
     * @return
     */
    public static boolean fileIsOnAssets(Context context, String f) {
        // Only the top level of the assets folder is listed, so a name inside a subfolder is not
        // found. The match is exact and case-sensitive, and an IOException gives false.
        if (TextUtils.isEmpty(f) || context == null) {
            return false;
        }
        AssetManager assets = context.getAssets();
        if (assets != null) {
            String[] assetsList;
            try {
                assetsList = assets.list("");
                if (assetsList != null && assetsList.length > 0) {
                    for (String s : assetsList) {
                        if (!TextUtils.isEmpty(s) && TextUtils.equals(f, s)) {
                            Log.e("tysdk", "fileIsOnAssets: " + f);
                            return true;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return false;
    }

    public static void startQQCustomService(String qqNum, Context context) {
        // With the QQ package installed, the mqq chat scheme opens a chat with qqNum; otherwise an
        // http page is used. A missing handler is not caught on either path.
        boolean qqInstalled = hasOtherAPP("com.tencent.mobileqq", context);
        String url;
        if (qqInstalled) {
            url = "mqq://im/chat?chat_type=wpa&uin=" +qqNum+ "&version=1&src_type=web";
        } else {
            url = "http://wpa.b.qq.com/cgi/wpa.php?ln=2&uin=" + qqNum +"&site=qq&menu=yes";
        }
        Log.w("TYYSDK","url : " + url);
        Uri uri = Uri.parse(url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void startQQCustomService(String qqNum, int type, Context context) {
        try {
            // Looks up the caller's own package name in the installed list. When it is found, type
            // 0 builds a wpa chat URL and any other type a crm chat URL; otherwise a general web
            // page opens. Any exception, such as no handler for the scheme, shows a toast instead.
            boolean tyyApp = hasOtherAPP(context.getPackageName(), context);
            String url;
            if (tyyApp) {
                if (type == 0) {
                    url = "mqq://im/chat?chat_type=wpa&uin=" +qqNum+ "&version=1&src_type=web&web_src=oicqzone.com";
                }
                else {
                    url = "mqqwpa://im/chat?chat_type=crm&uin=" + qqNum + "&version=1&src_type=web&web_src=http:://wpa.b.qq.com";
                }
            } else {
                url = "https://im.qq.com/immobile";
            }
            Log.w("TYYSDK", "url : " + url);
            Uri uri = Uri.parse(url);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Toast.makeText(context,"请检查是否安装QQ",Toast.LENGTH_SHORT).show();
        }
    }
    public static void switchAccount(final Activity act) {
        // Logout is sent first, from the calling thread; the remaining steps touch activities and
        // views, so they run on the UI thread.
        NetHandler.Logout(null);

        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LG.e("AppUtils", "切换账号");
                HeartbeatUtils.closeHeartbeat();
                // When TYAppService.isWeiduan is true the Activity stays open, and only the
                // heartbeat is closed before the callback.
                if (!TYAppService.isWeiduan) {
                    act.finish();
                    // overridePendingTransition has to follow finish() directly to replace the
                    // default exit animation.
                    act.overridePendingTransition(Ry.anim.tysdkn_slide_in_from_left, Ry.anim.tysdkn_slide_out_to_right);
                    PreferencesUtils.saveisShowQuikLogin(act, false);
                    FloatWindowUtils.closeFloatWindow();
                    FloatWindowUtils.stop();
                    TYRSDK.getInstance().setSubSDKLogout();

                    //用户统计--登出接口
                    UserStatasUtils.logout(act);

                }
                // The account callback runs in both branches, after the SDK-side cleanup.
                if (TYSDKManager.accountCallBack != null) {
                    TYSDKManager.accountCallBack.switchAccount();
                }
            }
        });
    }

    public static final String putSDKInfo(Context context) {
       // Reads ids from TYAppService static fields, so it has to run after they are set, and
       // TYAppService.dm must not be null.
       String agentid = TYAppService.agentid;
       String imeil = TYAppService.dm.imeil;
       String appid = TYAppService.appid;
        String clientId = TYAppService.clientId;
        String clientKey = TYAppService.clientKey;
        String android_id = TYAppService.dm.android_id;
        String metachannel = "";
        // The channel is read by ChannelUtil from META-INF/gamechannel only when context is
        // non-null; the concatenation with "" turns a null result into the text null.
        if (context != null) metachannel = metachannel + ChannelUtil.getChannel(context, "META-INF/gamechannel");

        String str = "agentid    : " + agentid + "\n" + "imeil    : " + imeil + "\n" + "appid    : " + appid + "\n" + "clientId    : " + clientId + "\n" +
                "clientKey    : " + clientKey + "\n" + "clientIdEntifier    : " + TYAppService.clientIdEntifier + "\n" + "从metainfo读取的渠道    : " + metachannel
                + "\n" + "android_id    : " + android_id + "\n";

        // 日志中不输出clientKey
        LG.e("tysdk_info_log", str.replace("clientKey    : " + clientKey, "clientKey    : ***"));
        // The returned text still contains the real clientKey; only the logged copy is masked.
        return str;
    }

    public static final void newOpenApp(Context context, String json) {
        if (context != null) {
            // The JSON is appended to the scheme URL without encoding, and the intent goes to
            // Dialogs.showGoAPPDialog instead of being started here. When TYAPP is false and
            // sNewInitSdkBean is null, nothing happens.
            if (TYAPP(context)) {
                String url = "webtotyy://tyyapp:8888/sdk?json=" + json;
                Log.w("newOpenApp", "newOpenApp : " + url);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                Dialogs.showGoAPPDialog(context, intent);
            } else if (TYAppService.sNewInitSdkBean != null) {
                show(context, "检查到您并没有安装app,将跳转下载app");
                String tyyappdownloadurl = TYAppService.sNewInitSdkBean.tyyappdownloadurl;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(tyyappdownloadurl));
                context.startActivity(intent);
            }
        }
    }

    public static final void openApp(Activity activity, String json) {
        if (activity != null) {
            if (TYAPP(activity)) {
                // The custom action android.tysdk.scheme.main plus the sdktotyy data URI reach
                // only an activity that filters on both; the JSON is not encoded.
                Uri uri = Uri.parse("sdktotyy://www.tyy.com?json=" + json);
                Intent intent = new Intent("android.tysdk.scheme.main");
                intent.setData(uri);
                activity.startActivity(intent);
            } else if (TYAppService.sNewInitSdkBean != null) {
                String tyyappdownloadurl = TYAppService.sNewInitSdkBean.tyyappdownloadurl;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(tyyappdownloadurl));
                activity.startActivity(intent);
            }
        }
    }

    public static void openApp(Activity activity, String packageName, String key, String value) {
        if (activity != null && !TextUtils.isEmpty(packageName)) {
            // getLaunchIntentForPackage gives the package's launcher intent. key and value are
            // prefixed with "", so a null arrives as the text null.
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            launchIntent.putExtra("" + key, "" + value);
            activity.startActivity(launchIntent);
        }
    }

    public static void openAppWithScheme(Context context, String action, String url) {
        // Checks context, then action, then url; the first one missing is logged and nothing is
        // started.
        if (context == null) {
            Log.e("tysdk", "openAppWithScheme: context is null");
        } else if (TextUtils.isEmpty(action)) {
            Log.e("tysdk", "openAppWithScheme: action is null");
        } else if (TextUtils.isEmpty(url)) {
            Log.e("tysdk", "openAppWithScheme: url is null");
        } else {
            context.startActivity(new Intent(action, Uri.parse(url)));
        }
    }

    public static final void onPayReqFail(Activity activity, String msg, double money) {
        // Steps in order: clear dialogs, then build error code -1, with a default message when msg
        // is empty. The toast shows only if a listener is set, WFTPayEvent(0.0) is posted whatever
        // the listener state, and then the Activity closes or, with no Activity, ClosAllEvent is
        // posted instead.
        Log.d("AppUtils", "onPayReqFail() called with: msg = [" + msg + "], charge_money = [" + money + "]");
        Dialogs.cleanDialog();
        PaymentErrorMsg errorMsg = new PaymentErrorMsg();
        errorMsg.code = -1;
        errorMsg.msg = TextUtils.isEmpty(msg) ? "请求下单失败了" : msg;
        errorMsg.money = money;
        if (TYSDKManager.sOnPaymentListener != null) {
            TYSDKManager.sOnPaymentListener.paymentError(errorMsg);
            show(activity, errorMsg.msg);
        }
        EventBus.getDefault().post(new WFTPayEvent(0.0));
        if (activity != null) {
            // This resolves to isLand(Context), so the exit animation follows the screen's shape:
            // wider than tall slides sideways, otherwise vertically.
            if (isLand(activity)) {
                activity.overridePendingTransition(Ry.anim.tysdkn_slide_in_from_left, Ry.anim.tysdkn_slide_out_to_right);
            } else {
                activity.overridePendingTransition(Ry.anim.tysdkn_slide_in_from_bottom_to_top,
                        Ry.anim.tysdkn_slide_out_to_bottom);
            }
            activity.finish();
        } else {
            EventBus.getDefault().post(new ClosAllEvent());
        }
    }

    public static final void onPayReqSuc(Activity activity, String msg, double money) {
        // Follows onPayReqFail but clears no dialogs and sets no exit animation; it reports
        // paymentSuccess with no code set.
        Log.d("AppUtils", "onPayReqSuc() called with: msg = [" + msg + "], charge_money = [" + money + "]");
        PaymentCallbackInfo info = new PaymentCallbackInfo();
        info.msg = TextUtils.isEmpty(msg) ? "请求下单失败了" : msg;
        info.money = money;
        if (TYSDKManager.sOnPaymentListener != null) {
            TYSDKManager.sOnPaymentListener.paymentSuccess(info);
            show(activity, info.msg);
        }
        EventBus.getDefault().post(new WFTPayEvent(0.0));
        if (activity != null) {
            activity.finish();
        } else {
            EventBus.getDefault().post(new ClosAllEvent());
        }
    }

    public static int targetSdkVersion_get(Context context) {
        // Returns 0 for a null context, a missing package manager or package name, or any
        // exception; otherwise the manifest's targetSdkVersion.
        int targetSdkVersion = 0;
        try {
            if (context != null && context.getPackageManager() != null && !TextUtils.isEmpty(context.getPackageName())) {
                PackageInfo packageInfo;
                if (context.getPackageManager().getPackageInfo(context.getPackageName(), 0) != null) {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    if (packageInfo != null && packageInfo.applicationInfo != null) {
                        targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetSdkVersion;
    }

    public static boolean veris6(Context context) {
        // True when the target SDK level read above is 6 or more; a failed lookup returns 0 and so
        // gives false.
        return targetSdkVersion_get(context) >= 6;
    }


    /** 根据url下载bitmap */
    public static void getBitmap4UrlCon(final String url, final OnGetBitmapCallBack callBack,final Context context, final int type) {
        // An empty URL returns at once and no callback follows; otherwise each call starts a new
        // thread that downloads and decodes the image.
        if (TextUtils.isEmpty(url)) {
            Log.i(TAG, "url is null");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setUseCaches(true);
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream i = conn.getInputStream();
                    Bitmap b = BitmapFactory.decodeStream(i);
                    // The decoded bitmap goes to BitmapCache with url, context and type before the
                    // stream is closed.
                    BitmapCache bc=new BitmapCache();
                    bc.setBitmap2Local(url,b,context,type);
                    i.close();
                    // The callback runs on the worker thread and only for a decoded bitmap. A
                    // failed decode or an IOException produces no callback, so callers must move
                    // UI work to the main thread themselves and cannot count on a reply.
                    if(b!=null){
                        callBack.getBitmap(b);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    public static List<Activity> getActivitiesByApplication(Application application) {
        // Walks Application.mLoadedApk, its mActivityThread and then mActivities through
        // reflection, and collects the activity of every record whatever its state. Returns null
        // when any step throws, but an empty list when mActivities is not a Map.
        List<Activity> list = new ArrayList<>();
        try {
            Field mLoadedApkField = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(application);

            Field mActivityThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object mActivityThread =  mActivityThreadField.get(mLoadedApk);

            Field mActivitiesField = mActivityThread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(mActivityThread);
            if (mActivities instanceof Map) {
                for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) mActivities).entrySet()) {
                    Object value = entry.getValue();
                    Field activityField = value.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    list.add((Activity) activityField.get(value));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            list = null;
        }
        if (list != null) {
            for (Activity activity : list){
            }
        }
        return list;
    }


}
