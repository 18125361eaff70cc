package com.tellerel.sdk2.init;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;
import com.tellerel.sdk2.AccountApi;
import com.tellerel.sdk2.ApiUrls;
import com.tellerel.sdk2.FloatWindowHelper;
import com.tellerel.sdk2.SdkBootstrap;
import com.tellerel.sdk2.SdkState;
import com.tellerel.sdk2.UserApi;
import com.tellerel.sdk2.beans.Code;
import com.tellerel.sdk2.beans.Config;
import com.tellerel.sdk2.beans.LoginBean;
import com.tellerel.sdk2.beans.PactBean;
import com.tellerel.sdk2.beans.SmallBean;
import com.tellerel.sdk2.listener.AccountListener;
import com.tellerel.sdk2.listener.BooleanListener;
import com.tellerel.sdk2.listener.EmptyListener;
import com.tellerel.sdk2.listener.GuestLoginListener;
import com.tellerel.sdk2.listener.InitListener;
import com.tellerel.sdk2.listener.LogoutListener;
import com.tellerel.sdk2.listener.PayListener;
import com.tellerel.sdk2.listener.RequestListener;
import com.tellerel.sdk2.utils.CPResourceUtil;
import com.tellerel.sdk2.utils.ToastUtils;
import com.tellerel.sdk2.utils.dialog.PrivacyHintDialog;
import com.tellerel.sdk2.utils.log.LogU;

import java.util.HashMap;

/** 快游 SDK 对外接口：初始化、登录、切换账号、登出、支付、角色上报 */
public class KyzhLib {
    /** 登录失效（code 100）或在悬浮球里切换账号时回调 */
    public static LogoutListener logoutListener;
    /** 在悬浮球里切换小号时回调 */
    public static AccountListener smallListener;
    public static Activity activity;

    public static void init(final Activity activity, String appId, String loginKey, String payKey,
                            boolean floatShow, boolean sensor, final InitListener listener) {
        KyzhLib.activity = activity;
        KyzhSdk.init(activity.getApplication());
        SdkState.appId = appId;
        SdkState.floatEnabled = floatShow;
        SdkState.sensorEnabled = sensor;
        SdkBootstrap.checkAuthorAndInit(new BooleanListener() {
            @Override
            public void result(boolean result) {
                if (!result) {
                    listener.error();
                    return;
                }
                SdkBootstrap.loadConfig(new RequestListener<Config.Data>() {
                    @Override
                    public void onSuccess(Config.Data data) {
                        SdkState.config = data;
                        SdkState.initialized = true;
                        PactBean pact = data.getPact();
                        if (pact != null && "2".equals(pact.getIs_open())) {
                            PrivacyHintDialog.showPactDialog(activity, pact, new EmptyListener() {
                                @Override
                                public void notice() {
                                    listener.success();
                                }
                            });
                        } else {
                            listener.success();
                        }
                    }

                    @Override
                    public void error(String error) {
                        LogU.getInstance("KyzhLib").e("init: " + error);
                        listener.error();
                    }
                });
            }
        });
    }

    /** 账号密码登录 / 注册；成功后取小号、显示悬浮球 */
    public static void startLogin(final AccountListener listener) {
        View view = View.inflate(activity, CPResourceUtil.getLayoutId("kyzh_dialog_login"), null);
        final EditText account = view.findViewById(CPResourceUtil.getId("etAccount"));
        final EditText password = view.findViewById(CPResourceUtil.getId("etPassword"));
        new AlertDialog.Builder(activity).setTitle("账号登录").setView(view).setCancelable(false)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AccountApi.loginByPassword(account.getText().toString(), password.getText().toString(), onLogin(listener));
                    }
                })
                .setNeutralButton("注册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AccountApi.register(account.getText().toString(), password.getText().toString(), onLogin(listener));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.error("取消登录");
                    }
                }).show();
    }

    private static RequestListener<LoginBean.Data> onLogin(final AccountListener listener) {
        return new RequestListener<LoginBean.Data>() {
            @Override
            public void onSuccess(LoginBean.Data data) {
                SdkState.userToken = data.getToken();
                SdkState.userName = data.getUser_name();
                UserApi.getSmallList(new RequestListener<SmallBean>() {
                    @Override
                    public void onSuccess(SmallBean bean) {
                        SdkState.smallList = bean.getData().getSmall_list().get(0);
                        FloatWindowHelper.initFloatWindow(activity);
                        listener.success(SdkState.smallList.getToken(), SdkState.smallList.getId());
                    }

                    @Override
                    public void error(String error) {
                        fail(error);
                    }
                });
            }

            @Override
            public void error(String error) {
                fail(error);
            }

            private void fail(String error) {
                ToastUtils.showL(activity, error);
                listener.error(error);
            }
        };
    }

    public static void setChangeAmountListener(LogoutListener listener) {
        logoutListener = listener;
    }

    public static void setChangeSmallListener(AccountListener listener) {
        smallListener = listener;
    }

    /** 悬浮球里选了另一个小号 */
    public static void changeSmall(SmallBean.Data.Small_list small) {
        SdkState.smallList = small;
        if (smallListener != null) {
            smallListener.success(small.getToken(), small.getId());
        }
    }

    public static void logOut(final LogoutListener listener) {
        AccountApi.logout(new RequestListener<Code>() {
            @Override
            public void onSuccess(Code data) {
                cleanData();
                FloatWindowHelper.closeFloatWindow(0);
                if (listener != null) {
                    listener.success();
                }
            }

            @Override
            public void error(String error) {
                if (listener != null) {
                    listener.error(error);
                }
            }
        });
    }

    public static void cleanData() {
        SdkState.userToken = "";
        SdkState.userName = null;
        SdkState.userInfo = null;
        SdkState.smallList = null;
        SdkState.sessionToken = null;
    }

    /** 确认后用平台币支付游戏订单 */
    public static void startPay(final Activity activity, final String orderId, final String serverId, final String money,
                                final String roleId, final String extinfo, final PayListener listener) {
        new AlertDialog.Builder(activity).setTitle("支付").setMessage("订单：" + orderId + "\n金额：" + money + " 元")
                .setCancelable(false)
                .setPositiveButton("平台币支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HashMap<String, Object> value = new HashMap<>();
                        value.put("order_id", orderId);
                        value.put("server_id", serverId);
                        value.put("money", money);
                        value.put("role_id", roleId);
                        value.put("extinfo", extinfo);
                        value.put("time", CryptoUtils.currentTimestamp());
                        value.put("sign", CryptoUtils.sign(orderId, money, SdkState.appId));
                        HashMap<String, Object> args = userArgs();
                        args.put("value", CryptoUtils.aesEncrypt(new Gson().toJson(value)));
                        UserApi.post(ApiUrls.payGoPath, args, Code.class, new RequestListener<Code>() {
                            @Override
                            public void onSuccess(Code data) {
                                listener.success(data.getData());
                            }

                            @Override
                            public void error(String error) {
                                ToastUtils.showL(activity, error);
                                listener.error(error);
                            }
                        });
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.error("取消支付");
                    }
                }).show();
    }

    public static void pushRoleInfo(String roleName, String roleId, String level, String power, String serverId,
                                    String serverName, final GuestLoginListener listener) {
        HashMap<String, Object> args = userArgs();
        args.put("role_name", roleName);
        args.put("role_id", roleId);
        args.put("level", level);
        args.put("power", power);
        args.put("server_id", serverId);
        args.put("server_name", serverName);
        UserApi.post(ApiUrls.rolePath, args, Code.class, new RequestListener<Code>() {
            @Override
            public void onSuccess(Code data) {
                listener.success();
            }

            @Override
            public void error(String error) {
                listener.error(error);
            }
        });
    }

    /** appid、member_id 与当前小号的 token */
    private static HashMap<String, Object> userArgs() {
        HashMap<String, Object> args = new HashMap<>();
        args.put("appid", SdkState.appId);
        args.put("member_id", SdkState.memberId);
        args.put("token", SdkState.smallList == null ? "" : SdkState.smallList.getToken());
        return args;
    }
}
