package com.fentato.sdk.constan;

/**
 * TYRSDKListener 的状态码, 及支付界面共用的状态
 */
public class TYRCode {
    public static final int CODE_INIT_FAIL = 0;
    public static final int CODE_INIT_SUCCESS = 1;
    public static final int CODE_LOGIN_SUCCESS = 2;
    public static final int CODE_LOGIN_FAIL = 3;
    public static final int CODE_PAY_SUCCESS = 4;
    public static final int CODE_PAY_FAIL = 5;
    public static final int CODE_PAY_CANCEL = 6;
    public static final int CODE_PAY_UNKNOWN = 7;

    /** 当前订单金额 */
    public static float money;
    /** 当前游戏的代金券场景 */
    public static int scene;
}
