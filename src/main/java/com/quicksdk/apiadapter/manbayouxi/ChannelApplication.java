package com.quicksdk.apiadapter.manbayouxi;

import com.fentato.sdk.TYRApplication;

/**
 * 自定义应用
 */
public class ChannelApplication extends TYRApplication {
}
