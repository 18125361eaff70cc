package com.sdk.tysdk.interfaces;

public interface OnUploadCallBack {
    void onSucc(String url);
}
