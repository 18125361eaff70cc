/*
 * Service that keeps SDK-wide session and configuration state in public static fields read and
 * written across the SDK. When started, it moves to the foreground with an ongoing notification
 * and returns START_STICKY. startService first scans running services by class name, so an already
 * running instance is not started again. clearServiceData resets the user and session fields but
 * keeps configuration such as clientKey, appid, agentid and float_shake_time.
 */
package com.sdk.tysdk.ui;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.sdk.tysdk.bean.NewInitSdkBean;
import com.sdk.tysdk.bean.TYUserInfo;
import com.sdk.tysdk.utils.DeviceMsg;

import java.math.BigDecimal;
import java.util.List;

public final class TYAppService extends Service {

    public static boolean sIsInitSuccess = false;

    // token
    public static String token;
    public static long agree_time;
    public static String clientId;
    public static String hover_button;
    /**
     * Compared with "0" by FloatWindowView to turn off side labels and tips.
     */
    public static String hover_button_text;
    public static boolean isShowRedPackRed = true;
    public static String password_tips;
    public static int one_key_reg;

    public static String clientIdEntifier;

    public static String clientKey;
    public static String appid;
    public static String agentid = "";
    public static String version;
    public static String avatar;
    public static String game_icon;
    public static String game_name;
    /**
     * 用户id
     */
    public static String mem_id;

    /**
     * In seconds; FloatWindowManager multiplies it by 1000 once, when that class is initialised.
     */
    public static int float_shake_time;
    /**
     * 用户昵称
     */
    public static String nickname;
    /**
     * 是否正在摇摇摇
     */
    public static boolean isOpenYaoYiYao;
    public static boolean ShowFloatLayout = true;

    /**
     * 服务器id
     */
    public static String server_id;

    public static DeviceMsg dm;
    public static float rate = 0;
    public static BigDecimal usertyb = null;
    /**
     * 用户当时的真实金钱
     */
    public static BigDecimal usermoney = null;
    public static boolean iscanshake = false;
    public static TYUserInfo tyuserinfo;

    private static NewInitSdkBean.AgreementPopup agreement_popup;
    public static boolean hasnewnotice;
    public static NewInitSdkBean sNewInitSdkBean;
    public static int redindex = 0;

    public static String small_mem_id;

    public static int targetSdkVersion = 0;

    // 是否为唯段
    public static boolean isWeiduan = false;

    public static boolean isShowGiftRed = true;
    // 限制 支付密码 必须输入的金额
    public static int pay_pwd_free = 0;
    // 是否是无感注册
    public static boolean isNoSecret = false;

    public static String coupon_num;

    public static String integral;

    public static int hassetpaypassword = 0;

    // 是否显示 浮窗布局
    public static boolean isShowFloatLayout = false;

    public static boolean isYub = false;

    public static boolean isBindPhone;
    public static String bindPhoneUrl;
    public static String bindPhoneTitle;

    /**
     * Strings are reset inconsistently: token, mem_id and clientIdEntifier become "" while others
     * become null, so callers see different values depending on whether they test for null or for
     * empty. sSDKInit and sIsInitSuccess both go back to false.
     */
    public static void clearServiceData() {
        clientIdEntifier = "";
        sIsInitSuccess = false;

        tyuserinfo = null;
        usermoney = null;
        usertyb = null;
        rate = 0;

        token = "";
        mem_id = "";

        server_id = null;
        nickname = null;
        avatar = null;

        game_icon = null;
        game_name = null;

        sNewInitSdkBean = null;
        hasnewnotice = false;

        redindex = 0;
        small_mem_id = null;
        sSDKInit = false;

        coupon_num = null;

        integral = null;

    }

    /**
     * sdk 初始化标志位
     */
    public static boolean sSDKInit = false;

    public static NewInitSdkBean.AgreementPopup getAgreement_popup() {
        return agreement_popup;
    }

    /**
     * Builds a notification whose content intent wraps an empty Intent and hands it to
     * startForeground.
     */
    private void handCommand() {
        Intent nullIntent = new Intent();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nullIntent, 0);
        Notification notification = new Notification.Builder(this).setAutoCancel(true).setContentIntent(pendingIntent).setWhen(System.currentTimeMillis()).setOngoing(true).getNotification();
        startForeground(0, notification);
    }

    /**
     * Returns false when the running-service list is null or empty; otherwise it matches the first
     * entry whose class name equals this class's.
     */
    public static boolean isServiceRunning(Context mContext) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (serviceList == null || serviceList.size() == 0) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(TYAppService.class.getName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    public static void setAgreement_popup(NewInitSdkBean.AgreementPopup agreement_popup) {
        TYAppService.agreement_popup = agreement_popup;
    }

    public static void startService(Context context) {
        if (!isServiceRunning(context)) {
            Intent intent = new Intent(context, TYAppService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startService(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handCommand();
        return START_STICKY;
    }
}
