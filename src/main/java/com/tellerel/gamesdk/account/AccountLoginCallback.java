/*
 * Copies the fields of a parsed SdkLoginBean onto the AccountBean given at construction, then
 * hands that same account object to the LoginManager's callback. Failures go to that callback too.
 */
package com.tellerel.gamesdk.account;

import com.tellerel.gamesdk.bean.AccountBean;
import com.tellerel.gamesdk.bean.SdkLoginBean;
import com.tellerel.gamesdk.common.utils_base.net.http.HttpCallback;
import com.tellerel.gamesdk.common.utils_base.util.Logger;

class AccountLoginCallback implements HttpCallback {
    final LoginManager loginManager;
    final AccountBean account;

    AccountLoginCallback(LoginManager loginManager, AccountBean account) {
        this.loginManager=loginManager;
        this.account=account;
    }

    @Override
    public void onSuccess(Object result) {
        Logger.debug("ceasd");
        // Any result that is not an SdkLoginBean, including null, is ignored, and the LoginManager
        // callback is not called at all.
        if (result instanceof SdkLoginBean) {
            SdkLoginBean sdkLoginBean = (SdkLoginBean) result;
            account.setUserID(sdkLoginBean.getUser_uid());
            account.setUserName(sdkLoginBean.getName());
            Logger.debug("ceasd");
            account.setUserToken(sdkLoginBean.getToken());
            Logger.debug("ceasd");
            account.setPi(sdkLoginBean.getPi());
            Logger.debug("ceasd");
            account.setIdcard(sdkLoginBean.getIdcard());
            Logger.debug("ceasd");
            Logger.debug("ceasd");
            loginManager.callback.onSuccess(account);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // The incoming code is dropped, so every failure reaches the caller as 1001 with the
        // original message.
        loginManager.callback.onFailure(1001, msg);
    }
}
