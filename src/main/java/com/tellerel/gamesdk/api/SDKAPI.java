/*
 * Singleton entry point that a game calls: it forwards Activity and Application lifecycle
 * callbacks and feature calls (login, account switch, logout, pay, exit, float view, role
 * reporting, channel id) to a Project that ProjectLoader loads under the name "project". The
 * project is loaded either in kyzhAppAttachBaseContext or, if still null, in init, and every
 * forwarding method dereferences it, so one of these must run first. Account events from the
 * project arrive at accountEventCallback, which turns its event and error codes into an
 * AccountEventResultInfo for the game's AccountCallBackLister. Pay and exit turn ResultCallback
 * status codes into calls on the matching listener methods.
 */
package com.tellerel.gamesdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tellerel.gamesdk.GameInfoSetting;
import com.tellerel.gamesdk.bean.AccountBean;
import com.tellerel.gamesdk.bean.AccountCallBackBean;
import com.tellerel.gamesdk.bean.PurchaseResult;
import com.tellerel.gamesdk.bean.info.AccountEventResultInfo;
import com.tellerel.gamesdk.bean.info.PlayerInfo;
import com.tellerel.gamesdk.bean.params.GameRoleParams;
import com.tellerel.gamesdk.bean.params.PayParams;
import com.google.gson.JsonObject;
import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.tellerel.gamesdk.common.utils_base.parse.project.Project;
import com.tellerel.gamesdk.common.utils_base.parse.project.ProjectLoader;
import com.tellerel.gamesdk.common.utils_base.util.Logger;
import com.tellerel.gamesdk.common.utils_base.util.BeanMapUtils;
import com.tellerel.gamesdk.common.utils_ui.ToastUtil;
import com.tellerel.gamesdk.init.GameSdk;
import com.tellerel.gamesdk.listener.AccountCallBackLister;
import com.tellerel.gamesdk.listener.ExitCallBackLister;
import com.tellerel.gamesdk.listener.InitCallBackLister;
import com.tellerel.gamesdk.listener.PurchaseCallBackListener;

import java.util.HashMap;

/**
 * SDK API<br>
 */

public class SDKAPI {

    /**
     * Holds the runtime simple class name, "SDKAPI", and is used as the log tag.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Marked volatile so that with double-checked locking, another thread never sees a reference
     * to a partly constructed instance.
     */
    private static volatile SDKAPI INSTANCE = null;

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private SDKAPI() {

    }

    /**
     * The outer check skips locking once the instance exists. The inner check inside the lock
     * stops two threads that both saw null from creating two instances.
     */
    public static SDKAPI getInstance() {
        if (INSTANCE == null) {
            synchronized (SDKAPI.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SDKAPI();
                }
            }
        }
        return INSTANCE;

    }

    /**
     * game activity oncreate中实现当前方法，调用功能方法才可生效
     *
     * @param activity {@link Activity}
     * @param bundle   {@link Bundle}
     */
    public void onCreate(Activity activity, Bundle bundle) {
        // Like the other lifecycle methods, this only forwards to the loaded project, so project
        // must already be non-null or the call throws NullPointerException.
        project.onCreate(activity, bundle);
    }

    /**
     * game activity onstart中实现当前方法，调用功能方法才可生效
     *
     * @param activity {@link Activity}
     */
    public void onStart(Activity activity) {
        project.onStart(activity);
    }

    /**
     * game activity onresume中实现当前方法，调用功能方法才可生效
     *
     * @param activity {@link Activity}
     */
    public void onResume(Activity activity) {
        project.onResume(activity);
    }

    /**
     * game avtivity onpause中实现当前方法，调用功能方法才可生效
     *
     * @param activity {@link Activity}
     */
    public void onPause(Activity activity) {
        project.onPause(activity);
    }

    /**
     * game activity onstop中实现当前方法，调用功能方法才可生效
     *
     * @param activity {@link Activity}
     */
    public void onStop(Activity activity) {
        project.onStop(activity);
    }

    /**
     * * game activity onConfigurationChanged中实现当前方法，调用功能方法才可生效
     *
     * @param activity  {@link Activity}
     * @param newConfig {@link Configuration}
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        project.onConfigurationChanged(activity, newConfig);
    }
    /**
     * * game activity onRestart中实现当前方法，调用功能方法才可生效
     * @param activity {@link Activity}
     */

    public void onRestart(Activity activity) {
        project.onRestart(activity);
    }

    /**
     * game activity ondestroy中实现当前方法，调用功能方法才可生效
     *
     * @param activity {@link Activity}
     */
    public void onDestroy(Activity activity) {
        // Logs at error level before forwarding the destroy call.
        Log.e(TAG, "onDestroy: 关闭测试");
        project.onDestroy(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        project.onNewIntent(activity,intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        project.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        project.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * Application attachBaseContext
     */
    public void kyzhAppAttachBaseContext(Context base, Application application) {
        Log.e("APPTAG", "SDKAPI kyzhAppAttachBaseContext: ");
        // GameSdk is initialised with the application and base context before the project is
        // loaded, so that step runs before any project code.
        GameSdk.getInstance().init(application, base, true);
        // Assigns unconditionally. Because init only loads when project is null, a later init
        // reuses this same instance.
        project = ProjectLoader.getInstance().load("project");
        project.kyzhAppAttachBaseContext(base, application);
    }

    /**
     * Application onCreate
     */
    public void kyzhAppOnCreate(Application application) {
        // Depends on project having been set in kyzhAppAttachBaseContext, which Android calls
        // before Application onCreate.
        project.kyzhAppOnCreate(application);
    }

    /**
     * Application onTerminate
     */
    public void kyzhAppOnTerminate(Application application) {
        project.kyzhAppOnTerminate(application);
    }

    /**
     * Application onConfigurationChanged
     */
    public void kyzhAppOnConfigurationChanged(Application application, Configuration newConfig) {
        project.kyzhAppOnConfigurationChanged(application, newConfig);
    }


    /**
     * Shared by every method. It stays null until kyzhAppAttachBaseContext or init loads it.
     */
    private Project project = null;

    /***
     *  SDK 初始化入口 <br>
     *  在Activity oncreate中实现调用
     *
     * @param activity {@link Activity}
     * @param info
     */

    public void init(final Activity activity, GameInfoSetting info, AccountCallBackLister call, InitCallBackLister callBackLister) {
        // If gameid or gamekey is empty, only a toast is shown and neither listener is called.
        // paykey is not checked here.
        if (TextUtils.isEmpty(info.gameid) || TextUtils.isEmpty(info.gamekey)) {
            Toast.makeText(activity, "请检查初始化", Toast.LENGTH_SHORT).show();
        } else {
            // A missing account listener also ends with a toast, and the init listener is never
            // called.
            if (call == null) {
                Toast.makeText(activity, "未设置监听", Toast.LENGTH_SHORT).show();
                return;
            }
            if (project == null) {
                project = ProjectLoader.getInstance().load("project");
            }
            // The listener is stored before project.init, so account events raised during or after
            // init can reach the game.
            accountCallBackLister = call;
            // The project gets the internal translating callback, not the game's listener, so raw
            // AccountCallBackBean results are converted first.
            project.setAccountCallBackLister(accountEventCallback);
            project.init(activity, info.gameid, info.gamekey, info.paykey, new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The result object is ignored. Success is reported with no data.
                    callBackLister.onSuccess();
                }

                @Override
                public void onFailure(int statusCode, String message) {
                    callBackLister.onFailure(statusCode, message);
                }
            });
        }

    }

    /**
     * Replaced on each successful init call and read by accountCallBack when it delivers events.
     */
    private AccountCallBackLister accountCallBackLister;

    /**
     * Routes only events 100 (login), 101 (switch) and 103 (logout). Any other event code, and
     * every failure, is dropped silently.
     */
    private ResultCallback accountEventCallback = new ResultCallback<AccountCallBackBean>() {

        @Override
        public void onSuccess(AccountCallBackBean result) {
            int event = result.getEvent();
            int errorCode = result.getErrorCode();
            AccountBean account = result.getAccountBean();
            String msg = result.getMsg();
            switch (event) {
                case 100:// 登录事件回调
                    loginEventCallBack(errorCode, account, msg);
                    break;
                case 101:// 切换账号事件回调
                    switchEventCallBack(errorCode, account, msg);
                    break;
                case 103:// 注销事件回调
                    logoutEventCallBack(errorCode, msg);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailure(int requestCode, String errorMessage) {

        }
    };


    /**
     * Always attaches a PlayerInfo, which is empty when accountBean is null, so the game receives
     * a non-null player object. The event is dropped if no listener has been set.
     */
    private void accountCallBack(int eventType, int statusCode, String msg, AccountBean accountBean) {
        AccountEventResultInfo resultInfo = new AccountEventResultInfo();
        resultInfo.setEventType(eventType);
        resultInfo.setStatusCode(statusCode);
        resultInfo.setMsg(msg);
        if (accountBean != null) {
            PlayerInfo playerInfo = new PlayerInfo();
            playerInfo.setPlayerId(accountBean.getUserID());
            playerInfo.setToken(accountBean.getUserToken());
            playerInfo.setName(accountBean.getUserName());
            playerInfo.setIdcard(accountBean.getIdcard());
            playerInfo.setPi(accountBean.getPi());
            resultInfo.setPlayerInfo(playerInfo);
        } else {
            PlayerInfo playerInfo = new PlayerInfo();
            resultInfo.setPlayerInfo(playerInfo);
        }
        if (accountCallBackLister != null) {
            accountCallBackLister.onAccountEventCallBack(resultInfo);
        }
    }

    /***
     *  登录事件回调
     * @param errorCode
     * @param account
     * @param msg
     */
    final void loginEventCallBack(int errorCode, AccountBean account, String msg) {
        // Maps login results: 1000 gives event type 1000 with the account, 1002 gives 1002, and
        // every other code, including 1008, gives 1001. For example, errorCode 1008 yields
        // eventType 1001 and statusCode 1008, with no account.
        if (errorCode == 1000) {
            accountCallBack(1000, 1000, msg, account);
        } else if (errorCode == 1002) {
            accountCallBack(1002, errorCode, msg, null);
        } else if (errorCode == 1008) {
            accountCallBack(1001, errorCode, msg, null);
        } else {
            accountCallBack(1001, errorCode, msg, null);
        }
    }

    /***
     *  切换账号登录事件回调
     * @param errorCode
     * @param account
     * @param msg
     */
    final void switchEventCallBack(int errorCode, AccountBean account, String msg) {
        // Maps switch results: 1000 gives event type 1003 with the account, 1002 gives 1005, and
        // any other code gives 1004 with the original code as the status.
        if (errorCode == 1000) {
            accountCallBack(1003, 1000, msg, account);
        } else if (errorCode == 1002) {
            accountCallBack(1005, errorCode, msg, null);
        } else {
            accountCallBack(1004, errorCode, msg, null);
        }
    }

    /***
     *  注销登录事件回调
     * @param errorCode
     * @param msg
     */
    final void logoutEventCallBack(int errorCode, String msg) {
        // Maps logout results: 1000 gives 1006, 1002 gives 1008, and any other code gives 1007. No
        // account is ever passed.
        if (errorCode == 1000) {
            accountCallBack(1006, 1000, msg, null);
        } else if (errorCode == 1002) {
            accountCallBack(1008, errorCode, msg, null);
        } else {
            accountCallBack(1007, errorCode, msg, null);
        }
    }


/**
 * 对外接口<br>内部处理事件生命周期
 */

    /***
     *  登录
     */
    public void login(final Activity activity) {
        // Passes null as the second argument to the project's login.
        project.login(activity, null);
    }

    /***
     *  切换账号
     */
    public void switchAccount(final Activity activity) {
        project.switchAccount(activity);
    }

    /***
     *  注销登录
     */
    public void logout(final Activity activity) {
        project.logout(activity);
    }

    public void pay(final Activity activity, PayParams payParams, PurchaseCallBackListener listener) {
        // A null payParams shows a toast and returns without calling the listener.
        if (payParams == null) {
            ToastUtil.show(activity, "购买参数错误");
            return;
        }
        // The bean is flattened into a field map before it is handed to the project.
        HashMap<String, Object> params = BeanMapUtils.toMap(payParams);
        project.pay(activity, params, new ResultCallback<PurchaseResult>() {
            @Override
            public void onSuccess(PurchaseResult result) {
                // Status 1 carries a JsonObject message with an "orderId" string. For example,
                // {"orderId":"A1"} leads to onOrderId("A1"). Status 2 reports success, and other
                // statuses produce no listener call.
                int status = result.status;
                if (status == 1) {
                    JsonObject data = (JsonObject) result.message;
                    String orderId = data.get("orderId").getAsString();
                    listener.onOrderId(orderId);
                }
                if (status == 2) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                if (listener != null) {
                    // Failure code 1002 means cancel and 1006 means complete. Every other code
                    // reaches onFailure with the original code and message.
                    if (statusCode == 1002) {
                        listener.onCancel();
                    } else if (statusCode == 1006) {
                        listener.onComplete();
                    } else {
                        listener.onFailure(statusCode, message);
                    }
                }
            }
        });
    }


    public void exit(final Activity activity, ExitCallBackLister lister) {
        // A null activity returns without notifying the exit listener.
        if (activity == null) {
            return;
        }
        project.exit(activity, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                lister.onExitDialogSuccess();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // 1002 reports a cancelled exit dialog. 1007 and every other code lead to
                // onNotExitDialog.
                if (statusCode == 1002) {
                    lister.onExitDialogCancel();
                } else if (statusCode == 1007) {
                    lister.onNotExitDialog();
                } else {
                    lister.onNotExitDialog();
                }
            }
        });
    }

    /**
     * Forwards to the project's showFloatView.
     */
    public void showFloatWindow(final Activity activity) {
        project.showFloatView(activity);
    }

    public void dismissFloatView(Activity activity) {
        project.dismissFloatView(activity);
    }

    /**
     * 游戏角色数据提交
     *
     * @param params 角色信息
     */
    public void submitRoleInfo(Activity activity, GameRoleParams params) {
        // A null params logs at debug level and shows a toast, and nothing is reported.
        if (params == null) {
            Logger.debug(TAG, "submitRoleInfo 接入错误");
            ToastUtil.show(activity, "上传角色信息错误");
            return;
        }
        HashMap<String, Object> paramsMap = BeanMapUtils.toMap(params);
        // Logs the whole role map at info level before it is reported.
        Logger.info(TAG, (Object) paramsMap.toString());
        project.reportData(activity, paramsMap);
    }

    /**
     * Returns whatever channel ID the loaded project supplies. It requires project to be non-null.
     */
    public String getChannelId() {
        return project.getChannelID();
    }
}
