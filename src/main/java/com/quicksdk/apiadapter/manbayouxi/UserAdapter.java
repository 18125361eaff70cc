/*
 * Adapter, reached through getInstance, that starts channel login, keeps the current UserInfo, and
 * turns channel and server results into calls on the game's login, logout and switch-account
 * notifiers. Channel login and switch results arrive through TyrSdkListener, which calls
 * loginSuccessed or switchAccountSuccessed. These build a new UserInfo and send it to QuickSDK's
 * Connect login with LoginListener or SwitchAccountListener, which later fill in age and real-name
 * data. The static justLoggedIn flag links login to role reporting, so the first role update after
 * a login is sent as a server join; logout clears the stored user.
 */
package com.quicksdk.apiadapter.manbayouxi;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.fentato.sdk.bean.TYRUploadInfo;
import com.fentato.sdk.constan.UserUploadType;
import com.fentato.sdk.core.TYRSDK;

public class UserAdapter implements IUserAdapter {
    /**
     * Null until a channel login or switch succeeds, and again after logoutSuccessed; getUserInfo
     * returns it as is, so callers must handle null.
     */
    UserInfo userInfo = null;
    String TAG = ActivityAdapter.logTag;
    /**
     * Cleared when login starts, set by TyrSdkListener on channel login or switch success, and
     * consumed by setGameRoleInfo.
     */
    public static boolean justLoggedIn;

    public static UserAdapter getInstance() {
        return UserAdapterHolder.instance;
    }

    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    /**
     * 登录
     * @param   activity
     */
    @Override
    public void login(final Activity activity) {
        Log.d(TAG, "login");
        try {
            // Reset before calling the channel, so a flag left from an earlier session cannot mark
            // the next role report as a server join.
            justLoggedIn = false;
            TYRSDK.getInstance().login();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }
    }

    public void loginCanceled() {
        Log.d(TAG, "login canceled");
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }
    }

    public void loginFailed(String message) {
        Log.e(TAG, "login failed content：" + message);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onFailed(message == null ? "" : message, "");
        }
    }

    public void loginFailed(Throwable e) {
        Log.e(TAG, "login failed");
        SdkAdapter.printThrowableInfo(e);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(), "");
        }
    }

    public void loginSuccessed(Activity activity, String uid, String userName,
                               String channelToken) {
        Log.d(TAG, "login successed");
        // A fresh object each time, so fields set for a previous user, such as extra or age, do
        // not carry over.
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(channelToken);
        // The game's login notifier is called from LoginListener once this request returns, not
        // here.
        Connect.getInstance().login(activity, userInfo, new LoginListener(this));

    }

    @Override
    public void logout(Activity activity) {
        Log.d(TAG, "logout");
        try {
            // Logout success is reported as soon as the channel call returns, without waiting for
            // a channel callback.
            TYRSDK.getInstance().setGameLogOut(null);
            logoutSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
    }

    public void logoutFailed(String message) {
        Log.e(TAG, "logout failed content：" + message);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(message == null ? "" : message, "");
        }
    }

    public void logoutFailed(Throwable e) {
        Log.e(TAG, "logout failed");
        SdkAdapter.printThrowableInfo(e);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(e.getMessage(), "");
        }
    }

    public void logoutSuccessed() {
        Log.d(TAG, "logout successed");
        // Clears the user before notifying, so the game's callback already sees getUserInfo return
        // null.
        userInfo = null;
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    /**
     * 提交角色信息
     *
     * @param   activity
     * @param   gameRoleInfo
             * 角色信息
     * @param   isCreate
     *           true 为创建角色；false 为进入服务器或升级
     */
    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate) {
        Log.d(TAG, "setGameRoleInfo_" + isCreate);
        CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
        //上传角色信息
        TYRUploadInfo info = new TYRUploadInfo();
        info.setRoleid(gameRoleInfo.getGameRoleID());
        info.setRolename(gameRoleInfo.getGameRoleName());
        info.setRolelevel(gameRoleInfo.getGameRoleLevel());
        info.setZoneid(gameRoleInfo.getServerID());
        info.setZonename(gameRoleInfo.getServerName());
        info.setBalance(gameRoleInfo.getGameBalance());
        info.setVip(gameRoleInfo.getVipLevel());
        // An empty or null party name is sent as "无帮派", so the channel always gets a value.
        info.setPartyname(TextUtils.isEmpty(gameRoleInfo.getPartyName()) ? "无帮派" : gameRoleInfo.getPartyName());
        info.setAttach("原始数据");
        // Creating a role takes priority; otherwise the first update after a login is JOIN_SERVER
        // and consumes the flag, and later updates are UPGRADE. For example, login, create role,
        // then enter server gives CREATE_ROLE then JOIN_SERVER, because the create call leaves the
        // flag set.
        if (isCreate) {
            info.setType(UserUploadType.CREATE_ROLE);
        } else if (justLoggedIn) {
            info.setType(UserUploadType.JOIN_SERVER);
            justLoggedIn = false;
        } else {
            info.setType(UserUploadType.UPGRADE);
        }
        Log.d(TAG, "info.setRoleid==" + info.getRoleid());
        Log.d(TAG, "info.setRolename==" + info.getRolename());
        Log.d(TAG, "info.setRolelevel==" + info.getRolelevel());
        Log.d(TAG, "info.setZoneid==" + info.getZoneid());
        Log.d(TAG, "info.setZonename==" + info.getZonename());
        Log.d(TAG, "info.setBalance==" + info.getBalance());
        Log.d(TAG, "info.setVip==" + info.getVip());
        Log.d(TAG, "info.setPartyname==" + info.getPartyname());
        Log.d(TAG, "info.setAttach==" + info.getAttach());
        Log.d(TAG, "info.setType==" + info.getType());
        TYRSDK.getInstance().reportedRoleInfo(info);
    }

    public void switchAccountCanceled() {
        Log.d(TAG, "login canceled");
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null)
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
    }

    public void switchAccountFailed(String message) {
        Log.e(TAG, "login failed content：" + message);
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null)
            QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(message == null ? "" : message, "");
    }

    /**
     * Same steps as loginSuccessed, but the result goes to the switch-account notifier through
     * SwitchAccountListener.
     */
    public void switchAccountSuccessed(Activity activity, String uid, String userName, String channelToken) {
        Log.d(TAG, "switchAccount successed");
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(channelToken);
        //然后向游戏发送switchAccount成功的回调
        Connect.getInstance().login(activity, userInfo, new SwitchAccountListener(this));

    }
}
