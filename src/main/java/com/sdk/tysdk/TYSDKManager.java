package com.sdk.tysdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.sdk.tysdk.bean.NewInitSdkBean;
import com.sdk.tysdk.bean.RealNameInfo;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.db.ACache;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.AccountCallBack;
import com.sdk.tysdk.interfaces.ITYApi;
import com.sdk.tysdk.interfaces.InitSDKNetListener;
import com.sdk.tysdk.interfaces.OnLoginListener;
import com.sdk.tysdk.interfaces.OnPaymentListener;
import com.sdk.tysdk.interfaces.OnUpdateListener;
import com.sdk.tysdk.run.InfoRun;
import com.sdk.tysdk.ui.TYActivity;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.DeviceMsg;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.FloatWindowUtils;
import com.sdk.tysdk.utils.HeartbeatUtils;
import com.sdk.tysdk.utils.Ry;
import com.sdk.tysdk.utils.SdkInfoUtil;
import com.sdk.tysdk.utils.UserStatasUtils;

import org.json.JSONObject;

/**
 * 天宇游sdk的入口: 游戏通过 TYFactory.getTYApi() 调用
 */
public final class TYSDKManager implements ITYApi {
    private static final String TAG = "TYSDKManager";
    private static TYSDKManager sInstance;

    public static Activity sActivity;
    public static Context sProviderContext;

    // 初始化返回的实名配置
    public static int real_type;
    public static int hasidcard;
    public static int idcardcanskip;
    public static String updateContent;
    // 当前用户是否已实名
    public static boolean isRealName;

    // 登录/注册失败时是否提示用户
    public static boolean isShowLogingErrorMsg = true;
    public static boolean isShowregistErrorMsg = true;
    // 登录/注册失败时是否回调游戏的 loginError
    public static boolean canLoginErrorCB = true;

    // 游戏设置的回调
    public static AccountCallBack accountCallBack;
    public static AccountCallBack sSwitchUserCallBack;
    public static AccountCallBack mNeedLogoutCallBack;
    public static OnPaymentListener sOnPaymentListener;

    private TYSDKManager() {
    }

    public static synchronized TYSDKManager getInstance() {
        if (sInstance == null) {
            sInstance = new TYSDKManager();
        }
        return sInstance;
    }

    @Override
    public void init(final Activity activity, String appid, String clientId, String clientKey, boolean isDebug, final InitSDKNetListener listener) {
        // Ry 的资源id在第一次使用时读取, 必须先 init
        Ry.init(activity);
        sActivity = activity;
        TYAppService.appid = appid;
        TYAppService.clientId = clientId;
        TYAppService.clientKey = clientKey;
        TYAppService.targetSdkVersion = AppUtils.targetSdkVersion_get(activity);
        TYAppService.dm = new DeviceMsg(activity);
        ACache.get(activity).put("dm", TYAppService.dm, 86400);
        SdkInfoUtil.configAndSavaeData(activity);
        NetHandler.sdkInit(activity, isDebug, new InitSDKNetListener() {
            @Override
            public void onStatusChanged(int status) {
                // 2: 需要更新, 弹出更新框 (forceUpdate==1 时不能跳过)
                final NewInitSdkBean bean = TYAppService.sNewInitSdkBean;
                if (status == 2 && bean != null) {
                    Dialogs.showUpdata(activity, bean.forceUpdate, bean.updateContent, new OnUpdateListener() {
                        @Override
                        public void update() {
                            AppUtils.openWebView(activity, bean.packageurl);
                        }

                        @Override
                        public void skip() {
                        }
                    });
                }
                if (listener != null) {
                    listener.onStatusChanged(status);
                }
            }
        });
    }

    @Override
    public void login(Activity activity, OnLoginListener listener) {
        sActivity = activity;
        Dialogs.showlogin(activity, listener);
    }

    @Override
    public void pay(Activity activity, TYPayParam param, OnPaymentListener listener) {
        sActivity = activity;
        sOnPaymentListener = listener;
        TYActivity.newInstance(activity, param);
    }

    @Override
    public void showSDKMainView(Activity activity) {
        TYActivity.newInstance(activity);
    }

    @Override
    public void uploadRoleInfo(Activity activity, JSONObject roleInfo) {
        activity.runOnUiThread(new InfoRun(activity, roleInfo));
    }

    @Override
    public void exit(final Activity activity, final View.OnClickListener onExit) {
        Dialogs.showLogout(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "exit");
                NetHandler.Logout(null);
                HeartbeatUtils.closeHeartbeat();
                FloatWindowUtils.closeFloatWindow();
                FloatWindowUtils.stop();
                UserStatasUtils.logout(activity);
                if (onExit != null) {
                    onExit.onClick(v);
                }
            }
        });
    }

    @Override
    public boolean getCanLoginErrorCB() {
        return canLoginErrorCB;
    }

    public RealNameInfo getRealNameInfo() {
        RealNameInfo info = new RealNameInfo();
        info.isRealName = isRealName;
        return info;
    }
}
