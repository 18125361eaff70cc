package com.tellerel.gamesdk.bean.info;

/**
 * 账号事件结果: 1000登录成功 1001登录失败 1002登录取消 1003切换账号成功 1004切换账号失败
 * 1005切换账号取消 1006注销成功 1007注销失败 1008注销取消
 */
public class AccountEventResultInfo {
    private int eventType;
    private int statusCode;
    private String msg;
    private PlayerInfo playerInfo;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public void setPlayerInfo(PlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    @Override
    public String toString() {
        return "AccountEventResultInfo{eventType=" + eventType + ", statusCode=" + statusCode + ", msg=" + msg + ", playerInfo=" + playerInfo + "}";
    }
}
