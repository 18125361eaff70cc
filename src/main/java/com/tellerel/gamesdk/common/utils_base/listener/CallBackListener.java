package com.tellerel.gamesdk.common.utils_base.listener;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;

/**
 * 项目内回调，与 ResultCallback 同一形状，可直接传给渠道
 */
public interface CallBackListener extends ResultCallback<Object> {
}
