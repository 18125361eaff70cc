/*
 * Routes the game's SDK calls to the active channel, putting init and login checks in front of
 * each one. Initialization runs as a chain of callbacks. InitManager.init leads to
 * ProjectInitCallback, which fetches the config. ConfigCallback then starts the channel init, and
 * ChannelInitCallback sets the init flag and answers the game. Login, switch-account and logout
 * results return through AuthCallback, which updates AccountManager. Account failures are sent as
 * AccountCallBackBean objects through the listener given to setAccountCallBackLister, so that
 * listener needs to be set before any such failure occurs. Activity lifecycle calls reach the
 * channel only after init succeeds; application lifecycle calls are always forwarded.
 */
package com.tellerel.gamesdk.project;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.tellerel.gamesdk.bean.AccountCallBackBean;
import com.tellerel.gamesdk.common.base.cache.CacheManager;
import com.tellerel.gamesdk.common.utils_base.listener.CallBackListener;
import com.tellerel.gamesdk.common.utils_base.net.HttpRequest;
import com.tellerel.gamesdk.common.utils_base.net.api.ApiUrls;
import com.tellerel.gamesdk.common.utils_base.parse.channel.Channel;
import com.tellerel.gamesdk.common.utils_base.parse.channel.ChannelManager;
import com.tellerel.gamesdk.common.utils_base.parse.project.Project;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;
import com.tellerel.gamesdk.common.utils_base.util.Logger;
import com.tellerel.gamesdk.common.utils_base.util.MapUtils;
import com.tellerel.gamesdk.common.utils_ui.ToastUtils;
import com.tellerel.gamesdk.module.account.AccountManager;
import com.tellerel.gamesdk.module.init.InitManager;
import com.tellerel.gamesdk.module.pay.PayManager;

import java.util.HashMap;

/**
 * Description：项目调用类
 */
public class JuHeProject extends Project {

    /**
     * Log tag taken from the runtime class name; the init and auth callbacks in this package log
     * under it too.
     */
    final String TAG = getClass().getSimpleName();

    /**
     * The game's account listener. Login results and failures both arrive through its onSuccess as
     * AccountCallBackBean objects.
     */
    CallBackListener ApiAccountCallback;
    /**
     * Resolved from ChannelManager, either in kyzhAppAttachBaseContext or when the first init step
     * succeeds. Most methods here dereference it directly, so it must be resolved before they run.
     */
    Channel channel;
    /**
     * Activity from the latest login, switch, float-view or exit call; AuthCallback passes it to
     * the account manager.
     */
    Activity mActivity;

    @Override
    protected void initProject() {
        Logger.info(TAG, getClass().getSimpleName() + " has init");
        super.initProject();
    }


    @Override
    public void init(Activity activity, String gameID, String gameKey, String payKey, CallBackListener callBackListener) {
        Logger.info(TAG, "init");
        // The listener is the only way to report failure, so a null listener makes the call return
        // silently.
        if (activity == null || callBackListener == null) {
            if (callBackListener != null) {
                callBackListener.onFailure(1004, "activity or callBackListener 为空");
            }
            return;
        }
        Logger.info(TAG, "init1");
        // Registered before init starts so that account-manager events reach the game through
        // AccountCallbackForwarder.
        AccountManager.getInstance().setAccountCallBackListener(projectAccountCallBackListener);

        Logger.info(TAG, "init2");
        // The game's listener is answered only at the end of the callback chain, not when this
        // call returns.
        InitManager.getInstance().init(activity, gameID, gameKey, payKey, new ProjectInitCallback(this, activity, callBackListener));
    }


    @Override
    public void setAccountCallBackLister(CallBackListener callback) {
        ApiAccountCallback = callback;
    }


    /**
     * Builds a failure bean from event, error code and message. Events 100, 101 and 103 stand for
     * login, switch account and logout, matching how this class calls it. Delivery uses onSuccess,
     * so the game tells failures apart by the bean's error code.
     */
    final void AccountOnFailCallBack(int event, int errorCode, String msg) {
        AccountCallBackBean accountCallBackBean = new AccountCallBackBean();
        accountCallBackBean.setEvent(event);
        accountCallBackBean.setErrorCode(errorCode);
        accountCallBackBean.setMsg(msg);
        ApiAccountCallback.onSuccess(accountCallBackBean);
    }

    @Override
    public void login(Activity activity, HashMap<String, Object> params) {
        Logger.info(TAG, "login");
        // Before init, only a toast is shown and no callback fires.
        if (!InitManager.getInstance().isInit()) {
            Toast.makeText(activity, "请先初始化", Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity == null) {
            AccountOnFailCallBack(100, 1004, "activity 为空");
            return;
        }
        mActivity = activity;

        // Login goes to the channel only when the cached is_login value is "1". Any other value,
        // or a missing entry, shows a toast and sends no account event.
        if (CacheManager.getInstance().get("is_login") != null) {
            if (TextUtils.equals(CacheManager.getInstance().get("is_login").toString(), "1")) {
                // The channel's outcome comes back through authCallBackListener, an AuthCallback.
                channel.login(activity, params, authCallBackListener);
            } else {
                ToastUtils.show(activity, "渠道禁止登录");
            }
        } else {
            ToastUtils.show(activity, "初始化异常");
        }
    }

    @Override
    public void switchAccount(Activity activity) {
        Logger.info(TAG, "switchAccount");
        if (!InitManager.getInstance().isInit()) {
            Toast.makeText(activity, "请先初始化", Toast.LENGTH_SHORT).show();
            return;
        }
        // Check order decides the reported error. When logged out, 1005 is sent even if the
        // activity is also null.
        if (!AccountManager.getInstance().isLogin()) {
            AccountOnFailCallBack(101, 1005, "account has not login");
            return;
        }

        if (activity == null) {
            AccountOnFailCallBack(101, 1004, "activity 为空");
            return;
        }

        mActivity = activity;
        // Feature code 250 gates switch account in the channel. Codes 251, 252 and 253 below gate
        // logout, showing the float view and hiding it.
        if (isSupport(250)) {
            channel.switchAccount(activity, authCallBackListener);
        } else {
            Toast.makeText(activity, "没有实现该方法", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void logout(Activity activity) {
        Logger.info(TAG, "logout");
        if (!InitManager.getInstance().isInit()) {
            Toast.makeText(activity, "请先初始化", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AccountManager.getInstance().isLogin()) {
            AccountOnFailCallBack(103, 1005, "account has not login");
            return;
        }
        if (activity == null) {
            AccountOnFailCallBack(100, 1004, "activity 为空");
            return;
        }

        if (isSupport(251)) {
            channel.logout(activity, authCallBackListener);
        } else {
            Toast.makeText(activity, "没有实现该方法", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void pay(Activity activity, HashMap<String, Object> params, CallBackListener callBackListener) {
        Logger.info(TAG, "pay");
        if (!InitManager.getInstance().isInit()) {
            Toast.makeText(activity, "请先初始化", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!AccountManager.getInstance().isLogin()) {
            callBackListener.onFailure(1005, "account has not login");
            return;
        }

        if (activity == null || callBackListener == null) {
            if (callBackListener != null) {
                callBackListener.onFailure(1004, "activity or callBackListener is null");
            }
            return;
        }

        // Changes the caller's map. The channel ID is added here, and PayOrderCallback later adds
        // orderId before the same map reaches the channel.
        params.put("game_channel_id", channel.getChannelID());

        // The order is created on the server first. PayOrderCallback then reports the order ID to
        // the game and starts the channel payment.
        PayManager.getInstance().createOrder(activity, params, new PayOrderCallback(this, callBackListener, params, activity));
    }


    @Override
    public void showFloatView(Activity activity) {
        Logger.info(TAG, "showFloatView");
        if (!InitManager.getInstance().isInit()) {
            Toast.makeText(activity, "请先初始化", Toast.LENGTH_SHORT).show();
            return;
        }
        mActivity = activity;
        if (isSupport(252)) {
            channel.showFloatView(activity);
        } else {
            Toast.makeText(activity, "没有实现该方法", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void dismissFloatView(Activity activity) {
        Logger.info(TAG, "dismissFloatView");
        if (!InitManager.getInstance().isInit()) {
            Toast.makeText(activity, "请先初始化", Toast.LENGTH_SHORT).show();
            return;
        }

        mActivity = activity;
        if (isSupport(253)) {
            channel.dismissFloatView(activity);
        } else {
            Toast.makeText(activity, "没有实现该方法", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void exit(Activity activity, CallBackListener callBackListener) {
        Logger.info(TAG, "exit");
        // Exit has no init or login check, so it can reach the channel before init has succeeded.
        if (activity == null || callBackListener == null) {
            if (callBackListener != null) {
                callBackListener.onFailure(1004, "activity or callBackListener is null");
            }
            return;
        }

        mActivity = activity;
        // The game's listener goes straight to the channel, which answers it directly.
        channel.exit(activity, callBackListener);
    }


    @Override
    public void reportData(Context context, HashMap<String, Object> params) {
        Logger.info(TAG, "reportData");
        // Both precondition failures below go out as event 101 through the account listener.
        if (!InitManager.getInstance().isInit()) {
            Toast.makeText(context, "请先初始化", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AccountManager.getInstance().isLogin()) {
            AccountOnFailCallBack(101, 1005, "account has not login");
            return;
        }
        if (context == null) {
            AccountOnFailCallBack(101, 1004, "activity 为空");
            return;
        }
        String time = CryptoUtils.currentTimestamp();
        // The game_id, game_key and sdk_url cache entries must exist here, since toString is
        // called on each of them.
        String app_id = CacheManager.getInstance().get("game_id").toString();
        String app_key = CacheManager.getInstance().get("game_key").toString();
        Object user_uid = CacheManager.getInstance().get("player_id");
        // These four fields are added to the caller's map first, so they travel with both the
        // server report and the channel call at the end.
        params.put("appid", app_id);
        params.put("author", channel.getChannelID());
        params.put("user_uid", user_uid);
        params.put("time", time);
        String charid = MapUtils.getString(params, "charid");
        String level = MapUtils.getString(params, "level");
        String power = MapUtils.getString(params, "power");
        String role_name = MapUtils.getString(params, "role_name");
        String server_name = MapUtils.getString(params, "server_name");
        String server_id = MapUtils.getString(params, "server_id");
        // Fields are checked in this fixed order and only the first empty one is logged. Any empty
        // field skips the server report, but the channel call below still runs.
        if (TextUtils.isEmpty(role_name)) {
            Logger.info("role_name 不能为空");
        } else if (TextUtils.isEmpty(charid)) {
            Logger.info("charId 不能为空");
        } else if (TextUtils.isEmpty(level)) {
            Logger.info("level 不能为空");
        } else if (TextUtils.isEmpty(power)) {
            Logger.info("power 不能为空");
        } else if (TextUtils.isEmpty(server_id)) {
            Logger.info("server_id 不能为空");
        } else if (TextUtils.isEmpty(server_name)) {
            Logger.info("server_name 不能为空");
        } else {
            // The sign input joins, in this order and with no separators: app id, channel ID,
            // charid, level, power, role_name, server_id, server_name, time, user_uid and app key.
            // Changing the order changes the MD5 sign.
            String original = app_id + channel.getChannelID() + charid + level + power + role_name + server_id + server_name + time + user_uid + app_key;
            String sign = CryptoUtils.md5(original);
            params.put("sign", sign);
            // Sent as a GET to sdk_url plus the report path, with the whole map and its sign as
            // parameters; ReportCallback only logs the outcome.
            HttpRequest httpRequest = new HttpRequest.Builder()
                    .setUrl(CacheManager.getInstance().get("sdk_url").toString() + ApiUrls.REPORT_DATA)
                    .setMethod("GET")
                    .setCallback(new ReportCallback(this))
                    .setParams(params)
                    .build();
            httpRequest.execute();
        }
        // Runs whether or not the server report was sent, and receives the map as changed above.
        channel.reportData(context, params);
    }

    @Override
    public void extendFunction(Activity activity, int code, Object param, CallBackListener callBackListener) {
        super.extendFunction(activity, code, param, callBackListener);
    }

    /**
     * Asks the channel whether it implements the feature with this code, such as the 250 to 253
     * codes used above.
     */
    public boolean isSupport(int code) {
        return channel.isSupport(code);
    }

    @Override
    public String getChannelID() {
        return channel.getChannelID();
    }


    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        Logger.info(TAG, "onCreate");
        // Before init succeeds, lifecycle events reach neither the base class nor the channel. An
        // onCreate that arrives before init finishes is not forwarded later by this class.
        if (InitManager.getInstance().isInit()) {
            super.onCreate(activity, savedInstanceState);
            channel.onCreate(activity, savedInstanceState);
        }
    }

    @Override
    public void onRestart(Activity activity) {
        Logger.info(TAG, "onRestart");
        if (InitManager.getInstance().isInit()) {
            super.onRestart(activity);
            channel.onRestart(activity);
        }
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        Logger.info(TAG, "onConfigurationChanged");
        if (InitManager.getInstance().isInit()) {
            super.onConfigurationChanged(activity, newConfig);
            channel.onConfigurationChanged(activity, newConfig);
        }
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Logger.info(TAG, "onNewIntent");
        if (InitManager.getInstance().isInit()) {
            super.onNewIntent(activity, intent);
            channel.onNewIntent(activity, intent);
        }
    }

    @Override
    public void onStart(Activity activity) {
        Logger.info(TAG, "onStart");
        if (InitManager.getInstance().isInit()) {
            super.onStart(activity);
            channel.onStart(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        Logger.info(TAG, "onResume");
        if (InitManager.getInstance().isInit()) {
            super.onResume(activity);
            channel.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        Logger.info(TAG, "onPause");
        if (InitManager.getInstance().isInit()) {
            super.onPause(activity);
            channel.onPause(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        Logger.info(TAG, "onStop");
        if (InitManager.getInstance().isInit()) {
            super.onStop(activity);
            channel.onStop(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        Logger.info(TAG, "onDestroy");
        if (InitManager.getInstance().isInit()) {
            super.onDestroy(activity);
            channel.onDestroy(activity);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Logger.info(TAG, "onActivityResult");
        if (InitManager.getInstance().isInit()) {
            super.onActivityResult(activity, requestCode, resultCode, data);
            channel.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Logger.info(TAG, "onRequestPermissionsResult");
        if (InitManager.getInstance().isInit()) {
            super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
            channel.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        }
    }


    @Override
    public void kyzhAppAttachBaseContext(Context base, Application application) {
        Logger.info(TAG, "kyzhAppAttachBaseContext");
        // Application attach is the earliest hook, so the channel is resolved here if still unset;
        // the app-level methods below rely on it.
        if (channel == null) {
            channel = ChannelManager.getInstance().getChannel();
        }
        super.kyzhAppAttachBaseContext(base, application);
        channel.kyzhAppAttachBaseContext(base, application);
    }

    @Override
    public void kyzhAppOnCreate(Application application) {
        Logger.info(TAG, "kyzhAppOnCreate");
        // Application-level events have no init check and go to the channel every time.
        super.kyzhAppOnCreate(application);
        channel.kyzhAppOnCreate(application);
    }

    @Override
    public void kyzhAppOnTerminate(Application application) {
        Logger.info(TAG, "kyzhAppOnTerminate");
        super.kyzhAppOnTerminate(application);
        channel.kyzhAppOnTerminate(application);
    }

    @Override
    public void kyzhAppOnConfigurationChanged(Application application, Configuration newConfig) {
        Logger.info(TAG, "kyzhAppOnConfigurationChanged");
        super.kyzhAppOnConfigurationChanged(application, newConfig);
        channel.kyzhAppOnConfigurationChanged(application, newConfig);
    }


    /**
     * Built during field initialization with this project. The listener reads ApiAccountCallback
     * when an event arrives.
     */
    private CallBackListener projectAccountCallBackListener = new AccountCallbackForwarder(this);
    /**
     * Shared by login, switchAccount and logout, so all three report back through one
     * AuthCallback.
     */
    private CallBackListener authCallBackListener = new AuthCallback(this);
}
