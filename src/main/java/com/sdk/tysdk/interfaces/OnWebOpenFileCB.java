package com.sdk.tysdk.interfaces;

import android.net.Uri;
import android.webkit.ValueCallback;

public interface OnWebOpenFileCB {
    void onOpen(ValueCallback<Uri> mUploadMessage, ValueCallback<Uri[]> mFilePathCallback, int permission, String acceptType);
}
