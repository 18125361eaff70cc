/*
 * Receives the result of the role-info upload started by DemoChannelSDK.reportData and only logs
 * it under the SDK's tag: success through Logger.info, failure through Logger.infoIfEnabled with
 * the error text.
 */
package com.tellerel.gamesdk.channel.demonew;

import com.tellerel.gamesdk.common.utils_base.util.Logger;
import com.tellerel.sdk2.listener.GuestLoginListener;

class GuestUploadListener implements GuestLoginListener {
    final DemoChannelSDK channelSdk;

    GuestUploadListener(DemoChannelSDK channelSdk) {
        this.channelSdk = channelSdk;
    }

    @Override
    public void success() {
        Logger.info(channelSdk.TAG, (Object) "上传成功");
    }

    @Override
    public void error(String errorMsg) {
        Logger.infoIfEnabled(channelSdk.TAG, "上传失败：" + errorMsg);
    }
}
