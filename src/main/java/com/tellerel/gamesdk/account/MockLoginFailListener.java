/*
 * Dialog click handler that reports a login failure to the LoginManager callback with a fixed code
 * and message, whichever button was pressed.
 */
package com.tellerel.gamesdk.account;

import android.content.DialogInterface;

/* mock 登录失败 */
class MockLoginFailListener implements DialogInterface.OnClickListener {

    final LoginManager loginManager;

    MockLoginFailListener(LoginManager loginManager) {
        this.loginManager=loginManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        loginManager.callback.onFailure(1001, "login fail");
    }
}
