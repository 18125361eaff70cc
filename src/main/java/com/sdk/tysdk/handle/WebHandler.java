/*
 * Loads a URL into a ProgressWebView with a fixed set of request headers and a JavaScript bridge,
 * and shows each page title in a TextView. The constructor does all the setup through init, so the
 * page starts loading as soon as the object is built. Same-host links are reloaded with the same
 * headers, while other hosts are left to the WebView. A JS callback of type 2 is the only path
 * that reaches the OnWBClose listener.
 */
package com.sdk.tysdk.handle;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.sdk.tysdk.TYSDKManager;
import com.sdk.tysdk.bean.JSCallBackBean;
import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.interfaces.OnJSCallBack;
import com.sdk.tysdk.ui.ProgressWebView;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.ui.TYWebViewJS;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.LG;
import com.sdk.tysdk.utils.web.ReWebChomeClient;

import java.util.HashMap;
import java.util.Map;

public class WebHandler {
    private String url;
    private Activity mActivity;
    private TextView titletv;
    private OnWBClose onWBClose;
    private ProgressWebView mWebView;
    private String token;

    /**
     * onWBClose may be null, in which case close requests from the page are ignored.
     */
    public WebHandler(Activity activity, ProgressWebView mWebView, String url, TextView titletv,String token,OnWBClose onWBClose) {
        this.mActivity = activity;
        this.mWebView = mWebView;
        this.titletv = titletv;
        this.url = url;
        this.onWBClose = onWBClose;
        this.token = token;
        init();
    }

    private void init() {
        // Built once and captured by the WebViewClient below, so values such as island keep the
        // state from construction; a later rotation does not change them.
        final Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("isautologin", "" + (PreferencesUtils.getisShowQuikLogin(mActivity) ? 1 : 0));
        extraHeaders.put("sdkversion", "v5.2.7");
        // String concatenation turns a null token into the text "null" rather than leaving the
        // header out.
        extraHeaders.put("token", "" + token);
        extraHeaders.put("appid", "" + TYAppService.appid);
        extraHeaders.put("agentid", "" + TYAppService.agentid);
        extraHeaders.put("clientId", "" + TYAppService.clientId);
        extraHeaders.put("clientKey", "" + TYAppService.clientKey);
        // "1" only while a switch-user callback is registered on TYSDKManager, otherwise "0".
        extraHeaders.put("switchuser", TYSDKManager.sSwitchUserCallBack == null ? "0" + "" : "1");
        extraHeaders.put("istest", "0");
        extraHeaders.put("island", "" + (AppUtils.isLand(mActivity) ? 1 : 0));


        mWebView.setContext(mActivity);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        TYWebViewJS tyWebViewJS = new TYWebViewJS(mWebView, mActivity, new OnJSCallBack() {
            @Override
            public void onWebBack() {

            }

            // Any callback type other than 2 is ignored.
            @Override
            public void onCallBack(JSCallBackBean jsCallBackBean) {
                if (jsCallBackBean.type == 2) {//关闭玩吧
                    if (onWBClose != null) onWBClose.onClose();
                }
            }

            @Override
            public void jump(String url, String loadJs) {

            }
        });

        mWebView.addJavascriptInterface(tyWebViewJS, "Tyysdkapp");
        mWebView.setOnTitleGet(new ReWebChomeClient.OnTitleGet() {
            @Override
            public void get(String title) {
                titletv.setText(title + "");
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load a foreign host on its own, without
                // extraHeaders; same-host URLs are loaded here with them, and returning true stops
                // the default load.
                if (!AppUtils.isSameHost(WebHandler.this.url, url)) {
                    return false;
                }
                view.loadUrl(url, extraHeaders);
                return true;
            }
        });

        // The token is appended to the existing user agent, so pages can read it even on requests
        // that carry no extraHeaders.
        String ua = mWebView.getSettings().getUserAgentString();
        mWebView.getSettings().setUserAgentString(ua + ";tianyuyou_logininfo;tysdk:v5.2.7" + ";token=" + token);
        mWebView.loadUrl(url, extraHeaders);
        LG.e("oprnUrl", url);
    }

    public interface OnWBClose {
        void onClose();
    }

}
