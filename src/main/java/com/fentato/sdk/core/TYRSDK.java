package com.fentato.sdk.core;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentato.sdk.TYRL;
import com.fentato.sdk.TYRUtils;
import com.fentato.sdk.bean.TYRABean;
import com.fentato.sdk.bean.TYRCPUI;
import com.fentato.sdk.bean.TYRInitResult;
import com.fentato.sdk.bean.TYRLoginBean;
import com.fentato.sdk.bean.TYRLoginResult;
import com.fentato.sdk.bean.TYRModelP;
import com.fentato.sdk.bean.TYRPayBean;
import com.fentato.sdk.bean.TYRPayGameParams;
import com.fentato.sdk.bean.TYRPayResult;
import com.fentato.sdk.bean.TYRUploadInfo;
import com.fentato.sdk.cb.IInitCB;
import com.fentato.sdk.cb.ILoginCB;
import com.fentato.sdk.cb.IOtherCB;
import com.fentato.sdk.cb.IPayCB;
import com.fentato.sdk.cb.ITYRBackCallBack;
import com.fentato.sdk.cb.TYRSDKListener;
import com.fentato.sdk.constan.TYRCode;
import com.fentato.sdk.u.RR;

import org.json.JSONObject;

/**
 * TYR 核心: 按配置创建子SDK的类 (model_p) 并调用, 把子SDK的结果转成 TYRSDKListener 的状态码
 */
public class TYRSDK {
    private static final TYRSDK instance = new TYRSDK();

    private Activity mActivity;
    private TYRSDKListener mListener;
    private IOtherCB mOtherCB;
    private boolean isInit;
    private TYRUploadInfo mRoleInfo;

    public static TYRSDK getInstance() {
        return instance;
    }

    /**
     * 子SDK参数 (配置的 sub_sdk_param), 没有时为空对象
     */
    public static JSONObject getSubSdkParam() {
        JSONObject param = TYRUtils.getConfig(null).optJSONObject("sub_sdk_param");
        return param == null ? new JSONObject() : param;
    }

    /**
     * 初始化: 创建配置的初始化类并调用, 结果由子SDK通过 setInitResult 返回
     */
    public void TYRInit(Activity activity, TYRSDKListener listener) {
        TYRL.e("TYRInit");
        mActivity = activity;
        mListener = listener;
        TYRModelP model = TYRUtils.getModelPName(activity);
        String className = model == null ? null : model.getInit_p();
        IInitCB initCB = (IInitCB) newSubSdk(className);
        if (initCB == null) {
            setInitResult(false, "TYR初始化失败: 无法创建初始化类 " + className);
            return;
        }
        initCB.onCall(new TYRInitResult());
    }

    /**
     * 登录: 创建配置的登录类并调用, 结果由子SDK通过 setLoginResult 返回
     */
    public void login() {
        checkInit();
        TYRModelP model = TYRUtils.getModelPName(mActivity);
        ILoginCB loginCB = (ILoginCB) newSubSdk(model == null ? null : model.getLogin_p());
        if (loginCB == null) {
            setLoginResult(false, new TYRLoginBean());
            return;
        }
        loginCB.onCall(new TYRLoginResult());
    }

    /**
     * 支付: 由游戏参数生成订单交给配置的支付类, 结果由子SDK通过 setPayResult 返回
     */
    public void pay(TYRPayGameParams params) {
        checkInit();
        TYRCPUI cpui = new TYRCPUI();
        cpui.setRoleid(params.getRoleid());
        cpui.setRolename(params.getRolename());
        cpui.setRolelevel(params.getRoleLevel());
        cpui.setZoneid(params.getServerId());
        cpui.setZonename(params.getServerName());
        TYRPayResult result = new TYRPayResult();
        result.setRelease_order_no(params.getCporder_sn());
        result.setProduct_name(params.getProduct_name());
        result.setAmount(String.valueOf(params.getAmount()));
        result.setCp_userinfo(cpui);
        TYRModelP model = TYRUtils.getModelPName(mActivity);
        IPayCB payCB = (IPayCB) newSubSdk(model == null ? null : model.getPay_p());
        if (payCB == null) {
            mListener.onPayResult(TYRCode.CODE_PAY_UNKNOWN, new TYRPayBean());
            return;
        }
        payCB.onCall(result);
    }

    private void checkInit() {
        if (!isInit) {
            throw new IllegalStateException("TYR未初始化");
        }
    }

    private Object newSubSdk(String className) {
        return TextUtils.isEmpty(className) ? null : TYRUtils.getObjectByFullPackageName(mActivity, className, false);
    }

    /**
     * 上报角色信息: 子SDK没有上报接口, 保存最近一次的角色
     */
    public void reportedRoleInfo(TYRUploadInfo info) {
        TYRL.e("reportedRoleInfo " + info.getType() + " " + info.getRoleid());
        mRoleInfo = info;
    }

    public TYRUploadInfo getRoleInfo() {
        return mRoleInfo;
    }

    public void setInitResult(boolean success, String msg) {
        isInit = success;
        if (mListener != null) {
            mListener.onInitChange(success ? TYRCode.CODE_INIT_SUCCESS : TYRCode.CODE_INIT_FAIL, msg);
        }
    }

    public void setLoginResult(boolean success, TYRLoginBean bean) {
        if (mListener != null) {
            mListener.onLoginChange(success ? TYRCode.CODE_LOGIN_SUCCESS : TYRCode.CODE_LOGIN_FAIL, bean);
        }
    }

    public void setPayResult(boolean success, TYRPayBean bean) {
        if (mListener != null) {
            mListener.onPayResult(success ? TYRCode.CODE_PAY_SUCCESS : TYRCode.CODE_PAY_FAIL, bean);
        }
    }

    /**
     * 子SDK(或平台)通知账号已登出
     */
    public void setSubSDKLogout() {
        if (mListener != null) {
            mListener.onLogout();
        }
    }

    /**
     * 游戏登出, 由调用方回调登出结果
     */
    public void setGameLogOut(TYRABean bean) {
        if (mOtherCB != null) {
            mOtherCB.onGameLogout(bean);
        }
    }

    /**
     * 返回键/退出: 子SDK处理退出时返回 true, 否则交给游戏的退出框
     */
    public boolean onKeyDown(Activity activity, ITYRBackCallBack callBack) {
        if (mOtherCB != null && mOtherCB.onKeyDown(activity, KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK), callBack)) {
            return true;
        }
        callBack.onGameExcit();
        return false;
    }

    /**
     * 确认退出后清理
     */
    public void exit(Activity activity) {
        TYRL.e("exit");
        isInit = false;
        mActivity = null;
    }

    /**
     * 走马灯公告, 滚动 rollTimes 次, 点关闭移除
     */
    public void setWindowMsg(final String content, final Activity activity, final int rollTimes) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
                View view = LayoutInflater.from(activity).inflate(RR.getId("tysdkn_window_msg", "layout", activity), root, false);
                final View location = view.findViewById(RR.getId("tysdkn_window_msg_location", "id", activity));
                TextView text = (TextView) view.findViewById(RR.getId("tysdkn_window_msg_text", "id", activity));
                text.setText(content);
                text.setSingleLine(true);
                text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                text.setMarqueeRepeatLimit(rollTimes);
                text.setSelected(true);
                view.findViewById(RR.getId("tysdkn_window_msg_dismiss", "id", activity)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        root.removeView(location);
                    }
                });
                root.addView(location);
            }
        });
    }

    public void setIActivityListener(IOtherCB otherCB) {
        mOtherCB = otherCB;
    }

    public void onCreate(Activity activity) {
        if (mOtherCB != null) mOtherCB.onCreate(activity);
    }

    public void onStart(Activity activity) {
        if (mOtherCB != null) mOtherCB.onStart(activity);
    }

    public void onResume(Activity activity) {
        mActivity = activity;
        if (mOtherCB != null) mOtherCB.onResume(activity);
    }

    public void onPause(Activity activity) {
        if (mOtherCB != null) mOtherCB.onPause(activity);
    }

    public void onStop(Activity activity) {
        if (mOtherCB != null) mOtherCB.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        if (mOtherCB != null) mOtherCB.onDestroy(activity);
    }

    public void onRestart(Activity activity) {
        if (mOtherCB != null) mOtherCB.onRestart(activity);
    }

    public void onNewIntent(Intent intent, Activity activity) {
        if (mOtherCB != null) mOtherCB.onNewIntent(intent, activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (mOtherCB != null) mOtherCB.onActivityResult(requestCode, resultCode, data, activity);
    }
}
