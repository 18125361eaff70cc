package com.fentato.sdk.core;

/**
 * TYR 的共享状态
 */
public class TRCore {
    public static boolean isLand;
    /** true: 用 TYR 的天宇游会话支付 */
    public static boolean selfPay;
    public static String tianyuyou_token = "";
    public static String tianyuyou_uid = "";
    public static String tianyuyou_game_id = "";
    /** 红点: 游戏圈消息数, 任务消息数 */
    public static int gamecirclemessage;
    public static int tastmessage;
}
