package com.sdk.tysdk.bean;

/**
 * 用户在本游戏的资产 (sdk.getpayaccount)
 */
public class NewZJInfo {
    public int hasnewnotice;
    public int redindex;
    public String tyb_num;//宇币
    public String balance;
    public String nickname;
    public String avatar;
    public String game_icon;
    public String game_name;
    public String coupon_num;
    public String integral;
    public int pay_pwd_free;
}
