/*
 * WebView that lays a centred 40 dp animated GIF over its content as a loading indicator and hands
 * that overlay to ReWebChomeClient. Page titles from the client go to an optional listener set
 * with setOnTitleGet. File-chooser requests are stored in mUploadMsg or mUploadMsg5Plus and
 * forwarded to the OnWebOpenFileCB given to setWebViewOpenFile. Zoom and built-in zoom controls
 * are enabled.
 */
package com.sdk.tysdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.sdk.tysdk.interfaces.OnWebOpenFileCB;
import com.sdk.tysdk.ui.anim.GifView;
import com.sdk.tysdk.utils.DimensionUtil;
import com.sdk.tysdk.utils.Ry;
import com.sdk.tysdk.utils.web.ReWebChomeClient;

/**
 * Function：拓展WebView，显示页面的加载过程
 */
public final class ProgressWebView extends WebView implements ReWebChomeClient.OpenFileChooserCallBack {
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 2;
    private Context context;
    private Activity activity;
    OnWebOpenFileCB mOnWebOpenFileCB;

    public Intent mSourceIntent;
    public ValueCallback<Uri> mUploadMsg = null;
    public ValueCallback<Uri[]> mUploadMsg5Plus = null;

    ReWebChomeClient.OnTitleGet mOnTitleGet;


    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 40 dp converted to pixels for the side of the square GIF view.
        final int wh = DimensionUtil.dip2px(context, 40);
        final RelativeLayout relativeLayout = new RelativeLayout(context);
        final ViewGroup.LayoutParams layoutParams_layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams_layout);
        final GifView gifView = new GifView(context);
        gifView.setMovieResource(Ry.raw.tysdkn_processbar);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wh, wh);
        gifView.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(gifView, layoutParams);
        addView(relativeLayout);
        // The wrapper reads mOnTitleGet on each title, so setOnTitleGet may be called after
        // construction; titles arriving earlier are dropped.
        ReWebChomeClient reWebChomeClient = new ReWebChomeClient(this, null, relativeLayout, new ReWebChomeClient.OnTitleGet() {
            @Override
            public void get(String title) {
                if (mOnTitleGet != null) mOnTitleGet.get(title);
            }
        });
        setWebChromeClient(reWebChomeClient);
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
    }

    public void setContext(Activity activity) {
        this.activity = activity;
    }

    public void setOnTitleGet(ReWebChomeClient.OnTitleGet onTitleGet) {
        mOnTitleGet = onTitleGet;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMsg = uploadMsg;
        if (mOnWebOpenFileCB != null) {
            mOnWebOpenFileCB.onOpen(mUploadMsg, mUploadMsg5Plus, 0, acceptType);
        }
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        mUploadMsg5Plus = filePathCallback;
        if (mOnWebOpenFileCB != null) {
            mOnWebOpenFileCB.onOpen(mUploadMsg, mUploadMsg5Plus, 0, "");
        }
    }

    public void setWebViewOpenFile(OnWebOpenFileCB onWebOpenFileCB) {
        mOnWebOpenFileCB = onWebOpenFileCB;
    }
}
