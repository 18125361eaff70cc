/*
 * Answers WebView file-chooser requests by handing them to TYActivity.webGetFile when the host
 * activity is a TYActivity; otherwise it completes each non-null callback with null, reporting
 * that no file was chosen so the page is not left waiting.
 */
package com.sdk.tysdk.handle;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.sdk.tysdk.interfaces.OnWebOpenFileCB;
import com.sdk.tysdk.ui.TYActivity;

public class WebOpenFIleHandler implements OnWebOpenFileCB {

    private Activity mActivity;
    public WebOpenFIleHandler(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onOpen(ValueCallback<Uri> mUploadMessage, ValueCallback<Uri[]> mFilePathCallback, int permission, String acceptType) {
        if (mActivity != null) {

            if(mActivity instanceof TYActivity){
                TYActivity reWbActivity = (TYActivity) mActivity;
                reWbActivity.webGetFile(mUploadMessage, mFilePathCallback, permission, acceptType);
            }else{
                // Both the single-Uri and the Uri-array callbacks are checked, since a request may
                // arrive with either one set.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                }
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
            }
        }else{
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
        }
    }
}
