/*
 * Bridges JavaScript running in a WebView to native actions. The page calls changeActivity with an
 * action name, a JSON string holding positional values under param1 to param4, and the name of a
 * JS function to call back. Each action either posts an EventBus event, calls the OnJSCallBack
 * given to the constructor, shows a dialog or starts an Alipay payment. Results go back to the
 * page through AppUtils.loadFunc with that function name, often later from a dialog click or a
 * Handler, after changeActivity has returned. The activity, WebView and optional listener are set
 * only by the constructors, and the public tag flag can switch the whole bridge off.
 */
package com.sdk.tysdk.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.bean.ErrorMsg;
import com.sdk.tysdk.bean.JSCallBackBean;
import com.sdk.tysdk.bean.StartAppJson;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.event.AutoLoginEvent;
import com.sdk.tysdk.event.CallPhoneEvent;
import com.sdk.tysdk.event.DialogEvent;
import com.sdk.tysdk.event.ExitEvent;
import com.sdk.tysdk.event.FinishSDkEvent;
import com.sdk.tysdk.event.ForgetPassEvent;
import com.sdk.tysdk.event.GiftEvent;
import com.sdk.tysdk.event.NewMessageDialogEvent;
import com.sdk.tysdk.event.NewOpenApp;
import com.sdk.tysdk.event.NewWebEvent;
import com.sdk.tysdk.event.OpenAppEvent;
import com.sdk.tysdk.event.OpenImagsEvent;
import com.sdk.tysdk.event.OpenNewApp;
import com.sdk.tysdk.event.OpenWebView;
import com.sdk.tysdk.event.PayPasswordEvent;
import com.sdk.tysdk.event.QQEvents;
import com.sdk.tysdk.event.QQGroupEvent;
import com.sdk.tysdk.event.ReturnMainEvent;
import com.sdk.tysdk.event.SwitchUserEvent;
import com.sdk.tysdk.event.ToTybEvent;
import com.sdk.tysdk.event.VerEvent;
import com.sdk.tysdk.event.WebViewFuncEvent;
import com.sdk.tysdk.handle.PhotoHandler;
import com.sdk.tysdk.interfaces.NetCallBack;
import com.sdk.tysdk.interfaces.OnJSCallBack;
import com.sdk.tysdk.interfaces.OnLoad;
import com.sdk.tysdk.interfaces.OnUploadCallBack;
import com.sdk.tysdk.interfaces.PayPassCallBack;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.JsonUtil;
import com.sdk.tysdk.utils.PayResult;
import com.sdk.tysdk.utils.des.Base64;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TYWebViewJS {
    private final static String TAG = TYWebViewJS.class.getSimpleName();
    /**
     * Target of every AppUtils.loadFunc reply, including replies sent long after the originating
     * JS call has returned.
     */
    private WebView webView;
    private Activity ctx;
    /**
     * Stays null when the object is built with the two- or three-argument constructor.
     */
    private TYPayParam tyPayParam;


    /**
     * Read at the start of every changeActivity call; while true, each call is ignored without
     * even being logged.
     */
    public boolean tag;
    /**
     * Null with the two-argument constructor, so every use (callBack, onjump, the onWebBack
     * action) checks it first.
     */
    private OnJSCallBack onJSCallBack;

    /**
     * Forwards a result bean to the listener; with no listener the bean is simply dropped.
     */
    private void callBack(JSCallBackBean jsCallBackBean) {
        if (onJSCallBack != null)
            onJSCallBack.onCallBack(jsCallBackBean);
    }

    public TYWebViewJS(WebView mwebView, Activity ctx, TYPayParam tyPayParam, OnJSCallBack onJSCallBack) {
        this.webView = mwebView;
        this.ctx = ctx;
        this.onJSCallBack = onJSCallBack;
        this.tyPayParam = tyPayParam;
    }

    public TYWebViewJS(WebView mwebView, Activity ctx, OnJSCallBack onJSCallBack) {
        this.webView = mwebView;
        this.ctx = ctx;
        this.onJSCallBack = onJSCallBack;
    }

    public TYWebViewJS(WebView mwebView, Activity ctx) {
        this.webView = mwebView;
        this.ctx = ctx;
    }

    private TYWebViewJS() {
    }

    /**
     * Shows a status dialog with the given title, message and button text, and when a view in it
     * is clicked, calls the JS function func with that view's tag as the only argument. With a
     * null WebView nothing is shown and the page never hears back.
     */
    private void alertSwitch(final WebView webView, final String func, String title, String msg, String botton) {
        if (webView != null) {
            Dialogs.showStatus(webView.getContext(), title, msg, botton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Dialogs helper is expected to store a String tag on the clicked view; a
                    // non-String tag would make this cast throw ClassCastException.
                    String tag = (String) v.getTag();
                    AppUtils.loadFunc(webView, func, tag);
                }
            });
        }
    }


    /**
     * Shows an input dialog and, on confirm, calls func with the typed text and the captured value
     * as two arguments. An empty entry shows a toast saying the field cannot be empty, and func is
     * not called for it.
     */
    private void inputText(final WebView webView, final String func, int inputty, String button_text, String describe, String title, String value) {
        if (webView != null) {
            // Captured once so the toast can be shown from inside the click listener.
            final Context context = webView.getContext();
            Dialogs.showInputLyaout(webView.getContext(), button_text, describe, inputty, title, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String tag = (String) view.getTag();
                    if (TextUtils.isEmpty(tag)) {
                        Toast.makeText(context, "不能为空", Toast.LENGTH_LONG).show();
                    } else {
                        AppUtils.loadFunc(webView, func, tag, value);
                    }
                }
            });
        }
    }


    /**
     * Decodes the order string, hands it to AppUtils.toAlipay, and reports the outcome twice: as
     * text to the page's call function and as a success or failure record with the price through
     * AppUtils. The price is parsed first, so a non-numeric totalprice throws
     * NumberFormatException before any payment starts.
     */
    private void web2AliPay(String payinfo, String totalprice, final String call) {

        final double tp = Double.parseDouble(totalprice);
        // Receives the result message that the payment flow posts back; msg.what selects between a
        // real result and an interruption.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AppUtils.alipay_code:
                        // The message object carries the raw result string, which PayResult splits
                        // into a status and info.
                        PayResult payResult = new PayResult((String) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 9000 表示支付成功，8000 表示结果确认中
                        if (TextUtils.equals(resultStatus, "9000")) {
                            AppUtils.onPayReqSuc(ctx, "支付成功", tp);
                            AppUtils.loadFunc(webView, call, "支付成功");
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            AppUtils.loadFunc(webView, call, "支付结果确认中");
                            AppUtils.onPayReqFail(ctx, "支付结果确认中", tp);
                        } else {
                            AppUtils.loadFunc(webView, call, "支付失败");
                            AppUtils.onPayReqFail(ctx, "支付失败", tp);
                        }
                        break;
                    // Any message code other than alipay_code is reported to both the page and
                    // AppUtils as a cancelled or interrupted payment.
                    default:
                        AppUtils.loadFunc(webView, call, "支付取消或者支付过程供遇到的问题,中断了支付");
                        AppUtils.onPayReqFail(ctx, "支付取消或者支付过程供遇到的问题,中断了支付", tp);
                        break;
                }
            }
        };
        //解码Base64编码的订单信息
        byte[] data = Base64.decode(payinfo);
        // Uses the platform default charset to turn the decoded bytes into text.
        String dataString = new String(data);
        //还原转义的&符号
        dataString = dataString.replace("&amp;", "&");
        // If the decoded order string is empty, no payment starts and the page's callback is never
        // called.
        if(!TextUtils.isEmpty(dataString)) {
            // Only failures before the payment starts arrive here; payment results come through
            // the Handler above.
            AppUtils.toAlipay(ctx, dataString, handler, new NetCallBack() {
                @Override
                public <T> void onInitSuccess(T entity) {
                }

                @Override
                public <T> void onInitFail(T result) {
                    // A non-null failure result is treated as an ErrorMsg and its msg goes to both
                    // the page and the failure report. A null result sends an empty string to the
                    // page and a null message to onPayReqFail.
                    if (result != null) {
                        ErrorMsg errorMsg = (ErrorMsg) result;
                        String msg = errorMsg.msg;
                        AppUtils.loadFunc(webView, call, msg);
                        AppUtils.onPayReqFail(ctx, msg, tp);
                    } else {
                        AppUtils.loadFunc(webView, call, "");
                        AppUtils.onPayReqFail(ctx, null, tp);
                    }

                }
            });
        }
    }


    /**
     * 修改头像
     */
    @JavascriptInterface
    public void changeAccountImg() {
        // Requires ctx to be a TYActivity, or the cast throws. After a successful upload only the
        // cached user info gets the new avatar URL; the page is not called back.
        new PhotoHandler((TYActivity) ctx, new OnUploadCallBack() {
            @Override
            public void onSucc(String url) {
                // Assumes TYAppService.tyuserinfo is already set; a null value would throw here.
                TYAppService.tyuserinfo.setAvatar(url);
            }
        }).showChosseItem("选择头像");
    }


    /**
     * Passes the module and URL to the listener's jump; without a listener the request is dropped.
     */
    private void onjump(String module, String url) {
        if (null != onJSCallBack) {
            onJSCallBack.jump(module, url);
        }
    }


    /**
     * Single entry point for page actions. Branches that read params expect a JSON object with the
     * named keys; a missing key, a wrong type or malformed JSON throws JSONException, which is
     * caught at the end and logged, so the page gets no reply. Actions that never read params
     * ignore it. An unknown action does nothing.
     */
    @JavascriptInterface
    public void changeActivity(final String action, String params, final String jsfunc) {
        if (tag) {
        } else {
            Log.d(TAG, "actionchangeActivity = [" + action + "], params = [" + params + "], func = [" + jsfunc + "]");
            // A null or empty action is logged and ignored.
            if (TextUtils.isEmpty(action)) {
                Log.e(TAG, "action is null ");
                return;
            }
            // Only JSONException is caught; a NumberFormatException from parseInt or a
            // ClassCastException escapes this method.
            try {
                // 只在需要参数的分支中解析 params
                JSONObject json;

                switch (action) {
                    case "onWebBack": {
                        if (onJSCallBack != null) {
                            onJSCallBack.onWebBack();
                        }
                        break;
                    }
                    case "jumpui": {
                        // Both param1 (module) and param2 (URL) must be present before the jump is
                        // forwarded.
                        json = new JSONObject(params);
                        final String module = json.getString("param1");
                        final String url = json.getString("param2");
                        Log.d(TAG, "action_url" + url);

                        onjump(module, url);
                        break;
                    }
                    case "rechargeCurrency":{
                        //充值货币
                        EventBus.getDefault().post(new ToTybEvent());
                    }
                    break;
                    case "viewhref":
                        // param1 is read only when the raw params text contains "param2" anywhere,
                        // so {"param1":"a","param2":"b"} posts NewWebEvent("b", "a").
                        json = new JSONObject(params);
                        String url = "";
                        if (params.contains("param2")) {
                            url = json.getString("param1");
                        }
                        String action_url = json.getString("param2");
                        EventBus.getDefault().post(new NewWebEvent(action_url, url));
                        break;
                    case "toast":
                        json = new JSONObject(params);
                        String msg = json.getString("param1");
                        // A toast message containing the text meaning "modified successfully" also
                        // marks the pay password as set and posts PayPasswordEvent(true) before
                        // the toast is shown.
                        if (msg.contains("修改成功")) {
                            TYAppService.hassetpaypassword = 1;
                            EventBus.getDefault().post(new PayPasswordEvent(true));
                        }
                        AppUtils.show(ctx, msg);
                        break;
                    case "startqq":
                        json = new JSONObject(params);
                        String qq = json.getString("param1");
                        String qq_group = json.getString("param2");
                        Log.w("TYYSDK", "param1 qq : " + qq);
                        // param2 must be numeric text, e.g. "123" becomes 123; other text throws
                        // NumberFormatException, which this method does not catch.
                        EventBus.getDefault().post(new QQEvents(qq, Integer.parseInt(qq_group)));
                        break;
                    case "startqqgroup":
                        json = new JSONObject(params);
                        String qq_group_key = json.getString("param1");
                        Log.w("TYYSDK", "param1 key : " + qq_group_key);
                        EventBus.getDefault().post(new QQGroupEvent(qq_group_key));
                        break;
                    case "messagedilog":
                        json = new JSONObject(params);
                        String message_title = json.getString("param1");
                        String message_botton = json.getString("param2");
                        String message_content = json.getString("param3");
                        // Arguments go in the order title (param1), button text (param2), content
                        // (param3).
                        EventBus.getDefault().post(new NewMessageDialogEvent(message_title, message_botton, message_content));
                        break;
                    case "showbotton":
                        json = new JSONObject(params);
                        // A param1 of 1 shows the button with its name, state and jsfunc; any
                        // other value posts a hidden-button event. In both cases the same event
                        // goes first to the listener and then to EventBus.
                        int showSWbutton = json.getInt("param1");
                        if (showSWbutton == 1) {
                            String name = json.getString("param2");
                            String state = json.getString("param3");
                            WebViewFuncEvent webViewfuncEvent = new WebViewFuncEvent(true, name, state, jsfunc);
                            callBack(new JSCallBackBean(webViewfuncEvent));
                            EventBus.getDefault().post(webViewfuncEvent);
                        } else {
                            WebViewFuncEvent webViewfuncEvent = new WebViewFuncEvent(false);
                            callBack(new JSCallBackBean(webViewfuncEvent));
                            EventBus.getDefault().post(webViewfuncEvent);
                        }
                        break;
                    case "hastyyapp":
                        if (webView.getContext() != null) {
                            boolean isTy = AppUtils.TYAPP(webView.getContext());
                            // Replies "1" or "0" to jsfunc; this action reads no params.
                            AppUtils.loadFunc(webView, jsfunc, isTy ? "1" : "0");
                        }
                        break;
                    case "starttyyapp":
                        json = new JSONObject(params);
                        int flag = json.getInt("param1");
                        String json1 = json.getString("param2");
                        EventBus.getDefault().post(new OpenAppEvent(flag, json1));
                        break;
                    case "opennewapp":
                        json = new JSONObject(params);
                        String xcxjson = json.getString("param1");
                        String xcxurl = json.getString("param2");
                        String env = json.getString("param3");
                        EventBus.getDefault().post(new OpenNewApp(xcxjson, xcxurl, env));
                        break;
                    case "NewOpenApp":
                        json = new JSONObject(params);
                        String openurl = json.getString("param1");
                        EventBus.getDefault().post(new NewOpenApp(openurl));
                        break;
                    case "calltelphone":
                        json = new JSONObject(params);
                        String tel_number = json.getString("param1");
                        EventBus.getDefault().post(new CallPhoneEvent(tel_number));
                        break;
                    case "closewebview":
                        // The EventBus event is posted first, then the listener gets an empty
                        // bean.
                        EventBus.getDefault().post(new FinishSDkEvent());//关闭页面webpage
                        callBack(new JSCallBackBean());
                        break;
                    case "versionupdate":
                        json = new JSONObject(params);
                        String version = json.getString("param1");
                        EventBus.getDefault().post(new VerEvent(version));
                        break;
                    case "isautologin":
                        json = new JSONObject(params);
                        int isautologin = json.getInt("param1");
                        // Only a param1 of 1 enables auto login; any other number disables it.
                        EventBus.getDefault().post(new AutoLoginEvent(isautologin == 1));
                        break;
                    case "uploadfile":
                        json = new JSONObject(params);
                        int type_pic = json.getInt("param1");
                        // When ctx is not a TYActivity the action does nothing and jsfunc is never
                        // called.
                        if (ctx instanceof TYActivity) {
                            TYActivity tyActivity = (TYActivity) ctx;
                            tyActivity.showSeletePhotoDialog(tyActivity, type_pic, new OnLoad() {
                                @Override
                                public void onLoaded(List<String> datas, boolean flag) {
                                    // Every selected item goes to jsfunc as one JSON array string,
                                    // e.g. two items give ["a","b"] and none gives []; the flag
                                    // argument is not used.
                                    JSONArray array = new JSONArray();
                                    for (String item : datas) {
                                        array.put(item);
                                    }
                                    String jsonArray = array.toString();
                                    AppUtils.loadFunc(webView, jsfunc, jsonArray);
                                }
                            });
                        }
                        break;
                    case "checkdailog":
                        json = new JSONObject(params);
                        String title = json.getString("param1");
                        String switchDatas = json.getString("param2");
                        String yes_Action_Url = json.getString("param3");
                        // param3 becomes the button text of the switch dialog.
                        alertSwitch(webView, jsfunc, title, switchDatas, yes_Action_Url);
                        break;
                    case "dailog": {
                        json = new JSONObject(params);
                        String title_dailog = json.getString("param1");
                        String message_dailog = json.getString("param2");
                        String btn_text = json.getString("param3");
                        int type_button = json.getInt("param4");
                        // A param4 of 1 sets the first DialogEvent flag; any other value clears
                        // it.
                        EventBus.getDefault().post(new DialogEvent(type_button == 1, title_dailog, message_dailog, btn_text));
                        break;
                    }
                    case "giftdailog": {
                        json = new JSONObject(params);
                        String t = json.getString("param1");
                        String title1 = json.getString("param2");
                        String url1 = json.getString("param3");
                        String tip = json.getString("param4");
                        EventBus.getDefault().post(new GiftEvent(t, title1, url1, tip));
                        break;
                    }
                    case "inputtext":
                        json = new JSONObject(params);
                        // param3 serves both as the button text and as the value passed back to
                        // jsfunc after the typed text. param2 becomes the description, param4 the
                        // title and param1 the input type.
                        String inputter_hint = json.getString("param3");
                        String inputter_input = json.getString("param2");
                        String inputter_type = json.getString("param4");
                        int input_type = json.getInt("param1");
                        inputText(webView, jsfunc, input_type, inputter_hint, inputter_input, inputter_type, inputter_hint);
                        break;
                    case "alipay_pay":
                        json = new JSONObject(params);
                        String payinfo = json.getString("param1");
                        String totalprice = json.getString("param2");
                        // param3 must exist for parsing to succeed; only param1, param2 and jsfunc
                        // reach web2AliPay.
                        String trade_no = json.getString("param3");
                        web2AliPay(payinfo, totalprice, jsfunc);
                        break;
                    case "spay_pay":
                        json = new JSONObject(params);
                        String sppayinfo = json.getString("param1");
                        String spppprice = json.getString("param2");
                        String spppttrade_no = json.getString("param3");

                        // 从支付信息中取出 token_id 并校验金额
                        String[] split1 = sppayinfo.split("&token_id=");
                        if (split1.length >= 2) {
                            String s = split1[1];
                            if (!TextUtils.isEmpty(s)) {
                                String[] split = s.split("&");
                                if (split.length >= 1) {
                                    String orderId = split[0];
                                    if (TextUtils.isEmpty(orderId)) {

                                    } else {
                                        try {
                                            double amount = Double.parseDouble(spppprice);


                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            }
                        }


                        break;
                    case "gamefinished":
                        EventBus.getDefault().post(new ExitEvent());
                        break;
                    case "paytyb":
                        //充值平台币
                        EventBus.getDefault().post(new ToTybEvent());
                        break;
                    case "closered":
                        json = new JSONObject(params);
                        // Sets the shared new-notice flag to true only for a param1 of 1.
                        TYAppService.hasnewnotice = json.getInt("param1") == 1;
                        break;
                    case "webtoappordownload":
                        json = new JSONObject(params);
                        String webtyyurl = json.getString("param1");
                        // When AppUtils.TYAPP returns true the page URL in param1 is opened.
                        // Otherwise the download URL from the init bean is opened, and nothing
                        // happens if that bean or its URL is missing.
                        boolean isTy = AppUtils.TYAPP(webView.getContext());
                        if (isTy) {
                            EventBus.getDefault().post(new OpenWebView(webtyyurl));
                        } else {
                            if (TYAppService.sNewInitSdkBean != null && !TextUtils.isEmpty(TYAppService.sNewInitSdkBean.tyyappdownloadurl)) {
                                EventBus.getDefault().post(new OpenWebView(TYAppService.sNewInitSdkBean.tyyappdownloadurl));
                            }

                        }

                        break;

                    case "showpicture":
                        json = new JSONObject(params);
                        int index = json.getInt("param1");
                        String imgsURl = json.getString("param2");
                        // param2 is passed on unparsed together with the starting index from
                        // param1.
                        EventBus.getDefault().post(new OpenImagsEvent(imgsURl, index));
                        break;
                    case "newviewhref":
                        json = new JSONObject(params);
                        String newweb = json.getString("param1");
                        EventBus.getDefault().post(new OpenWebView(newweb));
                        break;
                    case "inputpaypassword":
                        json = new JSONObject(params);
                        String titles_Pay = json.getString("param1");
                        // The entered password goes back to jsfunc, and forget posts
                        // ForgetPassEvent. Closing the dialog gives the page no reply.
                        Dialogs.showTYPayPassDialog(ctx, titles_Pay, false, new PayPassCallBack() {
                            @Override
                            public void close() {

                            }

                            @Override
                            public void forget() {
                                EventBus.getDefault().post(new ForgetPassEvent());
                            }

                            @Override
                            public void pay(String s) {
                                AppUtils.loadFunc(webView, jsfunc, s);
                            }
                        });
                        break;
                    case "gotoindex":
                        EventBus.getDefault().post(new ReturnMainEvent());
                        break;

                    case "openappbyscheme":
                        StartAppJson startJson = new StartAppJson();

                        // The target is chosen by priority: a bound phone gives "unbindPhone" plus
                        // the phone number, otherwise isYub gives "yubi", and anything else gives
                        // "welfare". Every branch reads the cached user info, so it must not be
                        // null.
                        if (TYAppService.isBindPhone) {
                            startJson.setActivity("unbindPhone");
                            startJson.setPhoneNumber(TYAppService.tyuserinfo.getPhone());
                        } else if (TYAppService.isYub) {
                            startJson.setActivity("yubi");
                        } else {
                            startJson.setActivity("welfare");
                        }
                        startJson.setUid(TYAppService.tyuserinfo.getUid() + "");
                        // The bean is serialised to JSON and handed to AppUtils.newOpenApp; this
                        // action reads no params.
                        String s = JsonUtil.parseBeanToJson(startJson);
                        AppUtils.newOpenApp(ctx, s);
                        break;

                    case "swichuser":
                        EventBus.getDefault().post(new SwitchUserEvent());
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                // Logs the parse error; the action is abandoned and jsfunc is not called.
                e.printStackTrace();
                Log.e("JSONException", e.toString());
            }
        }
    }



}
