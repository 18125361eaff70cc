package com.sdk.tysdk.utils;

import android.app.Activity;

import com.sdk.tysdk.ui.TYAppService;

/**
 * 用户统计
 */
public final class UserStatasUtils {

    /**
     * 登出: 清掉本次登录的用户数据
     */
    public static void logout(Activity activity) {
        LG.e("UserStatasUtils", "logout mem_id:" + TYAppService.mem_id);
        TYAppService.token = "";
        TYAppService.mem_id = "";
        TYAppService.small_mem_id = null;
        TYAppService.tyuserinfo = null;
        TYAppService.nickname = null;
        TYAppService.avatar = null;
        TYAppService.usermoney = null;
        TYAppService.usertyb = null;
    }
}
