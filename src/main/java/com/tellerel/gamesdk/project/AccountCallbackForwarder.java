/*
 * Relays account events from the account manager to the game's registered listener, passing each
 * result bean on unchanged.
 */
package com.tellerel.gamesdk.project;

import com.tellerel.gamesdk.bean.AccountCallBackBean;
import com.tellerel.gamesdk.common.utils_base.listener.CallBackListener;

class AccountCallbackForwarder implements CallBackListener {

    final JuHeProject project;

    AccountCallbackForwarder(JuHeProject project) {
        this.project = project;
    }

    @Override
    public void onSuccess(Object o) {
        // Assumes the payload is an AccountCallBackBean; any other type fails the cast.
        forwardSuccess((AccountCallBackBean) o);
    }

    public void forwardSuccess(AccountCallBackBean bean) {
        project.ApiAccountCallback.onSuccess(bean);
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
