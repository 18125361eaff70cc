package com.tellerel.gamesdk;

/**
 * 游戏接入参数
 */
public class GameInfoSetting {
    public String gameid;
    public String gamekey;
    public String paykey;

    public GameInfoSetting(String gameid, String gamekey, String paykey) {
        this.gameid = gameid;
        this.gamekey = gamekey;
        this.paykey = paykey;
    }
}
