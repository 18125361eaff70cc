/*
 * Adapts the game SDK's Channel interface to KyzhLib. Each Channel call (init, login, switch
 * account, logout, pay, role report, float window) is forwarded to KyzhLib together with a small
 * listener from this package that holds this instance and the game's ResultCallback. Those
 * listeners report back through the inherited on-success and on-fail methods, or straight to the
 * callback. init must run first because it reads the app ID and keys from CacheManager. login also
 * registers the listeners for account changes that start on the channel side.
 */
package com.tellerel.gamesdk.channel.demonew;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.tellerel.gamesdk.common.base.cache.CacheManager;
import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.tellerel.gamesdk.common.utils_base.parse.channel.Channel;
import com.tellerel.gamesdk.common.utils_base.util.Logger;
import com.tellerel.gamesdk.common.utils_base.util.MapUtils;
import com.tellerel.sdk2.FloatWindowHelper;
import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.init.KyzhSdk;

import java.util.HashMap;

public class DemoChannelSDK extends Channel {
    /**
     * Log tag, also read by the listener classes so that their lines carry this class name.
     */
    final String TAG = this.getClass().getSimpleName();

    @Override
    protected void initChannel() {
        Logger.info(TAG, (Object) (this.getClass().getSimpleName() + " has init"));
    }

    @Override
    public void onRestart(Context context) {
        super.onRestart(context);
    }

    @Override
    public void init(final Context context, HashMap<String, Object> config,
                     ResultCallback callback) {
        Logger.info(TAG, (Object) (this.getClass().getSimpleName() + " init"));
        // Logs only the values, one line per config entry; an empty config logs nothing here.
        for (String key : config.keySet()) {
            Logger.info(TAG, (Object) (this.getClass().getSimpleName() + " init参数" + MapUtils.getString(config, key)));
        }
        // These values come from CacheManager, not from config; if getValue returns null for a
        // key, toString throws NullPointerException.
        String appID = CacheManager.getInstance().getValue("game_channel_app_id").toString();
        String loginAppKey = CacheManager.getInstance().getValue("game_channel_login").toString();
        String payAppKey = CacheManager.getInstance().getValue("game_channel_pay").toString();
        // The context is cast to Activity, so any other Context fails with ClassCastException.
        KyzhLib.init((Activity) context, appID, loginAppKey, payAppKey, true, true, new ChannelInitListener(this, callback));
    }

    @Override
    public void login(final Context context, HashMap<String, Object> config,
                      ResultCallback callback) {
        Logger.info(TAG, (Object) (this.getClass().getSimpleName() + " login"));
        // Starts the login, then registers the logout-driven and direct account-change listeners.
        // All three share this callback, so later switch results reach the callback given to this
        // call.
        KyzhLib.startLogin(new LoginAccountListener(this, callback));
        KyzhLib.setChangeAmountListener(new AccountChangeLogoutListener(this, callback));
        KyzhLib.setChangeSmallListener(new SwitchAccountListener(this, callback));
    }

    @Override
    public void switchAccount(Context context, ResultCallback callback) {
        Logger.info(TAG, (Object) (this.getClass().getSimpleName() + " switchAccount"));
        // Nothing changes until a button is pressed: confirm logs out and logs in again through
        // SwitchConfirmClickListener, and cancel reports switchAccountOnCancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("是否切换账号?");
        // 设置Title的内容
        builder.setTitle("切换账号");
        // 设置一个PositiveButton
        builder.setPositiveButton("切换账号",
                new SwitchConfirmClickListener(this, callback));
        // 设置一个NegativeButton
        builder.setNegativeButton("取消",
                new SwitchCancelClickListener(this, callback));
        // 显示出该对话框
        builder.create().show();
    }

    @Override
    public void logout(Context context, ResultCallback callback) {
        Logger.info(TAG, (Object) (this.getClass().getSimpleName() + " logout"));
        // LogoutCallbackListener turns the KyzhLib result into logoutOnSuccess or a direct
        // failure.
        KyzhLib.logOut(new LogoutCallbackListener(this, callback));
    }

    @Override
    public void pay(final Context context, HashMap<String, Object> payInfo,
                    ResultCallback callback) {
        Logger.info(TAG, (Object) (this.getClass().getSimpleName() + " pay" + payInfo));
        // Values read with a cast must be Strings or absent, or a ClassCastException is thrown.
        // Values read with String.valueOf never fail, and a missing key becomes the text "null":
        // amount 6 gives "6", and a missing server_id gives "null".
        String orderID = (String) payInfo.get("orderId");
        String productName = (String) payInfo.get("productName");
        String productDesc = (String) payInfo.get("productDesc");
        String money = String.valueOf(payInfo.get("amount"));
        String productID = String.valueOf(payInfo.get("productID"));
        String serverID = String.valueOf(payInfo.get("server_id"));
        String roleID = String.valueOf(payInfo.get("charid"));
        String extinfo = String.valueOf(payInfo.get("extinfo"));
        Logger.info(TAG, (Object) productID);
        Logger.info(TAG, (Object) ("payInfo  orderID:" + orderID + " serverID:" + serverID + " money:" + money + " roleID:" + roleID));
        // The context is cast to Activity; PayCallbackListener reports the outcome to the
        // callback.
        KyzhLib.startPay((Activity) context, orderID, serverID, money, roleID, extinfo, new PayCallbackListener(this, callback));
    }

    @Override
    public void showFloatView(Context context) {
        FloatWindowHelper.showFloatWindow((Activity) context);
    }

    @Override
    public void dismissFloatView(Context context) {
        FloatWindowHelper.closeFloatWindow(1);
    }

    /**
     * Test login dialog: confirm reports a fixed login result through LoginTestClickListener, and
     * cancel reports a login failure through LoginFailClickListener.
     */
    private void showLoginView(final Context context, final ResultCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("是否登录?");
        // 设置Title的内容
        builder.setTitle("登录界面");
        // 设置一个PositiveButton
        builder.setPositiveButton("登录", new LoginTestClickListener(this, callback));
        // 设置一个NegativeButton
        builder.setNegativeButton("取消", new LoginFailClickListener(this, callback));
        // 显示出该对话框
        builder.create().show();
    }

    @Override
    public void reportData(Context context, HashMap<String, Object> extraData) {
        // Each value is read with MapUtils.getString under the key shown. GuestUploadListener only
        // logs the upload result, so the game gets no callback.
        KyzhLib.pushRoleInfo(MapUtils.getString(extraData, "role_name"),
                MapUtils.getString(extraData, "charid"),
                MapUtils.getString(extraData, "level"),
                MapUtils.getString(extraData, "power"),
                MapUtils.getString(extraData, "server_id"),
                MapUtils.getString(extraData, "server_name"), new GuestUploadListener(this));
    }

    @Override
    public void exit(final Context context, ResultCallback callback) {
        Logger.info(TAG, (Object) (this.getClass().getSimpleName() + " exit"));
        // Exit handling is passed to the inherited channelNotExitDialog with the game's callback.
        channelNotExitDialog(callback);

    }

    @Override
    public String getChannelID() {
        return "1001";
    }

    @Override
    public boolean isSupport(int feature) {
        // Returns true only for feature codes 250 to 253; every other value returns false.
        switch (feature) {
            case 250:
            case 251:
            case 252:
            case 253:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onConfigurationChanged(Context context, Configuration newConfig) {

    }

    @Override
    public void kyzhAppOnCreate(Application application) {
        super.kyzhAppOnCreate(application);
        // Calls the superclass first and then KyzhSdk.init with the application, the same call
        // that ChannelApplication makes in onCreate.
        KyzhSdk.init(application);
    }
}
