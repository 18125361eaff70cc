/*
 * Sends the SDK's network requests through static methods. Each method builds a parameter map from
 * its arguments and from the process-wide fields on TYAppService, TRCore and TYSDKManager. It
 * passes the map to HttpUtils.onNetAcition with a URL getter from UrlManager, then turns the
 * onNetListener events that come back into calls on the caller's NetCallBack or NewNetCallBack.
 * The same static fields are also written here: init stores server config, login stores the token
 * and user ids, and the wallet refresh stores balances and profile strings. Most requests read
 * TYAppService.dm without a check and send appid, clientId and token, so sdkInit or InitAllData,
 * and then a login, must have run first. When TRCore.selfPay is true, the order and wallet
 * requests send TRCore's game id and token instead of the TYAppService ones.
 */
package com.sdk.tysdk.handle;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.TYSDKManager;
import com.sdk.tysdk.bean.ActionListBean;
import com.sdk.tysdk.bean.BuyCardBean;
import com.sdk.tysdk.bean.CheckPayResult;
import com.sdk.tysdk.bean.DiscountInformationBean;
import com.sdk.tysdk.bean.ErrorMsg;
import com.sdk.tysdk.bean.GameAdbean;
import com.sdk.tysdk.bean.GamePayDiscount;
import com.sdk.tysdk.bean.GiftListBean;
import com.sdk.tysdk.bean.IMG;
import com.sdk.tysdk.bean.LoginAccountBean;
import com.sdk.tysdk.bean.Loginbean;
import com.sdk.tysdk.bean.MyCouponListBean;
import com.sdk.tysdk.bean.MyGiftListBean;
import com.sdk.tysdk.bean.NewInitSdkBean;
import com.sdk.tysdk.bean.NewMsgNotice;
import com.sdk.tysdk.bean.NewPayResult;
import com.sdk.tysdk.bean.NewZJInfo;
import com.sdk.tysdk.bean.NewsListBean;
import com.sdk.tysdk.bean.OnetBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.QuickIconListBean;
import com.sdk.tysdk.bean.SpaySmallBean;
import com.sdk.tysdk.bean.TYGameRateData;
import com.sdk.tysdk.bean.TYUserInfo;
import com.sdk.tysdk.bean.TradeShouyeBean;
import com.sdk.tysdk.bean.WFTBean;
import com.sdk.tysdk.bean.WFTData;
import com.sdk.tysdk.bean.WFTInfoData;
import com.sdk.tysdk.bean.WXGFBean;
import com.sdk.tysdk.bean.ZYFPayBean;
import com.sdk.tysdk.db.ACache;
import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.event.RedEvent;
import com.sdk.tysdk.event.YBNumberEvent;
import com.sdk.tysdk.interfaces.InitSDKNetListener;
import com.sdk.tysdk.interfaces.NetCallBack;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.NewSDKInitCallBack;
import com.sdk.tysdk.interfaces.RealNameListener;
import com.sdk.tysdk.interfaces.YSXYCall;
import com.sdk.tysdk.interfaces.onNetListener;
import com.sdk.tysdk.ui.FloatWindowView;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.DataSafeUtil;
import com.sdk.tysdk.utils.DeviceMsg;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.FloatWindowUtils;
import com.sdk.tysdk.utils.HeartbeatUtils;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.JsonUtil;
import com.sdk.tysdk.utils.LG;
import com.fentato.sdk.constan.TYRCode;
import com.fentato.sdk.core.TRCore;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields, so every method here is static and works only on its arguments and the
 * shared static session. The URL getters called without a prefix, such as getAppLogin(),
 * getpaygame() and weiduan_pay(), come from the UrlManager superclass. Some onNetListener methods
 * are left empty in each anonymous listener, and for those outcomes the caller's callback receives
 * no call at all.
 */
public final class NetHandler extends UrlManager {

    /**
     * Restores any missing session fields from the cache.
     */
    public static void InitAllData(Context context) {
        // Each field below is loaded only while it is still null or empty, so values already set
        // in memory by init or login take precedence over the cached copies. The log line after
        // each assignment runs whether or not the cache actually held a value.
        ACache cache = ACache.get(context);
        if (TYAppService.tyuserinfo == null) {
            TYAppService.tyuserinfo = (TYUserInfo) cache.getAsObject("tyuserinfo");
            LG.d("ContentValues", "cacheinit:tyuserinfo");
        }
        if (TextUtils.isEmpty(TYAppService.appid)) {
            TYAppService.appid = cache.getAsString("appid");
            LG.d("ContentValues", "cacheinit:appid");
        }
        if (TextUtils.isEmpty(TYAppService.agentid)) {
            TYAppService.agentid = cache.getAsString("agentid");
            LG.d("ContentValues", "cacheinit:agentid");
        }
        if (TextUtils.isEmpty(TYAppService.clientId)) {
            TYAppService.clientId = cache.getAsString("clientId");
            LG.d("ContentValues", "cacheinit:clientId");
        }
        if (TextUtils.isEmpty(TYAppService.clientKey)) {
            TYAppService.clientKey = cache.getAsString("clientKey");
            LG.d("ContentValues", "cacheinit:clientKey");
        }
        if (TextUtils.isEmpty(TYAppService.token)) {
            TYAppService.token = cache.getAsString("token");
            LG.d("ContentValues", "cacheinit:token");
        }
        // dm is the DeviceMsg whose imeil, deviceinfo and userua fields most requests in this
        // class read directly. Restoring it here lets those maps be built when dm was otherwise
        // unset.
        if (TYAppService.dm == null) {
            TYAppService.dm = (DeviceMsg) cache.getAsObject("dm");
            LG.d("ContentValues", "cacheinit:dm");
        }
    }

    /**
     * Logs in with a username and password and, on success, chains into getUserinfo, so the
     * caller's callback receives a full TYUserInfo instead of the raw login reply. The api_token
     * comes from DataSafeUtil using the string "init", the current time in milliseconds and
     * clientKey. clientKey and dm must therefore be set; a null dm throws here before any request
     * is sent.
     */
    public static void dologin(final Activity activity, String name, String password, final NewNetCallBack<TYUserInfo> netcallback) {
        Map<String, Object> map = new HashMap<>();
        String api_token = DataSafeUtil.getApiToken("init", System.currentTimeMillis(), TYAppService.clientKey);
        map.put("game_id", TYAppService.appid);
        map.put("from", "1");
        map.put("imei", TYAppService.dm.imeil);
        map.put("deviceinfo", TYAppService.dm.deviceinfo);
        map.put("userua", TYAppService.dm.userua);
        map.put("code", DataSafeUtil.code);
        map.put("api_token", api_token);
        map.put("client_id", TYAppService.clientId);
        map.put("agentgame", TYAppService.agentid);
        map.put("username", name);
        map.put("source", "sdk");
        map.put("password", password);
        HttpUtils.onNetAcition(getAppLogin(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                try {
                    // The JSONObject is built only to check that the reply is well-formed JSON. If
                    // it is not, the JSONException catch below only logs it and no callback fires.
                    // The same silent end happens when parseJsonToBean returns null.
                    new JSONObject(jsonData);
                    Loginbean loginbean = JsonUtil.parseJsonToBean(jsonData, Loginbean.class);
                    if (loginbean != null) {
                        // mem_id is stored before the sub-account lookup, so it stays set even
                        // when that lookup fails in the next block.
                        TYAppService.mem_id = loginbean.getMem_id();
                        try {
                            // get(0) requires at least one sub-account in the reply. An empty or
                            // missing list throws, and the catch reports the parse-failure message
                            // (user info parse error) through onFail instead of going on to fetch
                            // the profile.
                            TYAppService.small_mem_id = loginbean.getSubaccount().get(0).getMem_id();
                            // The new token is stored globally before the profile request, so
                            // calls made from inside getUserinfo, such as getpayaccount, already
                            // send this session's token.
                            TYAppService.token = loginbean.getToken();
                            getUserinfo(activity, loginbean.getToken(), loginbean, netcallback);
                        } catch (Exception e) {
                            e.printStackTrace();
                            OnetError error = new OnetError();
                            error.setMsg("用户信息解析出错");
                            netcallback.onFail(error);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                // Server errors and the bind-phone event both go straight to onFail. The empty,
                // overdue, parse and afterParse events below give the caller no call.
                netcallback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {
                netcallback.onFail(error);
            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Reads one field of json as a string and returns "" when name is empty or the key is absent;
     * JSONObject.get throws JSONException for a missing key, and that is caught here. Other value
     * types are converted with String.valueOf, so the number 12 becomes "12" and an explicit JSON
     * null becomes the text "null".
     */
    private static String forJson2S(JSONObject json, String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }

        try {
            Object object = json.get(name);
            if (null != object) {
                return String.valueOf(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * Sends the same login request as dologin, with identical fields and the same getAppLogin()
     * endpoint, but only parses the reply into a LoginAccountBean for the caller. It leaves
     * mem_id, token and the other session fields untouched and does not fetch the profile.
     */
    public static void getAccountList(final Activity activity, String name, String password, final NewNetCallBack<LoginAccountBean> netcallback) {
        Map<String, Object> map = new HashMap<>();

        String api_token = DataSafeUtil.getApiToken("init", System.currentTimeMillis(), TYAppService.clientKey);
        map.put("game_id", TYAppService.appid);
        map.put("from", "1");
        map.put("imei", TYAppService.dm.imeil);
        map.put("deviceinfo", TYAppService.dm.deviceinfo);
        map.put("userua", TYAppService.dm.userua);
        map.put("code", DataSafeUtil.code);
        map.put("api_token", api_token);
        map.put("client_id", TYAppService.clientId);
        map.put("agentgame", TYAppService.agentid);
        map.put("username", name);
        map.put("source", "sdk");
        map.put("password", password);

        HttpUtils.onNetAcition(getAppLogin(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                try {
                    // A bean that failed to parse is passed on as null. An exception thrown by the
                    // caller's onSuccess is caught here and discarded, so it does not reach
                    // HttpUtils.
                    LoginAccountBean loginbean = JsonUtil.parseJsonToBean(jsonData, LoginAccountBean.class);
                    if (netcallback != null) {
                        netcallback.onSuccess(loginbean);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                // Unlike dologin, a server error is also shown to the user as a toast before
                // onFail runs.
                AppUtils.show(activity, error.getMsg());
                netcallback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {
                netcallback.onFail(error);
            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Fetches the profile for token the same way getUserinfo does, but without the loading dialog,
     * heartbeat, real-name gate or floating window. It records the two message counters on TRCore,
     * caches the token, attaches loginbean, reports success and then refreshes the wallet through
     * getpayaccount(null).
     */
    public static void getMineUserinfo(final Activity activity, final String token, final Loginbean loginbean, final NewNetCallBack<TYUserInfo> netcallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        HttpUtils.onNetAcition(getUserInfoUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {


                try {
                    Log.w("TYYSDK", "userInfo : " + jsonData);

                    TYUserInfo tyuserInfo = JsonUtil.parseJsonToBean(jsonData, TYUserInfo.class);
                    Log.w("TYYSDK", "parseJsonToBean : ");
                    if (tyuserInfo == null) {
                        LG.e("getuserinfo", "" + jsonData);

                        if (!TextUtils.isEmpty(jsonData)) {
                            // retry after stripping the malformed pokergame field
                            jsonData = jsonData.replace(",\"pokergame\":\"{}\"", "");
                            // The two replace calls remove only these exact literal forms, each
                            // including its leading comma, so the surrounding object stays valid:
                            // {"a":1,"pokergame":""} becomes {"a":1}. Any other shape of that
                            // field still fails the second parse.
                            jsonData = jsonData.replace(",\"pokergame\":\"\"", "");
                            tyuserInfo = JsonUtil.parseJsonToBean(jsonData, TYUserInfo.class);
                        }
                        if (tyuserInfo == null) {
                            OnetError error = new OnetError();
                            error.setMsg("用户信息解析出错");
                            netcallback.onFail(error);
                            return;
                        }
                    }
                    Log.w("TYYSDK", "getUserinfo : " + tyuserInfo.toString());

                    LG.d("getUserinfoliu", "" + tyuserInfo.toString());


                    TRCore.gamecirclemessage = tyuserInfo.getGamecirclemessage();

                    TRCore.tastmessage = tyuserInfo.getTastmessage();

                    Log.w("TYYSDK", "else ---------  ");
                    ACache cache = ACache.get(activity);
                    TYAppService.token = token;
                    // The token is written to ACache under "token" with a lifetime of 86400
                    // seconds (one day). InitAllData reads this key back when TYAppService.token
                    // is empty.
                    cache.put("token", TYAppService.token, 86400);
                    tyuserInfo.setLoginbean(loginbean);
                    netcallback.onSuccess(tyuserInfo);
                    // The wallet refresh starts after onSuccess, so the callback sees the profile
                    // before the balances and red-dot state in TYAppService are updated. With a
                    // null callback, its result shows only in those static fields and in EventBus
                    // events.
                    getpayaccount(null);
                    Log.w("TYYSDK", "else ----11111111-----  ");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.w("TYYSDK", "ex : " + e.getMessage());

                }
            }

            @Override
            public void getNull() {

                // An empty reply is reported as onFail(null), so failure handlers must accept a
                // null error.
                netcallback.onFail(null);

            }

            @Override
            public void getError(OnetError error) {
                netcallback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                netcallback.onFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Completes a login by fetching the user profile for token and applying its settings to the
     * static session. It then either finishes the login at once or, when the account still needs
     * real-name verification, goes through the real-name dialog first. The loading dialog is
     * opened before the request is sent.
     */
    public static void getUserinfo(final Activity activity, final String token, final Loginbean loginbean, final NewNetCallBack<TYUserInfo> netcallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        Dialogs.showLoadingDialog(activity);
        HttpUtils.onNetAcition(getUserInfoUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {


                try {
                    Log.w("TYYSDK", "userInfo : " + jsonData);

                    TYUserInfo tyuserInfo = JsonUtil.parseJsonToBean(jsonData, TYUserInfo.class);
                    if (tyuserInfo == null) {
                        LG.e("getuserinfo", "" + jsonData);

                        if (!TextUtils.isEmpty(jsonData)) {
                            // retry after stripping the malformed pokergame field
                            jsonData = jsonData.replace(",\"pokergame\":\"{}\"", "");
                            jsonData = jsonData.replace(",\"pokergame\":\"\"", "");
                            tyuserInfo = JsonUtil.parseJsonToBean(jsonData, TYUserInfo.class);
                        }
                        if (tyuserInfo == null) {
                            OnetError error = new OnetError();
                            error.setMsg("用户信息解析出错");
                            netcallback.onFail(error);
                            return;
                        }
                    }

                    // Only a positive interval is passed to HeartbeatUtils.openHeartbeat; a reply
                    // carrying 0 or a negative value makes no heartbeat call here.
                    if (tyuserInfo.getHeartbeat_interval() > 0) {
                        HeartbeatUtils.openHeartbeat(tyuserInfo.getHeartbeat_interval());
                    }

                    // identity may come back masked with '*'. The check below strips the
                    // asterisks, so a fully masked value such as "****" counts as missing, while
                    // "1234****" counts as present.
                    String identity = tyuserInfo.getIdentity();


                    TRCore.gamecirclemessage = tyuserInfo.getGamecirclemessage();
                    TRCore.gamecirclemessage = 0;
                    // These profile values overwrite the idcardcanskip that sdkInit stored from
                    // the init bean. They also overwrite the payment-password flags that
                    // getpayaccount may refresh later.
                    TYSDKManager.idcardcanskip = tyuserInfo.getIdcardcanskip();


                    TYAppService.pay_pwd_free = tyuserInfo.getPay_pwd_free();
                    TYAppService.hassetpaypassword = tyuserInfo.getHassetpaypassword();
                    TRCore.tastmessage = tyuserInfo.getTastmessage();
                    // verified identity, or verification not required: finish login directly
                    if (!TextUtils.isEmpty(identity) && !TextUtils.isEmpty(identity.replace("*", ""))
                            || TYSDKManager.hasidcard != 1) {
                        // Because && binds tighter than ||, the test reads as (identity has a
                        // visible character after removing '*') OR hasidcard != 1. With hasidcard
                        // 0, login finishes even with an empty identity; with hasidcard 1,
                        // identity must contain something other than asterisks.
                        TYSDKManager.isRealName = true;
                        ACache cache = ACache.get(activity);
                        TYAppService.token = token;
                        cache.put("token", TYAppService.token, 86400);
                        tyuserInfo.setLoginbean(loginbean);
                        netcallback.onSuccess(tyuserInfo);
                        getpayaccount(null);
                        getpayaccount(null);
                        TYAppService.ShowFloatLayout = true;
                        FloatWindowUtils.openFloatWindow(activity);
                    } else {
                        Log.w("TYYSDK", "跳转实名认证");

                        OnetError error = new OnetError();
                        error.setMsg("请先进行身份认证");
                        error.setCode(123123);
                        // isRealName stays false until the dialog's onSuccess sets it back to
                        // true.
                        TYSDKManager.isRealName = false;

                        // The real-name dialog is shown only after sdkInit has stored an init bean
                        // in TYAppService.sNewInitSdkBean.
                        if (TYAppService.sNewInitSdkBean != null) {

                            // The profile is copied into a final local so the anonymous
                            // RealNameListener can capture it.
                            final TYUserInfo finalUserinfo = tyuserInfo;
                            Dialogs.showRealName(activity, token, new RealNameListener() {
                                @Override
                                public void onClose() {
                                    // Closing the dialog still completes the login with the same
                                    // profile, the same as onSuccess, except that isRealName stays
                                    // false. Neither dialog outcome writes the token to ACache,
                                    // unlike the direct branch above.
                                    if (finalUserinfo != null) {
                                        Dialogs.showLoadingDialog(activity);
                                        finalUserinfo.setLoginbean(loginbean);
                                        netcallback.onSuccess(finalUserinfo);
                                        getpayaccount(null);
                                        TYAppService.ShowFloatLayout = true;
                                        FloatWindowUtils.openFloatWindow(activity);
                                    }
                                }

                                @Override
                                public void onFail() {

                                }

                                @Override
                                public void onSuccess() {
                                    TYSDKManager.isRealName = true;
                                    if (finalUserinfo != null) {
                                        Dialogs.showLoadingDialog(activity);
                                        finalUserinfo.setLoginbean(loginbean);
                                        netcallback.onSuccess(finalUserinfo);
                                        getpayaccount(null);
                                        TYAppService.ShowFloatLayout = true;
                                        FloatWindowUtils.openFloatWindow(activity);

                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any exception here, including one from the caller's callback or the
                    // float-window calls, is only logged.
                    e.printStackTrace();
                    Log.w("TYYSDK", "ex : " + e.getMessage());

                }
            }

            @Override
            public void getNull() {

                netcallback.onFail(null);

            }

            @Override
            public void getError(OnetError error) {
                netcallback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                netcallback.onFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Requests the SDK configuration for appid and the agent id. It copies the real-name type,
     * one-key-register flag, password tips, float shake time, agreement popup and hover button
     * settings into static fields before handing the bean to the callback. Both sdkInit and
     * sdkInit_justYSXY go through this method, so either entry point updates these fields. dm is
     * read without a check, so it must already be set.
     */
    private static void newInitSdk(final NewSDKInitCallBack netcallback) {
        Map<String, Object> map = new HashMap<>();
        String api_token = DataSafeUtil.getApiToken("init", System.currentTimeMillis(), TYAppService.clientKey);
        map.put("game_id", TYAppService.appid);
        map.put("from", "1");
        map.put("imei", TYAppService.dm.imeil);
        map.put("deviceinfo", TYAppService.dm.deviceinfo);
        map.put("userua", TYAppService.dm.userua);
        map.put("code", DataSafeUtil.code);
        map.put("api_token", api_token);
        map.put("version", TYAppService.version);
        map.put("client_id", TYAppService.clientId);
        // The agent is sent under "agent_id" here, unlike the "agentgame" key used in the login
        // and order maps.
        map.put("agent_id", TYAppService.agentid);

        HttpUtils.onNetAcition(SdkInit(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {

                NewInitSdkBean mNewInitSdkBean = JsonUtil.parseJsonToBean(jsonData, NewInitSdkBean.class);
                // A null bean is reported to onInitFail with code -10 and a message pointing at
                // the game id, and none of the static fields below are touched.
                if (mNewInitSdkBean == null) {
                    if (netcallback != null) {
                        OnetError error = new OnetError();
                        error.setMsg("NewInitSdkBean is null check gameid");
                        error.setCode(-10);
                        netcallback.onInitFail(error);
                    }
                } else {
                    // These assignments happen before onInitSuccess, so the callback and anything
                    // it starts already see the new settings.
                    TYSDKManager.real_type = mNewInitSdkBean.real_type;
                    TYAppService.one_key_reg = mNewInitSdkBean.one_key_reg;
                    TYAppService.password_tips = mNewInitSdkBean.getPassword_tips();
                    TYAppService.float_shake_time = mNewInitSdkBean.float_shake_time;
                    TYAppService.setAgreement_popup(mNewInitSdkBean.getAgreement_popup());
                    TYAppService.hover_button = mNewInitSdkBean.getHover_button();
                    TYAppService.hover_button_text = mNewInitSdkBean.getHover_button_text();
                    if (netcallback != null) {
                        netcallback.onInitSuccess(mNewInitSdkBean);
                    }
                }
            }

            @Override
            public void getNull() {
                // An empty reply becomes onInitSuccess(null), not a failure. sdkInit treats that
                // null as a parse error, and sdkInit_justYSXY passes the null on to onConfig.
                if (netcallback != null) {
                    netcallback.onInitSuccess(null);
                }
            }

            @Override
            public void getError(OnetError error) {
                if (netcallback != null) {
                    netcallback.onInitFail(error);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {
                // Every error-like event, including bind-phone and both overdue events, ends in
                // onInitFail with the error received. parseError builds its own message (SDK init
                // parse error), and only afterParse is ignored.
                if (netcallback != null) {
                    netcallback.onInitFail(error);
                }
            }

            @Override
            public void interfaceOverdue(OnetError error) {
                if (netcallback != null) {
                    netcallback.onInitFail(error);
                }
            }

            @Override
            public void needLoginOverdue(OnetError error) {
                if (netcallback != null) {
                    netcallback.onInitFail(error);
                }
            }


            @Override
            public void parseError() {
                if (netcallback != null) {
                    OnetError error = new OnetError();
                    error.setMsg("SDK初始化解析出错");
                    netcallback.onInitFail(error);
                }
            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Starts SDK initialisation: it stores the SDK info, clears the saved init flag, then, when
     * the network is up, requests the config through newInitSdk and reports progress to listener
     * as an integer status. The saved flag is set to true only on the success path without a
     * pending update, so a failure, a null bean or a needed update all leave it false.
     */
    public static void sdkInit(final Context context, final boolean isdebug, final InitSDKNetListener listener) {
        AppUtils.putSDKInfo(context);
        PreferencesUtils.saveInitedStatus(false, context);
        // Without a connection the method only shows a toast: listener gets no status, and
        // sSDKInit keeps whatever value it had.
        if (HttpUtils.isNetWorkConneted(context)) {
            newInitSdk(new NewSDKInitCallBack() {
                @Override
                public void onInitSuccess(NewInitSdkBean sNewInitSdkBean) {
                    // hasidcard and the stored init bean are read later by getUserinfo: the first
                    // drives its real-name test, and the second decides whether the real-name
                    // dialog can be shown.
                    if (sNewInitSdkBean != null) {
                        TYAppService.sSDKInit = true;
                        TYSDKManager.hasidcard = sNewInitSdkBean.hasidcard;
                        TYSDKManager.idcardcanskip = sNewInitSdkBean.idcardcanskip;
                        TYSDKManager.updateContent = sNewInitSdkBean.updateContent;
                        TYAppService.sNewInitSdkBean = sNewInitSdkBean;
                        // Status sent to listener: 2 when needUpdata() is true; otherwise 1, then
                        // the inited flag is saved, and in debug mode a 2 follows the 1. For
                        // example, isdebug true with no update gives onStatusChanged(1) and then
                        // onStatusChanged(2).
                        if (sNewInitSdkBean.needUpdata()) {
                            if (listener != null) {
                                listener.onStatusChanged(2);
                            }
                            Log.e("sdk_init", "sdkinitsc:update");
                        } else {
                            if (listener != null) {
                                listener.onStatusChanged(1);
                            }
                            PreferencesUtils.saveInitedStatus(true, context);
                            if (isdebug && listener != null) {
                                listener.onStatusChanged(2);
                            }
                        }
                    } else {
                        // Reached when newInitSdk got an empty reply. sSDKInit is set to false and
                        // the parse-error toast is shown, but listener receives no status.
                        TYAppService.sSDKInit = false;
                        AppUtils.show(context, "SDK初始化解析出错");
                        Log.e("sdk_init", "onInitSuccess: parse error");
                    }
                }

                @Override
                public void onInitFail(OnetError error) {
                    // A failure resets both the in-memory and the saved init flags. In debug mode
                    // a generic failure toast is shown first, then the server's own message in a
                    // second toast.
                    TYAppService.sSDKInit = false;
                    PreferencesUtils.saveInitedStatus(false, context);
                    if (isdebug) {
                        AppUtils.show(context, "SDK初始化失败");
                    }
                    String msg = error.getMsg();
                    AppUtils.show(context, msg);
                    Log.e("sdk_init", "onInitFail: " + msg);
                }
            });
        } else {
            AppUtils.show(context, "请检查网络");
        }
    }

    /**
     * Runs the same init request as sdkInit but only forwards the resulting bean or error to a
     * YSXYCall. It leaves sSDKInit, the saved init flag and the TYSDKManager fields that sdkInit
     * copies untouched. newInitSdk still updates its own set of static fields. With no network,
     * the listener gets onError(-1, ...) and a toast is shown.
     */
    public static void sdkInit_justYSXY(Context context, final YSXYCall listener) {
        if (HttpUtils.isNetWorkConneted(context)) {
            newInitSdk(new NewSDKInitCallBack() {
                @Override
                public void onInitFail(OnetError error) {
                    if (listener != null) {
                        listener.onError(error.getCode(), error.getMsg());
                    }
                    Log.e("sdk_init", "onInitFail: " + error.getMsg());
                }

                @Override
                public void onInitSuccess(NewInitSdkBean bean) {
                    if (listener != null) {
                        listener.onConfig(bean);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(-1, "请检查网络");
            }
            AppUtils.show(context, "请检查网络");
        }
    }

    /**
     * Refreshes the wallet and profile summary for the current game and token. It parses a
     * NewZJInfo, posts a RedEvent that is true when hasnewnotice is 1, and copies balances,
     * nickname, avatar, game name and icon, coupon count and integral into TYAppService. The URL
     * comes from the no-argument getpayaccount() in UrlManager. callback may be null, as the login
     * paths pass it; then the only effects are the static fields and the EventBus events.
     */
    public static void getpayaccount(final NewNetCallBack<NewZJInfo> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("game_id", TYAppService.appid);
        map.put("token", TYAppService.token);
        map.put("discount_type", 1);
        HttpUtils.onNetAcition(getpayaccount(), map, new onNetListener() {

            @Override
            public void getSuccess(String jsonData) {
                NewZJInfo mNewZJInfo = JsonUtil.parseJsonToBean(jsonData, NewZJInfo.class);

                if (mNewZJInfo != null) {
                    int hasnewnotice = mNewZJInfo.hasnewnotice;
                    // redindex is stored before the RedEvent is posted, so a subscriber that reads
                    // TYAppService.redindex while handling the event sees the new value.
                    TYAppService.redindex = mNewZJInfo.redindex;
                    EventBus.getDefault().post(new RedEvent(hasnewnotice == 1));
                }


                if (mNewZJInfo != null) {
                    String tyb_num = mNewZJInfo.tyb_num;
                    String balance = mNewZJInfo.balance;
                    String nickname = mNewZJInfo.nickname;
                    String avatar = mNewZJInfo.avatar;
                    String game_icon = mNewZJInfo.game_icon;
                    String game_name = mNewZJInfo.game_name;
                    String couponnum = mNewZJInfo.coupon_num;
                    String integralnum = mNewZJInfo.integral;
                    // pay_pwd_free is overwritten whenever the bean parsed, unlike the string
                    // fields below, which change only when the reply carries a non-empty value. A
                    // reply that omits nickname therefore keeps the previous nickname.
                    TYAppService.pay_pwd_free = mNewZJInfo.pay_pwd_free;
                    if (!TextUtils.isEmpty(tyb_num)) {
                        // tyb_num is parsed as a BigDecimal, so "12.50" becomes 12.50 with scale
                        // 2. The YBNumberEvent is posted only after usertyb has been replaced.
                        TYAppService.usertyb = new BigDecimal(tyb_num);
                        EventBus.getDefault().post(new YBNumberEvent());
                    }

                    if (!TextUtils.isEmpty(nickname)) {
                        TYAppService.nickname = nickname;
                    }
                    if (!TextUtils.isEmpty(avatar)) {
                        TYAppService.avatar = avatar;
                    }
                    if (!TextUtils.isEmpty(game_icon)) {
                        TYAppService.game_icon = game_icon;
                    }
                    if (!TextUtils.isEmpty(game_name)) {
                        TYAppService.game_name = game_name;
                    }

                    if (!TextUtils.isEmpty(balance)) {
                        TYAppService.usermoney = new BigDecimal(balance);
                    }
                    if (!TextUtils.isEmpty(couponnum)) {
                        TYAppService.coupon_num = couponnum;
                    }

                    if (!TextUtils.isEmpty(integralnum)) {
                        TYAppService.integral = integralnum;
                    }

                    // callback fires only when the bean parsed; a null bean produces no callback
                    // and no events.
                    if (callback != null) {
                        callback.onSuccess(mNewZJInfo);
                    }
                }
            }

            @Override
            public void getNull() {
                // An empty reply is reported with a new, blank OnetError rather than null.
                if (callback != null) {
                    callback.onFail(new OnetError());
                }
            }

            @Override
            public void getError(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }


            @Override
            public void parseError() {}

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Reports role or game data in map after adding game_id, token and, when the logged-in profile
     * has a sub-account, that sub-account's mem_id as cp_id. The caller's map is changed in place,
     * so these keys remain in it after the call. Nothing is sent when map is null or
     * TYAppService.token is empty, and callback receives no call in either case.
     */
    public static void uploadGameInfo(Map<String, Object> map, final NewNetCallBack<String> callback) {
        if (null != map) {
            // "" + appid turns a null appid into the text "null" instead of leaving the key out;
            // the same holds for token on the next line.
            map.put("game_id", "" + TYAppService.appid);
            map.put("token", "" + TYAppService.token);
            // The log copy drops token before map2Json, so the session token is not written to the
            // log. cp_id is added to map only after this copy, so it is not logged either.
            Map<String, Object> logMap = new HashMap<>(map);
            logMap.remove("token");
            String json = map2Json(logMap);
            Log.e(" tysdk_uploadGameInfo", "" + json);
            Log.e(" tysdk_uploadGameInfo_p", "" + AppUtils.PJson(json));
            if (TextUtils.isEmpty(TYAppService.token)) {
                Log.e("uploadGameInfo", "token is null");
            } else {
                // Each link from tyuserinfo to loginbean to the sub-account list is checked, and
                // the list must be non-empty, before get(0) is read.
                if (null != TYAppService.tyuserinfo && null != TYAppService.tyuserinfo.getLoginbean() && null != TYAppService.tyuserinfo.getLoginbean().getSubaccount() && TYAppService.tyuserinfo.getLoginbean().getSubaccount().size() > 0) {
                    map.put("cp_id", TYAppService.tyuserinfo.getLoginbean().getSubaccount().get(0).getMem_id());
                }
                HttpUtils.onNetAcition(uploadmemberinfo(), map, new onNetListener() {
                    @Override
                    public void getSuccess(String jsonData) {
                        // callback is used without a null check in every branch, so callers must
                        // pass one.
                        callback.onSuccess(jsonData);
                    }

                    @Override
                    public void getNull() {
                        callback.onFail(null);
                    }

                    @Override
                    public void getError(OnetError error) {
                        callback.onFail(error);
                    }

                    @Override
                    public void needBindPhone(OnetError error) {

                    }

                    @Override
                    public void interfaceOverdue(OnetError error) {

                    }

                    @Override
                    public void needLoginOverdue(OnetError error) {
                        callback.onFail(error);
                    }


                    @Override
                    public void parseError() {

                    }

                    @Override
                    public void afterParse(OnetBean bean) {

                    }
                });
            }
        }
    }

    /**
     * Adapts the JSON form of role data to the map overload by copying ten known keys with
     * forJson2S. Missing keys are sent as "", and any other keys in jsonObject are dropped. A null
     * jsonObject sends nothing and gives no callback.
     */
    public static void uploadGameInfo(JSONObject jsonObject, NewNetCallBack<String> callback) {
        if (null != jsonObject) {
            String roleid = forJson2S(jsonObject, "roleid");
            String rolename = forJson2S(jsonObject, "rolename");
            String rolelevel = forJson2S(jsonObject, "rolelevel");
            String zoneid = forJson2S(jsonObject, "zoneid");
            String zonename = forJson2S(jsonObject, "zonename");
            String balance = forJson2S(jsonObject, "balance");
            String vip = forJson2S(jsonObject, "vip");
            String partyname = forJson2S(jsonObject, "partyname");
            String rolectime = forJson2S(jsonObject, "rolectime");
            String rolelevelimtime = forJson2S(jsonObject, "rolelevelimtime");

            Map<String, Object> map = new HashMap<>();
            map.put("game_id", "" + TYAppService.appid);
            map.put("token", "" + TYAppService.token);
            map.put("roleid", roleid);
            map.put("rolename", rolename);
            map.put("rolelevel", rolelevel);
            map.put("zoneid", zoneid);
            map.put("zonename", zonename);
            map.put("balance", balance);
            map.put("vip", vip);
            map.put("partyname", partyname);
            map.put("rolectime", rolectime);
            map.put("rolelevelimtime", rolelevelimtime);
            // game_id and token set above are put again by the map overload with the same values.
            uploadGameInfo(map, callback);
        }
    }

    /**
     * Turns a flat map into a JSON-style object string in which every value is quoted text and
     * keys and values are trimmed. For example, a map of level=5 and name=" hero " gives
     * {"level":"5","name":"hero"}, in the map's iteration order, which HashMap leaves unspecified.
     * Null or empty input gives "{}".
     */
    public static String map2Json(Map map) {
        if (null == map) {
            return "{}";
        }
        if (map.size() <= 0) {
            return "{}";
        }
        String json = "{";
        Set<Map.Entry> entries = map.entrySet();
        for (Map.Entry entry : entries) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            json = json + "\"" + String.valueOf(key).trim() + "\":";
            json = json + "\"" + String.valueOf(value).trim() + "\",";
        }
        // Cutting at the last comma removes the separator added after the final value. The size
        // check above guarantees at least one comma exists by this point.
        json = json.substring(0, json.lastIndexOf(","));
        json = json + "}";
        return json;
    }

    /**
     * Posts binding, smsmbcode and username unchanged to the sendForgetCode() endpoint and returns
     * the raw reply on success. An empty reply gives no callback, and netcallback must be
     * non-null.
     */
    public static void SendMsg(String username, String smsmbcode, String binding, final NewNetCallBack<String> netcallback) {
        Map<String, Object> map = new HashMap<>();

        map.put("binding", binding);
        map.put("smsmbcode", smsmbcode);
        map.put("username", username);
        HttpUtils.onNetAcition(sendForgetCode(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                netcallback.onSuccess(jsonData);
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                netcallback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                netcallback.onFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * 忘记密码
     */
    public static void bindNewPWD(String binding, String username, String password, String code, final NetCallBack callback) {
        // Sends binding, username, the new password and the received code to forgetPassword().
        // Results use the older NetCallBack: onInitSuccess receives the raw JSON, and onInitFail
        // receives the error, or null on an empty reply.
        Map<String, Object> map = new HashMap<>();

        map.put("binding", binding);
        map.put("username", username);
        map.put("password", password);
        map.put("code", code);
        HttpUtils.onNetAcition(forgetPassword(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                callback.onInitSuccess(jsonData);
            }

            @Override
            public void getNull() {
                callback.onInitFail(null);
            }

            @Override
            public void getError(OnetError error) {
                callback.onInitFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                callback.onInitFail(error);
            }

            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Sends appid, server_id and token to logout(). It does not clear TYAppService.token or any
     * other session field itself.
     */
    public static void Logout(final NetCallBack netcallback) {
        Map<String, Object> map = new HashMap<>();


        map.put("game_id", TYAppService.appid);
        map.put("server_id", "" + TYAppService.server_id);
        map.put("token", TYAppService.token);

        HttpUtils.onNetAcition(logout(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                // netcallback is optional here; when it is null, the request still goes out and
                // nothing is reported.
                if (netcallback != null) {
                    netcallback.onInitSuccess(jsonData);
                }
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                if (netcallback != null) {
                    netcallback.onInitFail(error);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {
            }

            @Override
            public void needLoginOverdue(OnetError error) {
                if (netcallback != null) {
                    netcallback.onInitFail(error);
                }
            }

            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });


    }

    /**
     * 支付宝充值
     */
    public static void Alipay( final Activity ctx, String role, Double income_cost, String amount, String productname, String
            productdesc, String remark, String game_server, String attach, final String payway, int coupon_id, int platform_discount_type, final Handler mhandler, final NetCallBack callback
    ) {
        // Creates a game order through getpaygame() and completes it according to payway. With
        // "alipay", a non-empty alipayconfig is handed to AppUtils.toAlipay with mhandler and
        // callback. With "alipayh5", a url is returned. With "z_pay_ali_pay", the url from the
        // ZYFPayBean is returned. When no url is present, the server's payamount is returned as
        // text; for example, an integer payamount of 0 with no url gives onInitSuccess("0"). Any
        // other payway value gets no callback on success.
        Map<String, Object> map = new HashMap<>();
        // api_token is derived from clientKey before the selfPay branch, so it is built the same
        // way whichever game id and token are used.
        String api_token = DataSafeUtil.getApiToken("init", System.currentTimeMillis(), TYAppService.clientKey);
        // In selfPay mode the order is placed under TRCore's game id and token, and dm is rebuilt
        // from ctx. Otherwise TYAppService.dm must already exist, because its imeil is read
        // without a check.
        if (TRCore.selfPay) {

            map.put("game_id", TRCore.tianyuyou_game_id);
            map.put("token", TRCore.tianyuyou_token);
            TYAppService.dm = new DeviceMsg(ctx);
            String imeil = TYAppService.dm.imeil;
            map.put("imei", imeil);
        } else {
            map.put("token", TYAppService.token);
            map.put("game_id", TYAppService.appid);
            String imeil = TYAppService.dm.imeil;
            map.put("imei", imeil);
        }
        // income_amount carries the Double argument as received, while amount stays the caller's
        // string.
        map.put("income_amount", income_cost);
        map.put("amount", amount);
        map.put("from", "1");
        map.put("deviceinfo", TYAppService.dm.deviceinfo);
        map.put("userua", TYAppService.dm.userua);
        map.put("code", DataSafeUtil.code);
        map.put("api_token", api_token);
        map.put("client_id", TYAppService.clientId);
        map.put("agentgame", TYAppService.agentid);

        map.put("role", role);
        map.put("productname", productname);
        map.put("productdesc", productdesc);
        map.put("remark", remark);
        map.put("game_server", game_server);
        map.put("attach", attach);

        map.put("payway", payway);
        map.put("coupon_id", coupon_id);
        // coupon_id and platform_discount_type are sent as the ints received; discount_type is the
        // constant 1 here, as in the other order maps.
        map.put("discount_type", 1);
        map.put("platform_discount_type", platform_discount_type);
        map.toString();
        HttpUtils.onNetAcition(getpaygame(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.w("TYYSDK", "pay onInitSuccess : " + jsonData);

                String alipayconfig = JsonUtil.getFieldValue(jsonData, "alipayconfig");
                Log.w("TYYSDK", "pay onInitSuccess 11111 : " + alipayconfig);
                if (payway.equals("alipay")) {
                    if (!TextUtils.isEmpty(alipayconfig)) {
                        // Any "&amp;" in the config is turned back into "&" before it is handed
                        // on, so "a=1&amp;b=2" becomes "a=1&b=2".
                        alipayconfig = alipayconfig.replace("&amp;", "&");
                        AppUtils.toAlipay(ctx, alipayconfig, mhandler, callback);
                    } else {
                        String url = JsonUtil.getFieldValue(alipayconfig, "url");
                        if (TextUtils.isEmpty(url)) {
                            try {
                                JSONObject jsonObject = new JSONObject(jsonData);
                                int payamount = (int) jsonObject.opt("payamount");
                                callback.onInitSuccess("" + payamount);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            callback.onInitSuccess(url);
                        }
                    }
                }
                else if (payway.equals("alipayh5")) {
                    // A non-empty url is passed to the callback as is. A missing or non-integer
                    // payamount in the fallback throws, is caught, and ends with only a log line
                    // and no callback.
                    String url = JsonUtil.getFieldValue(alipayconfig, "url");
                    if (TextUtils.isEmpty(url)) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonData);
                            int payamount = (int) jsonObject.opt("payamount");
                            callback.onInitSuccess("" + payamount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onInitSuccess(url);
                    }
                } else if (payway.equals("z_pay_ali_pay")) {
                    ZYFPayBean mZYFPayBean = JsonUtil.parseJsonToBean(jsonData, ZYFPayBean.class);
                    callback.onInitSuccess(mZYFPayBean.zpayconfig.url);
                }
            }

            @Override
            public void getNull() {
                callback.onInitFail(null);
            }

            @Override
            public void getError(OnetError error) {
                // Server errors keep their code and get the order-creation-failed prefix: code 5
                // with message "x" gives ErrorMsg(5, "创建订单失败x"). The bind-phone and login-overdue
                // events use the fixed code 101 instead.
                ErrorMsg errorMsg = new ErrorMsg(error.getCode(), "创建订单失败" + error.getMsg());
                callback.onInitFail(errorMsg);
            }

            @Override
            public void needBindPhone(OnetError error) {
                ErrorMsg errorMsg = new ErrorMsg(101, "创建订单失败" + error.getMsg());
                callback.onInitFail(errorMsg);
            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                ErrorMsg errorMsg = new ErrorMsg(101, "创建订单失败" + error.getMsg());
                callback.onInitFail(errorMsg);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * Fetches the list from getWelfareList(). The token comes from TRCore in selfPay mode, and the
     * game id is sent twice, as game_id and as the string gameId.
     */
    public static void getActiveListUrl(final NewNetCallBack<ActionListBean> callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("game_id", TYAppService.appid);
        if (TRCore.selfPay) {
            map.put("token", TRCore.tianyuyou_token);
        } else {
            map.put("token", TYAppService.token);
        }

        map.put("gameId", "" + TYAppService.appid);
        HttpUtils.onNetAcition(getWelfareList(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                // A non-null reply is parsed and passed on even when parsing yields null. With a
                // null callback or a null reply, nothing is reported.
                if (callback != null && jsonData != null) {
                    ActionListBean actionListBean = JsonUtil.parseJsonToBean(jsonData, ActionListBean.class);
                    callback.onSuccess(actionListBean);
                }
            }

            @Override
            public void getNull() {
                if (callback != null) {
                    callback.onFail(new OnetError());
                }
            }

            @Override
            public void getError(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }

            }

            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * Fetches one page of messages of the given type, then recomputes the system-message flag: it
     * is reset to false and set to true if any entry's mode is not 1. For modes [1, 1, 2] the flag
     * ends true; for [1, 1] it stays false. The floating window's left or right image is then
     * reset, depending on FloatWindowUtils.isLeftDirection().
     */
    public static void getNewsList(String token, int type, int page, final NewNetCallBack newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("page", page);
        HttpUtils.onNetAcition(getNewsList(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                NewMsgNotice.getInstance().setSystemMsg(false);
                NewsListBean bean = JsonUtil.parseJsonToBean(jsonData, NewsListBean.class);
                // This loop needs a parsed bean with a data list; the flag was already cleared
                // before it runs.
                for (int j = 0; j < bean.getDatalist().size(); j++) {
                    NewsListBean.DatalistBean datalistBean = (NewsListBean.DatalistBean) bean.getDatalist().get(j);
                    if (datalistBean.getMode() != 1) {
                        NewMsgNotice.getInstance().setSystemMsg(true);
                    }
                }
                // The float window is touched only when TYSDKManager.sActivity has been set.
                if (TYSDKManager.sActivity != null) {
                    if (FloatWindowUtils.isLeftDirection()) {
                        FloatWindowView.getInstance(TYSDKManager.sActivity).setLeftImageResource();
                    } else {
                        FloatWindowView.getInstance(TYSDKManager.sActivity).setRightImageResource();
                    }
                }
                if (newNetCallBack != null) {
                    newNetCallBack.onSuccess(bean);
                }

            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                if (newNetCallBack != null) {
                    newNetCallBack.onFail(error);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }

            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Places a game order with payway "gamepay", sending the payment password in paypwd, and
     * returns the raw reply to onInitSuccess. Unlike Alipay, dm is rebuilt from ctx on every call.
     * A missing or empty game_id fails before any request, with a toast and onInitFail carrying
     * the check-game_id message.
     */
    public static void TYBPay(final Activity ctx, String role, Double income_cost, String amount, String productname, String productdesc, String remark, String game_server, String attach, String
            paypwd, int coupon_id, int platform_discount_type, int present, final NetCallBack callback
    ) {
        Map<String, Object> map = new HashMap<>();
        String api_token = DataSafeUtil.getApiToken("init", System.currentTimeMillis(), TYAppService.clientKey);
        TYAppService.dm = new DeviceMsg(ctx);
        if (TRCore.selfPay) {

            map.put("game_id", TRCore.tianyuyou_game_id);
            map.put("token", TRCore.tianyuyou_token);
            String imeil = TYAppService.dm.imeil;
            map.put("imei", imeil);
        } else {
            map.put("token", TYAppService.token);
            map.put("game_id", TYAppService.appid);
            String imeil = TYAppService.dm.imeil;
            map.put("imei", imeil);
        }


        // The cast sits inside try, so a non-String game_id throws here, the exception is
        // swallowed, and the request still goes ahead.
        try {
            String game_id = (String) map.get("game_id");
            if (game_id == null || "".equals(game_id)) {
                AppUtils.show(ctx, "检查game_id");
                callback.onInitFail("检查game_id");
                return;
            }
        } catch (Exception e) {

        }

        map.put("present", present);
        map.put("income_amount", income_cost);
        map.put("amount", amount);
        map.put("from", "1");
        map.put("deviceinfo", TYAppService.dm.deviceinfo);
        map.put("userua", TYAppService.dm.userua);
        map.put("code", DataSafeUtil.code);
        map.put("api_token", api_token);
        map.put("client_id", TYAppService.clientId);
        map.put("agentgame", TYAppService.agentid);

        map.put("role", role);
        map.put("productname", productname);
        map.put("productdesc", productdesc);
        map.put("remark", remark);
        map.put("game_server", game_server);
        map.put("attach", attach);

        map.put("payway", "gamepay");
        // "client" carries the same api_token value that is also sent under "api_token".
        map.put("client", api_token);
        map.put("paypwd", paypwd);
        map.put("coupon_id", coupon_id);
        map.put("discount_type", 1);
        map.put("platform_discount_type", platform_discount_type);


        map.toString();
        HttpUtils.onNetAcition(getpaygame(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.w("TYYSDK", "yubi pay success : " + jsonData);
                callback.onInitSuccess(jsonData);
            }

            @Override
            public void getNull() {
                callback.onInitFail(null);
            }

            @Override
            public void getError(OnetError error) {
                Log.w("TYYSDK", "yubi pay fail : " + error.getCode() + "       error.getMsg() : " + error.getMsg());
                // Server errors are wrapped with the order-creation-failed prefix and keep their
                // code; the bind-phone and login-overdue events pass the original error unchanged.
                ErrorMsg errorMsg = new ErrorMsg(error.getCode(), "创建订单失败" + error.getMsg());
                callback.onInitFail(errorMsg);
            }

            @Override
            public void needBindPhone(OnetError error) {
                callback.onInitFail(error);
            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                callback.onInitFail(error);
            }

            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * 给游戏改头像和昵称
     */
    public static void nickNameAvatar(String icon_id, String nickname, final NetCallBack callback) {
        // Sets nickname and avatar (icon_id) for the current token through getUserInfoSet(), the
        // same endpoint realNameReport uses with different fields. An empty reply becomes
        // onInitFail with an OnetError whose message is "".
        Map<String, Object> map = new HashMap<>();
        map.put("token", TYAppService.token);
        map.put("avatar", icon_id);
        map.put("nickname", nickname);
        HttpUtils.onNetAcition(getUserInfoSet(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                callback.onInitSuccess(jsonData);
            }

            @Override
            public void getNull() {
                OnetError error = new OnetError();
                error.setMsg("");
                callback.onInitFail(error);
            }

            @Override
            public void getError(OnetError error) {
                callback.onInitFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                callback.onInitFail(error);

            }

            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }


    /**
     * Creates a game order for the weixin-family pay ways and returns what the caller needs to
     * open the payment. When payway is empty it defaults to "nowweixin" if nowpay is true and
     * "weixin" otherwise. The reply is first read as JSON with an integer payamount. Only when it
     * is not valid JSON does the catch try the typed beans by payway: "spay_small" gives a
     * SpaySmallBean, "z_pay_wei_xin" gives a ZYFPayBean, and any other value gives a WFTData built
     * from a WFTBean.
     */
    public static void WFTpay(final Context ctx, String role, double income_cost, String amount, int coupon_id, String
            productname, String productdesc, String remark, String game_server, final String attach, final String payway, int platform_discount_type,
                              final NetCallBack callback, final boolean nowpay) {

        Map<String, Object> map = new HashMap<>();

        String api_token = DataSafeUtil.getApiToken("init", System.currentTimeMillis(), TYAppService.clientKey);

        if (TRCore.selfPay) {

            map.put("game_id", TRCore.tianyuyou_game_id);
            map.put("token", TRCore.tianyuyou_token);
        } else {
            map.put("token", TYAppService.token);
            map.put("game_id", TYAppService.appid);
        }

        map.put("income_amount", income_cost);
        map.put("amount", amount);
        map.put("coupon_id", coupon_id);
        map.put("from", "1");
        // dm is read without a check and is not rebuilt here, even in selfPay mode.
        String imeil = TYAppService.dm.imeil;
        map.put("imei", imeil);
        map.put("deviceinfo", TYAppService.dm.deviceinfo);
        map.put("userua", TYAppService.dm.userua);
        map.put("code", DataSafeUtil.code);
        map.put("api_token", api_token);
        map.put("client_id", TYAppService.clientId);
        map.put("agentgame", TYAppService.agentid);
        map.put("role", role);
        map.put("productname", productname);
        map.put("productdesc", productdesc);
        map.put("remark", remark);
        map.put("game_server", game_server);
        map.put("attach", attach);
        map.put("discount_type", 1);
        map.put("platform_discount_type", platform_discount_type);

        if (payway == null || TextUtils.isEmpty(payway)) {
            map.put("payway", nowpay ? "nowweixin" : "weixin");
        } else {
            map.put("payway", payway );
        }


        HttpUtils.onNetAcition(getpaygame(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                try {
                    // A JSON reply with an integer payamount goes straight to onInitSuccess as
                    // text, so {"payamount":0} gives "0". This path skips the installed-app check.
                    JSONObject jsonObject = new JSONObject(jsonData);
                    int payamount = (int) jsonObject.opt("payamount");
                    callback.onInitSuccess("" + payamount);
                } catch (JSONException e) {
                    e.printStackTrace();

                    if (payway != null && payway.equals("spay_small")) {

                        // A null SpaySmallBean or ZYFPayBean only shows the parse-error toast
                        // (data parse error, contact support with a screenshot); the callback
                        // receives nothing.
                        SpaySmallBean mSpaySmallBean = JsonUtil.parseJsonToBean(jsonData, SpaySmallBean.class);
                        if (mSpaySmallBean != null) {
                            callback.onInitSuccess(mSpaySmallBean);
                        } else {
                            AppUtils.show(ctx, "数据解析出错，截图联系客服");
                        }
                    } else if (payway != null && payway.equals("z_pay_wei_xin")) {
                        ZYFPayBean mZYFPayBean = JsonUtil.parseJsonToBean(jsonData, ZYFPayBean.class);
                        if (mZYFPayBean != null) {
                            callback.onInitSuccess(mZYFPayBean);
                        } else {
                            AppUtils.show(ctx, "数据解析出错，截图联系客服");
                        }
                    } else {
                        WFTBean wftbean = JsonUtil.parseJsonToBean(jsonData, WFTBean.class);
                        String payamount = wftbean.getPayamount();
                        String order_no = wftbean.getOrder_no();
                        WFTInfoData info;
                        String token_id = null;
                        // Without nowpay, the spay config supplies token_id. With nowpay, the
                        // nowpay config supplies pay_info instead and token_id stays null.
                        if (!nowpay) {
                            info = wftbean.getSpayconfig();
                            if (info != null) {
                                token_id = info.getToken_id();
                            }

                        } else {
                            info = wftbean.getNowpayconfig();
                        }

                        // A WFTData is sent only when payamount is non-empty, the app check passes
                        // and a config was found. The one failure reported is code 110 when the
                        // app is missing; the other gaps end with no callback.
                        if (!TextUtils.isEmpty(payamount)) {
                            if (!AppUtils.isWeixinAvailible(ctx)) {
                                ErrorMsg errorMsg = new ErrorMsg(110, "微信没有安装");
                                callback.onInitFail(errorMsg);
                                AppUtils.show(ctx, "微信没有安装");
                            } else {
                                if (info != null) {
                                    if (nowpay) {
                                        WFTData wftData = new WFTData();
                                        wftData.setPayamount(payamount);
                                        wftData.setPay_info(info.getPay_info());
                                        wftData.setOrder_no(order_no);
                                        callback.onInitSuccess(wftData);
                                    } else {
                                        WFTData wftData = new WFTData();
                                        wftData.setPayamount(payamount);
                                        wftData.setToken_id(token_id);
                                        wftData.setOrder_no(order_no);
                                        callback.onInitSuccess(wftData);
                                    }

                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void getNull() {
                // An empty reply is delivered as onInitSuccess(null), so success handlers must
                // accept null.
                callback.onInitSuccess(null);
            }

            @Override
            public void getError(OnetError error) {
                // Every server error is reported with the fixed code 101 and the
                // order-creation-failed prefix; the bind-phone and overdue events give no callback
                // here.
                ErrorMsg errorMsg = new ErrorMsg(101, "创建订单失败" + error.getMsg());
                callback.onInitFail(errorMsg);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }

            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * Creates a game order with payway "officialweixin" and "client" set to the api_token. The
     * parsed WXGFBean goes to onSuccess. In selfPay mode dm is rebuilt from ctx; otherwise it must
     * already be set.
     */
    public static void WXPay(Activity ctx, String role, Double income_cost, String amount, String productname, String
            productdesc, String remark, String game_server, String attach, int coupon_id, int platform_discount_type, final NewNetCallBack<WXGFBean> callback
    ) {
        Map<String, Object> map = new HashMap<>();

        String api_token = DataSafeUtil.getApiToken("init", System.currentTimeMillis(), TYAppService.clientKey);

        if (TRCore.selfPay) {

            map.put("game_id", TRCore.tianyuyou_game_id);
            map.put("token", TRCore.tianyuyou_token);
            TYAppService.dm = new DeviceMsg(ctx);
            String imeil = TYAppService.dm.imeil;
            map.put("imei", imeil);
        } else {
            map.put("token", TYAppService.token);
            map.put("game_id", TYAppService.appid);
            String imeil = TYAppService.dm.imeil;
            map.put("imei", imeil);
        }

        map.put("income_amount", income_cost);
        map.put("amount", amount);
        map.put("from", "1");
        map.put("deviceinfo", TYAppService.dm.deviceinfo);
        map.put("userua", TYAppService.dm.userua);
        map.put("code", DataSafeUtil.code);
        map.put("api_token", api_token);
        map.put("client_id", TYAppService.clientId);
        map.put("agentgame", TYAppService.agentid);
        map.put("role", role);
        map.put("productname", productname);
        map.put("productdesc", productdesc);
        map.put("remark", remark);
        map.put("game_server", game_server);
        map.put("attach", attach);

        map.put("payway", "officialweixin");
        map.put("client", api_token);

        map.put("coupon_id", coupon_id);
        map.put("discount_type", 1);
        map.put("platform_discount_type", platform_discount_type);

        map.toString();
        HttpUtils.onNetAcition(getpaygame(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.w("TYYSDK", "getSuccess  :  " + jsonData);
                WXGFBean mWxgfBean = JsonUtil.parseJsonToBean(jsonData, WXGFBean.class);
                if (callback != null && mWxgfBean != null) {
                    callback.onSuccess(mWxgfBean);
                } else {

                    try {
                        // This fallback builds a bean carrying only payamount, read as an integer
                        // from the raw reply. A reply that is not JSON is only logged and no
                        // callback fires.
                        JSONObject jsonObject = new JSONObject(jsonData);
                        int payamount = (int) jsonObject.opt("payamount");
                        WXGFBean bean = new WXGFBean();
                        bean.payamount = payamount;
                        callback.onSuccess(bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getNull() {
                if (callback != null) {
                    callback.onFail(null);
                }
            }

            @Override
            public void getError(OnetError error) {
                // Server errors keep their code and get the order-creation-failed prefix; the
                // bind-phone and login-overdue events pass the original error unchanged.
                Log.w("TYYSDK", "getError  :  " + error.getCode());
                OnetError e = new OnetError();
                e.setMsg("创建订单失败" + error.getMsg());
                e.setCode(error.getCode());
                if (callback != null) {
                    callback.onFail(e);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }

            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * Pays an existing order_no with "officialweixin" through weiduan_pay(). The parsed WXGFBean,
     * which may be null, goes to onSuccess. Server errors are rewritten with code 101 and the
     * order-creation-failed prefix.
     */
    public static void wd_WXPay(String order_no, final NewNetCallBack<WXGFBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", TYAppService.token);
        map.put("order_no", order_no);
        map.put("payway", "officialweixin");
        map.put("discount_type", 1);
        HttpUtils.onNetAcition(weiduan_pay(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                WXGFBean mWxgfBean = JsonUtil.parseJsonToBean(jsonData, WXGFBean.class);
                if (callback != null) {
                    callback.onSuccess(mWxgfBean);
                }
            }

            @Override
            public void getNull() {
                if (callback != null) {
                    callback.onFail(null);
                }
            }

            @Override
            public void getError(OnetError error) {
                OnetError e = new OnetError();
                e.setMsg("创建订单失败" + error.getMsg());
                e.setCode(101);
                if (callback != null) {
                    callback.onFail(e);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * Pays an existing order_no with "weixin" through weiduan_pay(). token_id comes from the
     * reply's spay config, while payamount and order_no are echoed from the arguments rather than
     * read from the reply. A missing app gives code 110 and a toast, and an empty reply gives
     * onInitSuccess(null).
     */
    public static void wd_WFTpay(final Context ctx, final String order_no, final String payamount, final NetCallBack callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("order_no", order_no);
        map.put("token", TYAppService.token);
        map.put("payway", "weixin");
        map.put("discount_type", 1);
        HttpUtils.onNetAcition(weiduan_pay(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                WFTBean wftbean = JsonUtil.parseJsonToBean(jsonData, WFTBean.class);
                WFTInfoData info = wftbean.getSpayconfig();
                String token_id = null;
                if (info != null) {
                    token_id = info.getToken_id();
                }
                if (!AppUtils.isWeixinAvailible(ctx)) {
                    ErrorMsg errorMsg = new ErrorMsg(110, "微信没有安装");
                    callback.onInitFail(errorMsg);
                    AppUtils.show(ctx, "微信没有安装");
                } else {
                    WFTData wftData = new WFTData();
                    wftData.setPayamount(payamount);
                    wftData.setToken_id(token_id);
                    wftData.setOrder_no(order_no);
                    callback.onInitSuccess(wftData);
                }
            }

            @Override
            public void getNull() {
                callback.onInitSuccess(null);
            }

            @Override
            public void getError(OnetError error) {
                ErrorMsg errorMsg = new ErrorMsg(101, "创建订单失败" + error.getMsg());
                callback.onInitFail(errorMsg);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Pays an existing order_no with "alipay" through weiduan_pay(). A non-empty alipayconfig has
     * "&amp;" restored and is handed to AppUtils.toAlipay; an empty config gives no callback. The
     * three error events all use code 101 with the order-creation-failed prefix.
     */
    public static void wd_Alipay(final Activity ctx, String order_no, final Handler mhandler, final NetCallBack callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", TYAppService.token);
        map.put("order_no", order_no);
        map.put("payway", "alipay");
        map.put("discount_type", 1);
        HttpUtils.onNetAcition(weiduan_pay(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                String alipayconfig = JsonUtil.getFieldValue(jsonData, "alipayconfig");
                if (!TextUtils.isEmpty(alipayconfig)) {
                    alipayconfig = alipayconfig.replace("&amp;", "&");
                    AppUtils.toAlipay(ctx, alipayconfig, mhandler, callback);
                }
            }

            @Override
            public void getNull() {
                callback.onInitFail(null);
            }

            @Override
            public void getError(OnetError error) {
                ErrorMsg errorMsg = new ErrorMsg(101, "创建订单失败" + error.getMsg());
                callback.onInitFail(errorMsg);
            }

            @Override
            public void needBindPhone(OnetError error) {
                ErrorMsg errorMsg = new ErrorMsg(101, "创建订单失败" + error.getMsg());
                callback.onInitFail(errorMsg);
            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                ErrorMsg errorMsg = new ErrorMsg(101, "创建订单失败" + error.getMsg());
                callback.onInitFail(errorMsg);
            }

            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Pays an existing order_no with "gamepay" and returns the raw reply. No payment password is
     * sent here, unlike TYBPay.
     */
    public static void wd_TYBPay(String order_no, final NetCallBack callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", order_no);
        map.put("token", TYAppService.token);
        map.put("payway", "gamepay");
        map.put("discount_type", 1);
        HttpUtils.onNetAcition(weiduan_pay(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                callback.onInitSuccess(jsonData);
            }

            @Override
            public void getNull() {
                callback.onInitFail(null);
            }

            @Override
            public void getError(OnetError error) {
                ErrorMsg errorMsg = new ErrorMsg(101, "创建订单失败" + error.getMsg());
                callback.onInitFail(errorMsg);
            }

            @Override
            public void needBindPhone(OnetError error) {
                callback.onInitFail(error);
            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                callback.onInitFail(error);
            }

            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * Fetches promotion data for the given token and gameId. A bean that fails to parse becomes
     * onFail with the data-parse-error message, so the caller sees either a bean or an error.
     */
    public static void getPromotion(String token, String gameId, final NewNetCallBack newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("game_id", gameId);
        HttpUtils.onNetAcition(getpromotion(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {

                DiscountInformationBean bean = JsonUtil.parseJsonToBean(jsonData, DiscountInformationBean.class);
                if (bean == null) {
                    OnetError error = new OnetError();
                    error.setMsg("数据解析出错");
                    newNetCallBack.onFail(error);
                } else {
                    newNetCallBack.onSuccess(bean);
                }

            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }

            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Sends the file at filePath with the current token, using the file-taking overload of
     * onNetAcition and the uploadFile_64() endpoint. Success passes the parsed IMG, which may be
     * null.
     */
    public static void upload(String filePath, final NetCallBack callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", TYAppService.token);
        HttpUtils.onNetAcition(uploadFile_64(), map, filePath, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                IMG mIMG = JsonUtil.parseJsonToBean(jsonData, IMG.class);
                callback.onInitSuccess(mIMG);
            }

            @Override
            public void getNull() {
                callback.onInitFail(null);
            }

            @Override
            public void getError(OnetError error) {
                callback.onInitFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                callback.onInitFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Fetches the public notice for the current game and token. A null bean and an empty reply
     * both end without a callback, and newNetCallBack must be non-null for errors.
     */
    public static void getPublicNotice(final NewNetCallBack<GameAdbean> newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", TYAppService.token);
        map.put("game_id", TYAppService.appid);
        HttpUtils.onNetAcition(getPublicNoticeUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                GameAdbean adbean = JsonUtil.parseJsonToBean(jsonData, GameAdbean.class);
                if (adbean != null) {
                    newNetCallBack.onSuccess(adbean);
                }
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Same request shape and result handling as getPublicNotice, sent to getGameNoticeUrl().
     */
    public static void getGameNotice(final NewNetCallBack<GameAdbean> newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", TYAppService.token);
        map.put("game_id", TYAppService.appid);
        HttpUtils.onNetAcition(getGameNoticeUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                GameAdbean adbean = JsonUtil.parseJsonToBean(jsonData, GameAdbean.class);
                if (adbean != null) {
                    newNetCallBack.onSuccess(adbean);
                }
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Requests gift_id for the given token. Only a reply whose status field reads as the text "1"
     * is passed to onSuccess as raw JSON; any other status gives no callback.
     */
    public static void getGift(int gift_id, String token, final NewNetCallBack newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("gift_id", gift_id);
        map.put("token", token);
        HttpUtils.onNetAcition(getGiftUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                String status = JsonUtil.getFieldValue(jsonData, "status");
                if (status.equals("1")) {
                    newNetCallBack.onSuccess(jsonData);
                }

            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Lists gifts for gameId, with getall fixed at 1. A null bean is dropped without a callback.
     */
    public static void getGiftList(String gameId, String token, final NewNetCallBack newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("game_id", gameId);
        map.put("token", token);
        map.put("getall", 1);
        HttpUtils.onNetAcition(getGameGiftUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                GiftListBean bean = JsonUtil.parseJsonToBean(jsonData, GiftListBean.class);
                if (bean != null) {
                    newNetCallBack.onSuccess(bean);
                }
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Fetches one page of the user's gifts. The parsed bean is passed on even when it is null.
     */
    public static void getMyGiftList(int page, String token, String gameId, final NewNetCallBack newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("game_id", gameId);
        map.put("token", token);
        HttpUtils.onNetAcition(getMyListGiftUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.w("TYYSDK", "jsonData  : jsonData  " + jsonData);
                MyGiftListBean bean = JsonUtil.parseJsonToBean(jsonData, MyGiftListBean.class);
                newNetCallBack.onSuccess(bean);
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Claims coupon_id for the given token and gameId and returns the raw reply; an empty reply
     * gives no callback.
     */
    public static void getCoupon(int coupon_id, String token, String gameId, final NewNetCallBack newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("coupon_id", coupon_id);
        map.put("game_id", gameId);
        HttpUtils.onNetAcition(getCouponUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                newNetCallBack.onSuccess(jsonData);
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Both branches pass jsonData through unchanged, so a null reply reaches onSuccess as null.
     */
    public static void getNewMsgNotice(final NewNetCallBack<String> newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", TYAppService.token);
        map.put("game_id", TYAppService.appid);
        HttpUtils.onNetAcition(getNewMsgNoticeUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                if (jsonData != null) {
                    newNetCallBack.onSuccess(jsonData);
                } else {
                    newNetCallBack.onSuccess(null);
                }
            }

            @Override
            public void getNull() {
            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }


    /**
     * Sends actiontype and m_id for the given token. onSuccess is skipped when the callback is
     * null, but onFail is called without that check.
     */
    public static void newsSetting(String token, String actiontype, int m_id, final NewNetCallBack<String> newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("actiontype", actiontype);
        map.put("m_id", m_id);
        HttpUtils.onNetAcition(newsSetting(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                if (newNetCallBack != null) {
                    newNetCallBack.onSuccess(jsonData);
                }
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Fetches a page of trade listings; sort, length, page and onlydeal are sent as the strings
     * received. A null bean is dropped without a callback.
     */
    public static void getRolrTrade(String token, String sort, String length, String page, String gameid, String onlydeal, final NewNetCallBack newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("sort", sort);
        map.put("length", length);
        map.put("page", page);
        map.put("game_id", gameid);
        map.put("onlydeal", onlydeal);
        map.toString();
        HttpUtils.onNetAcition(getRoleTradelist(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                TradeShouyeBean bean = JsonUtil.parseJsonToBean(jsonData, TradeShouyeBean.class);
                if (bean != null) {
                    newNetCallBack.onSuccess(bean);
                }
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Sends nickname and cp_id together with the current agent, token, game and client id, and
     * returns the raw reply. netcallback may be null for success only.
     */
    public static void addNewmmId(String nickname, String cp_id, final NewNetCallBack<String> netcallback) {
        Map<String, Object> map = new HashMap<>();

        map.put("nickname", nickname);
        map.put("cp_id", cp_id);
        map.put("agentgame", TYAppService.agentid);
        map.put("token", TYAppService.token);
        map.put("game_id", TYAppService.appid);
        map.put("client_id", TYAppService.clientId);
        HttpUtils.onNetAcition(getAddidurl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                if (netcallback != null) {
                    netcallback.onSuccess(jsonData);
                }
            }

            @Override
            public void getNull() {
                netcallback.onFail(null);
            }

            @Override
            public void getError(OnetError error) {
                netcallback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                netcallback.onFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Sends cp_id for the current token and game to getSetdefaultId() and returns the raw reply.
     */
    public static void setDefaultId(String cp_id, final NewNetCallBack<String> netcallback) {
        Map<String, Object> map = new HashMap<>();

        map.put("token", TYAppService.token);
        map.put("game_id", TYAppService.appid);
        map.put("cp_id", cp_id);
        HttpUtils.onNetAcition(getSetdefaultId(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                if (netcallback != null) {
                    netcallback.onSuccess(jsonData);
                }
            }

            @Override
            public void getNull() {
                netcallback.onFail(null);
            }

            @Override
            public void getError(OnetError error) {
                netcallback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                netcallback.onFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Fetches the rate data for amount. It stores the scene into TYRCode.scene and the rate into
     * TYAppService.rate, which the tyb order maps below put under "rate" before the caller's rate
     * replaces it. In selfPay mode TRCore's game id and token are sent.
     */
    public static void getPaytype_coupon(String amount, final NewNetCallBack<TYGameRateData> callback) {
        Map<String, Object> map = new HashMap<>();
        if (TRCore.selfPay) {
            map.put("game_id", TRCore.tianyuyou_game_id);
            map.put("token", TRCore.tianyuyou_token);
        } else {
            map.put("token", TYAppService.token);
            map.put("game_id", TYAppService.appid);
        }
        map.put("from", "1");
        map.put("amount", amount);
        HttpUtils.onNetAcition(getRate(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.w("TYYSDK", "TYGameRateData : " + jsonData);
                TYGameRateData mTYGameRateData = JsonUtil.parseJsonToBean(jsonData, TYGameRateData.class);
                // When the bean is null, the NullPointerException is caught here and the callback
                // still receives null.
                try {
                    TYRCode.scene = mTYGameRateData.getScene();
                    TYAppService.rate = mTYGameRateData.getRate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onSuccess(mTYGameRateData);
                }
            }

            @Override
            public void getNull() {
                if (callback != null) {
                    callback.onFail(null);
                }
            }

            @Override
            public void getError(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Checks order_no for the current token and returns the raw reply. The failure messages differ
     * only in their suffix after the "failed" text: 2 for a server error, 1 for bind-phone, none
     * for login-overdue, and all use code 101.
     */
    public static void checkorder(String order_no, final NetCallBack callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", "" + order_no);
        map.put("token", TYAppService.token);
        HttpUtils.onNetAcition(checkorder(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {

                callback.onInitSuccess(jsonData);

            }

            @Override
            public void getNull() {
                callback.onInitFail(null);
            }

            @Override
            public void getError(OnetError error) {
                ErrorMsg errorMsg = new ErrorMsg(101, "失败2" + error.getMsg());
                callback.onInitFail(errorMsg);
            }

            @Override
            public void needBindPhone(OnetError error) {
                ErrorMsg errorMsg = new ErrorMsg(101, "失败1" + error.getMsg());
                callback.onInitFail(errorMsg);
            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                ErrorMsg errorMsg = new ErrorMsg(101, "失败" + error.getMsg());
                callback.onInitFail(errorMsg);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Fetches the user's game balance for appid, using TRCore's token in selfPay mode, and returns
     * the raw JSON.
     */
    public static void getusergamemoney(final NewNetCallBack<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("game_id", TYAppService.appid);
        if (TRCore.selfPay) {
            map.put("token", TRCore.tianyuyou_token);
        } else {
            map.put("token", TYAppService.token);
        }
        map.put("discount_type", 1);
        HttpUtils.onNetAcition(getusergamemoney(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.w("objectAnimator", "jsonData 1111111111: " + jsonData);

                if (callback != null) {
                    callback.onSuccess(jsonData);
                }
            }

            @Override
            public void getNull() {

                if (callback != null) {
                    callback.onFail(new OnetError());
                }
            }

            @Override
            public void getError(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Registers with a username and password through getUserTelRgistAndLogin(). pwdRegiste and
     * NewPhoneRegiste post to the same endpoint and differ only in which fields they send.
     */
    public static void NewAccountRegiste(String username, String password, final NewNetCallBack<String> netcallback) {
        Map<String, Object> map = new HashMap<>();

        map.put("username", username);
        map.put("password", password);
        map.put("agentgame", TYAppService.agentid);
        map.put("game_id", TYAppService.appid);
        map.put("client_id", TYAppService.clientId);

        HttpUtils.onNetAcition(getUserTelRgistAndLogin(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                if (netcallback != null) {
                    netcallback.onSuccess(jsonData);
                }
            }

            @Override
            public void getNull() {
                netcallback.onFail(null);
            }

            @Override
            public void getError(OnetError error) {
                netcallback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                netcallback.onFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Sends only the password with agent, game and client ids, with no username field, and returns
     * the raw reply.
     */
    public static void pwdRegiste(String password, final NewNetCallBack<String> netcallback) {
        Map<String, Object> map = new HashMap<>();

        map.put("password", password);
        map.put("agentgame", TYAppService.agentid);
        map.put("game_id", TYAppService.appid);
        map.put("client_id", TYAppService.clientId);

        HttpUtils.onNetAcition(getUserTelRgistAndLogin(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                if (netcallback != null) {
                    netcallback.onSuccess(jsonData);
                }
            }

            @Override
            public void getNull() {
                netcallback.onFail(null);
            }

            @Override
            public void getError(OnetError error) {
                netcallback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                netcallback.onFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Sends the phone number under "mobile" with the password and the received code. An empty
     * reply gives no callback.
     */
    public static void NewPhoneRegiste(String username, String password, String code, final NewNetCallBack<String> netcallback) {
        Map<String, Object> map = new HashMap<>();

        map.put("password", password);
        map.put("mobile", username);
        map.put("agentgame", TYAppService.agentid);
        map.put("game_id", TYAppService.appid);
        map.put("client_id", TYAppService.clientId);
        map.put("code", code);

        HttpUtils.onNetAcition(getUserTelRgistAndLogin(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {

                if (netcallback != null) {
                    netcallback.onSuccess(jsonData);
                }
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                netcallback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                netcallback.onFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Sends the device fields and ids without any token. Note the keys "from_id" and "agent_id"
     * here, not the "from" and "agentgame" used by login. dm must be set, and the raw reply goes
     * to onSuccess.
     */
    public static void oneKeyLogin(final NewNetCallBack newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("game_id", TYAppService.appid);
        map.put("from_id", "1");
        map.put("agent_id", TYAppService.agentid);
        map.put("imei", TYAppService.dm.imeil);
        map.put("deviceinfo", TYAppService.dm.deviceinfo);
        map.put("userua", TYAppService.dm.userua);
        map.put("code", DataSafeUtil.code);
        map.put("client_id", TYAppService.clientId);
        map.put("version", TYAppService.version);
        HttpUtils.onNetAcition(onKeylogin(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                newNetCallBack.onSuccess(jsonData);
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Sends mobile and smscode (as "smsmbcode") to getMSGCodeUrl() and returns the raw reply.
     */
    public static void registerSendMsg(String mobile, String smscode, final NewNetCallBack<String> netcallback) {
        Map<String, Object> map = new HashMap<>();

        map.put("mobile", mobile);
        map.put("smsmbcode", smscode);
        HttpUtils.onNetAcition(getMSGCodeUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                netcallback.onSuccess(jsonData);
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                netcallback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                netcallback.onFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Sends mobile with a fixed template id, params and sign name to getBindPhoneCode(), and
     * returns the raw reply.
     */
    public static void sendMessage(String mobile, final NewNetCallBack<String> newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsmbcode", "SMS_60740371");//模板ID
        map.put("params", "{\"product\"：\"星途\"}");
        map.put("signname", "星途");
        HttpUtils.onNetAcition(getBindPhoneCode(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                newNetCallBack.onSuccess(jsonData);
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Sends one heartbeat for appid and token, the appid under the key "gameId". A successful
     * reply is only logged; callback is called only on empty, error or login-overdue replies.
     */
    public static void sendHeartbeat(final NewNetCallBack<String> callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("gameId", TYAppService.appid);
        map.put("token", TYAppService.token);


        HttpUtils.onNetAcition(sendHeartbeat(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.w("TYYSDK", "sendHeartbeat : " + jsonData);
            }

            @Override
            public void getNull() {
                if (callback != null) {
                    callback.onFail(new OnetError());
                }
            }

            @Override
            public void getError(OnetError error) {
                Log.w("TYYSDK", "sendHeartbeat : " + error.getMsg());
                if (callback != null) {
                    callback.onFail(error);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }


    /**
     * Fetches the quick icon list for appid, using TRCore's token in selfPay mode. A non-null
     * reply is parsed and passed on even when parsing yields null.
     */
    public static void getQuickIconList(final NewNetCallBack<QuickIconListBean> callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("game_id", TYAppService.appid);
        if (TRCore.selfPay) {
            map.put("token", TRCore.tianyuyou_token);
        } else {
            map.put("token", TYAppService.token);
        }
        HttpUtils.onNetAcition(getQuickIconListUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.w("isShowGiftRed", "QuickIconListBean : " + jsonData);

                if (callback != null && jsonData != null) {
                    QuickIconListBean quickIconList = JsonUtil.parseJsonToBean(jsonData, QuickIconListBean.class);
                    callback.onSuccess(quickIconList);
                }
            }

            @Override
            public void getNull() {
                if (callback != null) {
                    callback.onFail(new OnetError());
                }
            }

            @Override
            public void getError(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Fetches the user's coupons, filtered by available. In selfPay mode TRCore's game id and
     * token replace the token and gameId arguments. The request is logged from a copy without the
     * token.
     */
    public static void getMyCouponList(String token, String gameId, int available, final NewNetCallBack newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        if (TRCore.selfPay) {
            map.put("game_id", TRCore.tianyuyou_game_id);
            map.put("token", TRCore.tianyuyou_token);
        } else {
            map.put("token", token);
            map.put("game_id", gameId);
        }
        map.put("available", available);
        map.put("discount_type", 1);
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.e("TAG", logMap.toString());
        HttpUtils.onNetAcition(getMyCouponUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                // the server returns a bare array; wrap it for the bean
                jsonData = "{\"data\":" + jsonData + "}";

                MyCouponListBean myCouponListBean = JsonUtil.parseJsonToBean(jsonData, MyCouponListBean.class);
                Log.d("ChooseDiscountFragment", " myCouponListBean : " + jsonData);
                newNetCallBack.onSuccess(myCouponListBean);
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Fetches the pay page data for the current token into a BuyCardBean. An empty reply gives
     * onFail with a blank message.
     */
    public static void getPayPageIndex(final NewNetCallBack<BuyCardBean> callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", TYAppService.token);
        HttpUtils.onNetAcition(getPayPageIndex(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.e("ContentValues", "getSuccess()123 [" + jsonData + "]");
                if (callback != null && jsonData != null) {
                    BuyCardBean buyCardBean = JsonUtil.parseJsonToBean(jsonData, BuyCardBean.class);
                    callback.onSuccess(buyCardBean);
                }
            }

            @Override
            public void getNull() {

                OnetError error = new OnetError();
                error.setMsg("");
                callback.onFail(error);
            }

            @Override
            public void getError(OnetError error) {
                callback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                callback.onFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * Sends pwd as "free" and paypassword for the current game, using TRCore's token in selfPay
     * mode. The raw reply reaches onSuccess only if it parses as a JSON object; otherwise it is
     * only logged.
     */
    public static void getPayPasswordFree(String pwd, String paypassword, final NewNetCallBack<String> callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("game_id", TYAppService.appid);
        map.put("paypassword", paypassword);
        map.put("free", pwd);
        if (TRCore.selfPay) {
            map.put("token", TRCore.tianyuyou_token);
        } else {
            map.put("token", TYAppService.token);
        }
        HttpUtils.onNetAcition(getPayPasswordFree(), map, new onNetListener() {

            @Override
            public void getSuccess(String response) {
                if (response != null) {

                    try {
                        new JSONObject(response);


                        if (callback != null) {
                            callback.onSuccess(response);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getNull() {

                if (callback != null) {
                    callback.onFail(new OnetError());
                }
            }

            @Override
            public void getError(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * Fetches the pay discount, with the game id sent under "gameId", and uses TRCore's token in
     * selfPay mode.
     */
    public static void getPayDiscount(final NewNetCallBack<GamePayDiscount> callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("gameId", TYAppService.appid);
        if (TRCore.selfPay) {
            map.put("token", TRCore.tianyuyou_token);
        } else {
            map.put("token", TYAppService.token);
        }
        HttpUtils.onNetAcition(getPayDiscountUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.w("GamePayDiscount", "GamePayDiscount : " + jsonData);

                if (callback != null && jsonData != null) {
                    GamePayDiscount payDiscount = JsonUtil.parseJsonToBean(jsonData, GamePayDiscount.class);
                    callback.onSuccess(payDiscount);
                }
            }

            @Override
            public void getNull() {
                if (callback != null) {
                    callback.onFail(new OnetError());
                }
            }

            @Override
            public void getError(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * Claims the daily coupon for the current token. onSuccess(true) fires only when status is 1.
     * Any other status, a missing status or a non-JSON reply gives no callback.
     */
    public static void claimDailyCoupon(final NewNetCallBack<Boolean> callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", TYAppService.token);
        HttpUtils.onNetAcition(claimDailyCoupon(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.e("ContentValues", "getSuccess()1234 [" + jsonData + "]");
                if (callback != null && jsonData != null) {
                    try {
                        if (new JSONObject(jsonData).getInt("status") == 1) {
                            callback.onSuccess(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getNull() {

                OnetError error = new OnetError();
                error.setMsg("");
                callback.onFail(error);
            }

            @Override
            public void getError(OnetError error) {
                callback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                callback.onFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * Creates a card order with camelCase keys. card_id and amount are sent as text, so 6.0
     * becomes "6.0". The parsed NewPayResult, possibly null, goes to onSuccess.
     */
    public static void createVipCardOrder(int card_id, String payWay, double amount, String paypwd, final NewNetCallBack<NewPayResult> callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", TYAppService.token);
        map.put("cardId", "" + card_id);
        map.put("payWay", payWay);
        map.put("paypwd", paypwd);
        map.put("amount", "" + amount);
        HttpUtils.onNetAcition(createVipCardOrder(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.e("ContentValues", "getSuccess()1234 [" + jsonData + "]");
                if (callback != null && jsonData != null) {
                    NewPayResult result = JsonUtil.parseJsonToBean(jsonData, NewPayResult.class);
                    callback.onSuccess(result);
                }
            }

            @Override
            public void getNull() {

                OnetError error = new OnetError();
                error.setMsg("");
                callback.onFail(error);
            }

            @Override
            public void getError(OnetError error) {
                callback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                callback.onFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }


    /**
     * Creates a game order with the caller's payway and returns the parsed NewPayResult. A missing
     * game_id shows a toast and returns without calling callback, unlike TYBPay, which also
     * reports onInitFail. In selfPay mode dm is rebuilt from activity.
     */
    public static void newpay(final Activity activity, String role, Double income_cost, final String amount, String productname, String
            productdesc, String remark, String game_server, String attach, String payway, int coupon_id, int platform_discount_type
            , final Handler handler, int present, final NewNetCallBack<NewPayResult> callback
    ) {
        Map<String, Object> map = new HashMap<>();
        String api_token = DataSafeUtil.getApiToken("init", System.currentTimeMillis(), TYAppService.clientKey);


        if (TRCore.selfPay) {
            map.put("game_id", TRCore.tianyuyou_game_id);
            map.put("token", TRCore.tianyuyou_token);
            TYAppService.dm = new DeviceMsg(activity);
            String imeil = TYAppService.dm.imeil;
            map.put("imei", imeil);
        } else {
            map.put("token", TYAppService.token);
            map.put("game_id", TYAppService.appid);
            String imeil = TYAppService.dm.imeil;
            map.put("imei", imeil);
        }


        try {
            String game_id = (String) map.get("game_id");
            if (game_id == null || "".equals(game_id)) {
                AppUtils.show(activity, "检查game_id");
                return;
            }
        } catch (Exception e) {

        }

        map.put("income_amount", income_cost);

        map.put("present", present);
        map.put("amount", amount);
        map.put("from", "1");
        map.put("deviceinfo", TYAppService.dm.deviceinfo);
        map.put("userua", TYAppService.dm.userua);
        map.put("code", DataSafeUtil.code);
        map.put("api_token", api_token);
        map.put("client_id", TYAppService.clientId);
        map.put("agentgame", TYAppService.agentid);

        map.put("role", role);
        map.put("productname", productname);
        map.put("productdesc", productdesc);
        map.put("remark", remark);
        map.put("game_server", game_server);
        map.put("attach", attach);
        map.put("payway", payway);
        map.put("coupon_id", coupon_id);
        map.put("discount_type", 1);
        map.put("platform_discount_type", platform_discount_type);

        map.toString();
        HttpUtils.onNetAcition(getpaygame(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {

                Log.e("newpay_game", "" + jsonData);
                NewPayResult mNewPayResult = JsonUtil.parseJsonToBean(jsonData, NewPayResult.class);
                callback.onSuccess(mNewPayResult);
            }

            @Override
            public void getNull() {
                callback.onFail(null);
            }

            @Override
            public void getError(OnetError error) {
                // Each error event is copied into a new OnetError that keeps the code and adds the
                // order-creation-failed prefix.
                OnetError error1 = new OnetError();
                error1.setCode(error.getCode());

                error1.setMsg("创建订单失败" + error.getMsg());
                callback.onFail(error1);
            }

            @Override
            public void needBindPhone(OnetError error) {
                OnetError error1 = new OnetError();
                error1.setCode(error.getCode());

                error1.setMsg("创建订单失败" + error.getMsg());
                callback.onFail(error1);
            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                OnetError error1 = new OnetError();
                error1.setCode(error.getCode());

                error1.setMsg("创建订单失败" + error.getMsg());
                callback.onFail(error1);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * Places a balance order with payway "ptb", payagent 5 and paytype "app" through
     * getRepTYBpay(), and returns the raw reply. Every error-like event, including parseError,
     * reaches onFail.
     */
    public static void pay(int platform_discount_type, double amount, String paypwd, int coupon_id, double rate, int present, final NewNetCallBack<String> callback) {
        Map<String, Object> map = new HashMap<>();
        String api_token = DataSafeUtil.getApiToken("init", System.currentTimeMillis(), TYAppService.clientKey);
        map.put("game_id", TYAppService.appid);
        map.put("from", "1");
        map.put("imei", TYAppService.dm.imeil);
        map.put("present", present);
        map.put("deviceinfo", TYAppService.dm.deviceinfo);
        map.put("userua", TYAppService.dm.userua);
        map.put("code", DataSafeUtil.code);
        map.put("api_token", api_token);
        map.put("client_id", TYAppService.clientId);
        map.put("agentgame", TYAppService.agentid);
        map.put("token", TYAppService.token);
        map.put("payway", "ptb");
        map.put("payagent", 5);
        map.put("platform_discount_type", platform_discount_type);
        map.put("amount", amount);
        map.put("rate", TYAppService.rate);
        map.put("paytype", "app");
        map.put("paypwd", paypwd);
        map.put("coupon_id", coupon_id);
        map.put("discount_type", 1);
        // This second put replaces TYAppService.rate, so the rate argument is what the server
        // receives.
        map.put("rate", rate);
        HttpUtils.onNetAcition(getRepTYBpay(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                callback.onSuccess(jsonData);
            }

            @Override
            public void getNull() {
                callback.onFail(null);
            }

            @Override
            public void getError(OnetError error) {
                callback.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {
                callback.onFail(error);
            }

            @Override
            public void interfaceOverdue(OnetError error) {
                callback.onFail(error);
            }

            @Override
            public void needLoginOverdue(OnetError error) {
                callback.onFail(error);
            }


            @Override
            public void parseError() {
                callback.onFail(null);
            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Places an order through getRepTYBpay() for the given payway. A JSON reply with an integer
     * payamount is returned as text and ends the handler. Otherwise "officialweixin" yields a
     * WXGFBean after the app check, "z_pay_wei_xin" a ZYFPayBean, and any other payway a WFTData
     * built the same way as in WFTpay. As in pay, the rate argument replaces TYAppService.rate in
     * the map.
     */
    public static void tyb_wxpay(final Activity ctx, int platform_discount_type, double amount, int coupon_id, final String payway,
                                 double rate, final NetCallBack callback, final boolean nowpay) {
        Map<String, Object> map = new HashMap<>();
        String api_token = DataSafeUtil.getApiToken("init", System.currentTimeMillis(), TYAppService.clientKey);
        map.put("game_id", TYAppService.appid);
        map.put("from", "1");
        map.put("imei", TYAppService.dm.imeil);
        map.put("deviceinfo", TYAppService.dm.deviceinfo);
        map.put("userua", TYAppService.dm.userua);
        map.put("code", DataSafeUtil.code);
        map.put("api_token", api_token);
        map.put("client_id", TYAppService.clientId);
        map.put("agentgame", TYAppService.agentid);
        map.put("token", TYAppService.token);
        map.put("payway", payway);
        map.put("payagent", 5);
        map.put("amount", amount);
        map.put("platform_discount_type", platform_discount_type);
        map.put("paytype", "app");
        map.put("rate", TYAppService.rate);
        map.put("coupon_id", coupon_id);
        map.put("discount_type", 1);
        map.put("rate", rate);
        map.toString();
        HttpUtils.onNetAcition(getRepTYBpay(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.w("TYYSDK", "jsonData : weixin pay  :   " + jsonData + "    ： " + payway);
                if (!TextUtils.isEmpty(jsonData)) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        int payamount = (int) jsonObject.opt("payamount");
                        callback.onInitSuccess("" + payamount);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached when the reply is empty or lacks an integer payamount; from here payway
                // must be non-null.
                if (payway.equals("officialweixin")) {
                    if (!AppUtils.isWeixinAvailible(ctx)) {
                        ErrorMsg errorMsg = new ErrorMsg(110, "微信没有安装");
                        callback.onInitFail(errorMsg);
                        AppUtils.show(ctx, "微信没有安装");
                    } else {
                        WXGFBean mWxgfBean = JsonUtil.parseJsonToBean(jsonData, WXGFBean.class);
                        if (callback != null) {
                            callback.onInitSuccess(mWxgfBean);
                        }
                    }
                } else if (payway.equals("z_pay_wei_xin")) {
                    if (callback != null) {
                        ZYFPayBean mZYFPayBean = JsonUtil.parseJsonToBean(jsonData, ZYFPayBean.class);
                        callback.onInitSuccess(mZYFPayBean);
                    }
                } else {
                    WFTBean wftbean = JsonUtil.parseJsonToBean(jsonData, WFTBean.class);
                    String payamount = wftbean.getPayamount();
                    String order_no = wftbean.getOrder_no();
                    WFTInfoData info;
                    String token_id = null;
                    if (!nowpay) {
                        info = wftbean.getSpayconfig();
                        if (info != null) {
                            token_id = info.getToken_id();
                        }
                    } else {
                        info = wftbean.getNowpayconfig();
                    }

                    if (!TextUtils.isEmpty(payamount)) {
                        if (!AppUtils.isWeixinAvailible(ctx)) {
                            ErrorMsg errorMsg = new ErrorMsg(110, "微信没有安装");
                            callback.onInitFail(errorMsg);
                            AppUtils.show(ctx, "微信没有安装");
                        } else {
                            if (info != null) {
                                if (nowpay) {
                                    WFTData wftData = new WFTData();
                                    wftData.setPayamount(payamount);
                                    wftData.setPay_info(info.getPay_info());
                                    wftData.setOrder_no(order_no);
                                    callback.onInitSuccess(wftData);
                                } else {
                                    WFTData wftData = new WFTData();
                                    wftData.setPayamount(payamount);
                                    wftData.setToken_id(token_id);
                                    wftData.setOrder_no(order_no);
                                    callback.onInitSuccess(wftData);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void getNull() {
                callback.onInitFail(null);
            }

            @Override
            public void getError(OnetError error) {
                callback.onInitFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {
                callback.onInitFail(error);
            }

            @Override
            public void interfaceOverdue(OnetError error) {
                callback.onInitFail(error);
            }

            @Override
            public void needLoginOverdue(OnetError error) {
                callback.onInitFail(error);
            }


            @Override
            public void parseError() {
                callback.onInitFail(null);
            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Places a balance order with the caller's payway and returns the parsed NewPayResult. Every
     * error event, including interfaceOverdue, is rewritten with the original code and the
     * order-creation-failed prefix.
     */
    public static void tybnewpay(final Activity activity, int platform_discount_type, double amount, int coupon_id, String payway
            , final Handler handler, double rate, int present, final NewNetCallBack<NewPayResult> callback
    ) {
        Map map = new HashMap<>();
        String api_token = DataSafeUtil.getApiToken("init", System.currentTimeMillis(), TYAppService.clientKey);
        map.put("game_id", TYAppService.appid);
        map.put("from", "1");
        map.put("imei", TYAppService.dm.imeil);
        map.put("deviceinfo", TYAppService.dm.deviceinfo);
        map.put("userua", TYAppService.dm.userua);
        map.put("code", DataSafeUtil.code);
        map.put("api_token", api_token);
        map.put("present", present);
        map.put("client_id", TYAppService.clientId);
        map.put("agentgame", TYAppService.agentid);
        map.put("token", TYAppService.token);
        map.put("payway", payway);
        map.put("platform_discount_type", platform_discount_type);
        map.put("payagent", 5);
        map.put("amount", amount);
        map.put("paytype", "app");
        map.put("rate", TYAppService.rate);
        map.put("coupon_id", coupon_id);
        map.put("discount_type", 1);
        // The rate argument replaces TYAppService.rate and is sent as text, so 0.8 becomes "0.8".
        map.put("rate", "" + rate);
        map.toString();
        HttpUtils.onNetAcition(getRepTYBpay(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.e("newpay_tyb", "" + jsonData);
                NewPayResult mNewPayResult = JsonUtil.parseJsonToBean(jsonData, NewPayResult.class);
                callback.onSuccess(mNewPayResult);
            }

            @Override
            public void getNull() {
                callback.onFail(null);
            }

            @Override
            public void getError(OnetError error) {
                Log.w("TYYSDK","error : "+error.getMsg() + "  error : "+error.getUrl());
                OnetError error1 = new OnetError();
                error1.setCode(error.getCode());
                error1.setMsg("创建订单失败" + error.getMsg());
                callback.onFail(error1);
            }

            @Override
            public void needBindPhone(OnetError error) {
                OnetError error1 = new OnetError();
                error1.setCode(error.getCode());
                error1.setMsg("创建订单失败" + error.getMsg());
                callback.onFail(error1);
            }

            @Override
            public void interfaceOverdue(OnetError error) {
                OnetError error1 = new OnetError();
                error1.setCode(error.getCode());
                error1.setMsg("创建订单失败" + error.getMsg());
                callback.onFail(error1);
            }

            @Override
            public void needLoginOverdue(OnetError error) {
                OnetError error1 = new OnetError();
                error1.setCode(error.getCode());
                error1.setMsg("创建订单失败" + error.getMsg());
                callback.onFail(error1);
            }


            @Override
            public void parseError() {
                callback.onFail(null);
            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }

    /**
     * Queries order_no for the current token and passes the parsed CheckPayResult, possibly null,
     * to onSuccess.
     */
    public static void queryorder(String order_no, final NewNetCallBack<CheckPayResult> newNetCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", TYAppService.token);
        map.put("order_no", order_no);
        HttpUtils.onNetAcition(queryorder(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                CheckPayResult mCheckPayResult = JsonUtil.parseJsonToBean(jsonData, CheckPayResult.class);
                newNetCallBack.onSuccess(mCheckPayResult);
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Binds phone with smscode for the current token and returns the raw reply; an empty reply
     * gives no callback.
     */
    public static void bindPhone(final String phone, String smscode, final NewNetCallBack<String> newNetCallBack) {
        Map<String, Object> map = new HashMap<>();

        map.put("mobile", phone);
        map.put("code", smscode);
        map.put("token", TYAppService.token);
        HttpUtils.onNetAcition(getBindPhoneUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                newNetCallBack.onSuccess(jsonData);
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Submits realtype, identity and name for token to getUserInfoSet(), and returns the raw
     * reply. An empty reply gives onInitFail with a blank message.
     */
    public static void realNameReport(String token, String realtype, String identity, String name, final NetCallBack callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("realtype", realtype);
        map.put("identity", identity);
        map.put("name", name);
        HttpUtils.onNetAcition(getUserInfoSet(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                Log.w("TYYSDK", "realNameReport : " + jsonData);
                callback.onInitSuccess(jsonData);
            }

            @Override
            public void getNull() {
                OnetError error = new OnetError();
                error.setMsg("");
                callback.onInitFail(error);
            }

            @Override
            public void getError(OnetError error) {
                callback.onInitFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {
                callback.onInitFail(error);
            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Sends the old and new password with the current token and returns the raw reply.
     */
    public static void changePwd(final String oldp, final String newp, final NewNetCallBack<String> newNetCallBack) {
        Map<String, Object> map = new HashMap<>();

        map.put("oldpassword", oldp);
        map.put("token", TYAppService.token);
        map.put("password", newp);
        HttpUtils.onNetAcition(getChangePwdUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {
                newNetCallBack.onSuccess(jsonData);
            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {
                newNetCallBack.onFail(error);
            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });
    }

    /**
     * Sends actiontype with the current token to getMSGClearUrl(). Every listener method is empty,
     * so the reply is ignored.
     */
    public static void ClearMsgNew(String actiontype, final NewNetCallBack<String> callBack) {

        Map<String, Object> map = new HashMap<>();
        map.put("actiontype", actiontype);
        map.put("token", TYAppService.token);
        HttpUtils.onNetAcition(getMSGClearUrl(), map, new onNetListener() {
            @Override
            public void getSuccess(String jsonData) {

            }

            @Override
            public void getNull() {

            }

            @Override
            public void getError(OnetError error) {

            }

            @Override
            public void needBindPhone(OnetError error) {

            }

            @Override
            public void interfaceOverdue(OnetError error) {

            }

            @Override
            public void needLoginOverdue(OnetError error) {

            }


            @Override
            public void parseError() {

            }

            @Override
            public void afterParse(OnetBean bean) {

            }
        });

    }
}
