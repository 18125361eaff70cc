/*
 * Dialog click handler that, whichever button was pressed, builds a new AccountBean from fixed
 * values and passes it to the LoginManager callback as a successful login.
 */
package com.tellerel.gamesdk.account;

import android.content.DialogInterface;

import com.tellerel.gamesdk.bean.AccountBean;

/* mock 登录成功 */
class MockLoginSuccessListener implements DialogInterface.OnClickListener {

    final LoginManager loginManager;

    MockLoginSuccessListener(LoginManager loginManager) {
        this.loginManager=loginManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AccountBean accountBean = new AccountBean();
        // Unlike AccountLoginCallback, this sets the login state to true.
        accountBean.setLoginState(true);
        accountBean.setUserToken("dasfkaf-SAFA-kfad");
        accountBean.setUserID("userID-123");
        accountBean.setUserName("测试用户");
        loginManager.callback.onSuccess(accountBean);
    }
}
