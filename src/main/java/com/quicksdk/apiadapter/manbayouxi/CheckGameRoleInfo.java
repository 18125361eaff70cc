package com.quicksdk.apiadapter.manbayouxi;

import com.quicksdk.entity.GameRoleInfo;

/**
 * 保存游戏最近一次提交的角色信息
 */
public class CheckGameRoleInfo {
    private static GameRoleInfo gameRoleInfo;

    public static void setGameRoleInfo(GameRoleInfo info) {
        gameRoleInfo = info;
    }
}
