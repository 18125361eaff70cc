package com.tellerel.gamesdk.module.account;

import com.tellerel.gamesdk.account.LoginManager;

/**
 * 账号管理入口，实现见 LoginManager
 */
public class AccountManager extends LoginManager {
    private static final AccountManager instance = new AccountManager();

    public static AccountManager getInstance() {
        return instance;
    }
}
