/*
 * Hosts a ProgressWebView in a fragment that loads a URL with account headers, hands payment and
 * intent links to other apps, and lets page JavaScript call back through a bridge to show a
 * function button or request navigation. onCreateView reads the arguments, appends the pay URL
 * when a pay parameter exists, and calls initView before InitData, because InitData uses mWebView
 * and mLeftTitle found there. The urls and titles lists track in-page navigations and received
 * titles, so a back press can step back and restore the previous title. onHiddenChanged clears
 * both lists and reloads when the fragment is shown again.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.TYSDKManager;
import com.sdk.tysdk.bean.JSCallBackBean;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.event.ClosAllEvent;
import com.sdk.tysdk.event.WebViewFuncEvent;
import com.sdk.tysdk.handle.WebOpenFIleHandler;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.interfaces.OnJSCallBack;
import com.sdk.tysdk.ui.ProgressWebView;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.ui.TYWebViewJS;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.LG;
import com.sdk.tysdk.utils.Ry;
import com.sdk.tysdk.utils.web.ReWebChomeClient;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * ValidFragment is suppressed because the only constructor takes a listener; instances come from
 * newInstance, which puts url, title and an optional pay param into the arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class WebViewFragment extends NewBaseF implements OnJSCallBack {

    public static final String TAG = WebViewFragment.class.getSimpleName();
    private String url;//参数 url
    public ProgressWebView mWebView;
    private View mFunc;
    private ImageView mFunc_icon;
    private TextView mFunc_text;
    boolean weixinOpened;
    TextView mLeftTitle;
    private String title;
    private TYPayParam mParam;
    private TYWebViewJS mWebViewJS;
    /**
     * Every title the page reports is appended; after a back step the last remaining entry is
     * shown.
     */
    ArrayList<String> titles = new ArrayList<>();
    /**
     * URLs recorded by shouldOverrideUrlLoading; its size decides whether a back press steps back
     * inside the page history.
     */
    ArrayList<String> urls = new ArrayList<>();
    /**
     * Keeps the script redirect for wx.tenpay.com URLs on the listed releases to one load per
     * fragment instance.
     */
    boolean firstVisitWXH5PayUrl = true;

    @SuppressLint("ValidFragment")
    public WebViewFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    /**
     * Called from onCreateView and again each time the fragment is shown, so the bridge, title
     * listener and WebViewClient are reinstalled and the page reloads each time.
     */
    private void InitData() {
        //自定义请求头
        final Map extraHeaders = new HashMap();
        // Every value is built by concatenating with "", so a null field in TYAppService is sent
        // as the text "null".
        extraHeaders.put("isautologin", "" + (PreferencesUtils.getisShowQuikLogin(getActivity()) ? 1 : 0));
        extraHeaders.put("sdkversion", "v5.2.7");
        extraHeaders.put("token", "" + TYAppService.token);
        extraHeaders.put("appid", "" + TYAppService.appid);
        extraHeaders.put("agentid", "" + TYAppService.agentid);
        extraHeaders.put("clientId", "" + TYAppService.clientId);
        extraHeaders.put("clientKey", "" + TYAppService.clientKey);
        // Sends 1 only when a switch-user callback has been registered.
        extraHeaders.put("switchuser", "" + (TYSDKManager.sSwitchUserCallBack == null ? 0 : 1));
        extraHeaders.put("istest", "0");
        extraHeaders.put("island", "" + (AppUtils.isLand(getActivity()) ? 1 : 0));
        extraHeaders.put("Referer", "http://sdk-portal.example");
        mWebView.setContext(getActivity());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);//支持自动加载图片
        // With a pay param the app cache gets 1024*1024*20 = 20,971,520 bytes, DOM storage is
        // enabled and default caching is used; without one the cache is bypassed and DOM storage
        // keeps its default.
        if (mParam != null) {
            //有缓存
            mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 20);// 设置缓冲大小，20M
            mWebView.getSettings().setAppCacheEnabled(true); // 启用应用缓存
            mWebView.getSettings().setDomStorageEnabled(true); // 支持localStorage
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");//设置编码
        // The bridge receives this fragment as its OnJSCallBack, so page calls arrive in
        // onCallBack, jump and onWebBack.
        mWebViewJS = new TYWebViewJS(mWebView, getActivity(), mParam, this);
        mWebView.addJavascriptInterface(mWebViewJS, "Tyysdkapp");//添加js交互接口类，别名为Tyysdkapp
        mWebView.setOnTitleGet(new ReWebChomeClient.OnTitleGet() {
            @Override
            public void get(String title) {
                // Titles are appended on every report, independently of urls; a back step removes
                // one entry from each list.
                mLeftTitle.setText("" + title);
                titles.add("" + title);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @SuppressLint("NewApi")
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Once openedExternally is set the method returns true at once; otherwise it
                // returns override, and true means the WebView does not load the URL itself.
                boolean openedExternally = false;
                boolean override = true;
                if (url.startsWith("weixin://")) {//自定义的微信协议
                    try {
                        if (!weixinOpened) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            weixinOpened = true;
                        }
                    } catch (Exception e) {
                        show("该手机没有安装微信");
                    }
                    openedExternally = true;
                } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
                    //支付宝
                    try {
                        // Launch failures for these schemes are ignored silently, and the link
                        // still counts as handled.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                    }
                    openedExternally = true;
                } else if (url.startsWith("intent://")) {
                    try {
                        // The component and selector are cleared and the BROWSABLE category is
                        // added, so the parsed intent resolves like a link opened from a browser.
                        // Android treats a negative request code like startActivity, so no result
                        // comes back. On a parse or not-found failure openedExternally stays false
                        // and the URL reaches the final else branch.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivityForResult(intent, -1);
                        openedExternally = true;
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                if (openedExternally) return true;
                // The "https" test adds nothing, since any https URL already starts with "http".
                if (url.startsWith("http") || url.startsWith("https")) {
                    if (url.contains("wx.tenpay.com")) {
                        //这几个系统版本单独处理
                        if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE) || "6.0.1".equals(Build.VERSION.RELEASE)) {
                            if (firstVisitWXH5PayUrl) {
                                view.loadDataWithBaseURL("http://sdk-portal.example",
                                        "<script>" +
                                                "window.location.href=\"" + url + "\";" +
                                                "</script>", "text/html", "utf-8", null);

                                firstVisitWXH5PayUrl = false;
                            }
                            override = false;
                        } else {
                            // On other releases the pay URL is loaded with only the Referer
                            // header, and override stays true; these URLs are not added to urls.
                            HashMap noreferer = new HashMap(1);
                            extraHeaders.put("Referer", "http://sdk-portal.example");
                            noreferer.put("Referer", "http://sdk-portal.example");
                            view.loadUrl(url, noreferer);
                        }
                    } else {
                        // Account headers go only to URLs that AppUtils.isSameHost matches with
                        // the fragment's own url; other hosts get a plain load.
                        if (AppUtils.isSameHost(WebViewFragment.this.url, url)) {
                            view.loadUrl(url, extraHeaders);
                        } else {
                            view.loadUrl(url);
                        }
                        urls.add(url);
                        override = false;
                    }
                } else {
                    view.loadUrl(url, extraHeaders);
                    urls.add(url);
                }
                return override;
            }
        });

        String ua = mWebView.getSettings().getUserAgentString();
        // The appended suffix carries the token as it is when InitData runs.
        mWebView.getSettings().setUserAgentString(ua + ";tianyuyou_logininfo;tysdk:v5.2.7;" + "token=" + TYAppService.token);

        // The first load always sends the headers, whatever the host.
        mWebView.loadUrl(url, extraHeaders);


        LG.e("oprnUrl", url);
        Log.w("mWebView", " url : " + url);

        // File picking requested by pages goes to WebOpenFIleHandler.
        mWebView.setWebViewOpenFile(new WebOpenFIleHandler(getActivity()));
    }

    private void initView(View v) {

        v.findViewById(Ry.id.tysdk_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the WebView can go back and URLs were recorded, onBack runs and one entry is
                // dropped from each list. If it can go back but none were recorded, ClosAllEvent
                // is posted. If it cannot go back, onBack runs. Example: titles [A, B] becomes [A]
                // and the label shows A.
                if (mWebView.canGoBack()) {
                    if (urls.size() > 0) {
                        onBack();
                        urls.remove(urls.size() - 1);
                        if (titles.size() > 0) {
                            titles.remove(titles.size() - 1);
                            if (titles.size() > 0) {
                                mLeftTitle.setText(titles.get(titles.size() - 1));
                            }
                        }
                    } else {
                        EventBus.getDefault().post(new ClosAllEvent());
                    }
                } else {
                    onBack();
                }
            }
        });

        mFunc_icon = (ImageView) v.findViewById(Ry.id.tysdkn_webview_icon);
        mFunc_text = (TextView) v.findViewById(Ry.id.tysdkn_webview_func_text);
        mFunc = v.findViewById(Ry.id.tysdkn_webview_func);

        mLeftTitle = (TextView) v.findViewById(Ry.id.tysdk_center_user_views_title);
        mWebView = (ProgressWebView) v.findViewById(Ry.id.tysdk_userinfo_progressweb);

        v.findViewById(Ry.id.tysdkn_webview_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView != null) {
                    // Calls the page's own webviewmuneclick function.
                    String runtime = "javascript: webviewmuneclick()";
                    mWebView.loadUrl(runtime);
                }
            }
        });

        mLeftTitle.setText(title);
    }

    /**
     * The pay param is stored as Serializable; onCreateView appends its pay URL to url and turns
     * caching on.
     */
    public static WebViewFragment newInstance(String url, String title, TYPayParam payParam, OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        args.putSerializable("param", payParam);
        WebViewFragment fragment = new WebViewFragment(onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Without a pay param, mParam stays null, so the page loads with caching off.
     */
    public static WebViewFragment newInstance(String url, String title, OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        WebViewFragment fragment = new WebViewFragment(onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each call appends the current milliseconds, so two calls within the same millisecond return
     * the same tag.
     */
    public static String tag() {
        return TAG + System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arg = getArguments();
        title = arg.getString("title", "");
        url = arg.getString("url", "");
        mParam = (TYPayParam) arg.getSerializable("param");
        if (mParam != null) {
            url = url + mParam.getPayUrl();
        }
        // Inflated without a parent, so the container does not apply layout parameters to the
        // root.
        View view = inflater.inflate(Ry.layout.tysdkn_webview_f, null, false);
        initView(view);
        InitData();
        // A clickable root consumes touches, so they do not reach views beneath the fragment.
        view.setClickable(true);
        return view;
    }

    @Override
    void onScreenOrientationChange(boolean isLandSpace) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebViewJS != null) {
            // Sets the bridge's tag field before JavaScript is disabled on the WebView.
            mWebViewJS.tag = true;
        }
        if (mWebView != null) {
            mWebView.getSettings().setJavaScriptEnabled(false);
        }
        url = "";
        if (mWebView != null) {
            // The WebView is destroyed after the zoom controls timeout rather than at once.
            long delayMillis = ViewConfiguration.getZoomControlsTimeout();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mWebView.destroy();
                }
            }, delayMillis);
        }
    }


    @Override
    public void jump(String type, String param) {
        Log.w("WebViewFragment", "action : " + type + "          actionparam :   " + param);
        // Forwards the bridge's action type and parameter to onJump with a null first argument.
        onJump(null, type, param);
    }


    @Override
    public void onCallBack(JSCallBackBean bean) {
        // Only type 1 is handled; any other type is ignored.
        switch (bean.type) {
            case 1://显示
                final WebViewFuncEvent mEvent = bean.mEvent;
                if (mEvent.isShow) {
                    final String func = mEvent.func;
                    final String text = mEvent.text;
                    final String icon_url = mEvent.icon_url;
                    // View updates are posted to the UI thread and are skipped when the fragment
                    // has no activity.
                    if (getActivity() != null)
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mFunc.setVisibility(View.VISIBLE);
                                mFunc_text.setText("" + text);

                                if (!TextUtils.isEmpty(icon_url)) {
                                    HttpUtils.onNetAcition(mFunc_icon, icon_url, 2);
                                }
                            }
                        });
                    // The listener is set outside the runnable, even when there is no activity.
                    // Example: func "share" with text "Go" runs javascript: share('Go').
                    mFunc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(func)) {
                                String runtime = "javascript: " + func + "('" + text + "')";
                                mWebView.loadUrl(runtime);
                            }
                        }
                    });
                } else {//隐藏
                    if (getActivity() != null)
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // INVISIBLE keeps the button's layout space; clearing the listener
                                // stops clicks from running the old function.
                                mFunc.setVisibility(View.INVISIBLE);
                                mFunc.setOnClickListener(null);
                                mFunc_text.setText("");
                            }
                        });
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Both histories are cleared on every change; when the fragment is shown again, InitData
        // reloads url and history starts over.
        titles.clear();
        urls.clear();
        if (!hidden) {
            InitData();
        }
    }

    @Override
    public void onWebBack() {
        // Called through the bridge when the page asks to go back.
        onBack();
    }

    /**
     * Returns true only after stepping back in the WebView with at least one recorded URL. It
     * returns false when mWebView is null, the WebView cannot go back, urls is empty or an
     * exception is thrown. Unlike the back button it calls goBack instead of onBack.
     */
    public boolean webBack() {
        boolean handled = false;
        if (mWebView == null) return false;
        try {
            if (mWebView.canGoBack()) {
                if (urls.size() > 0) {
                    mWebView.goBack();
                    urls.remove(urls.size() - 1);
                    if (titles.size() > 0) {
                        titles.remove(titles.size() - 1);
                        if (titles.size() > 0) {
                            mLeftTitle.setText(titles.get(titles.size() - 1));
                        }
                    }
                    handled = true;
                }
            }
        } catch (Exception e) {
            handled = false;
        }
        return handled;
    }
}
