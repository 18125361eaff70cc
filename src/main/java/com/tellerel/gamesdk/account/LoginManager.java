package com.tellerel.gamesdk.account;

import android.app.Activity;

import com.tellerel.gamesdk.bean.AccountBean;
import com.tellerel.gamesdk.bean.AccountCallBackBean;
import com.tellerel.gamesdk.common.base.cache.CacheManager;
import com.tellerel.gamesdk.common.utils_base.listener.CallBackListener;
import com.tellerel.gamesdk.common.utils_base.net.HttpRequest;
import com.tellerel.gamesdk.common.utils_base.net.api.ApiUrls;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;
import com.tellerel.gamesdk.common.utils_base.util.MapUtils;

import java.util.HashMap;

/**
 * 账号管理：渠道登录结果到聚合服务校验，维护登录状态，回调账号事件
 */
public class LoginManager {

    /* 本次登录校验结果 */
    CallBackListener callback;
    private CallBackListener accountCallBackListener;
    private AccountBean account;

    protected LoginManager() {
    }

    public void setAccountCallBackListener(CallBackListener listener) {
        accountCallBackListener = listener;
    }

    public boolean isLogin() {
        return account != null && account.isLoginState();
    }

    public void clearLoginState(Activity activity) {
        account = null;
    }

    /* map: 渠道登录结果 + game_channel_id + PARAMS_OAUTH_TYPE(100登录/101切换) */
    public void onLoginSuccess(Activity activity, HashMap<String, Object> map) {
        final int event = (Integer) map.get("PARAMS_OAUTH_TYPE");
        callback = new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                account = (AccountBean) result;
                account.setLoginState(true);
                CacheManager.getInstance().put("player_id", account.getUserID());
                deliver(event, 1000, "login success", account);
            }

            @Override
            public void onFailure(int code, String msg) {
                deliver(event, 1001, msg, null);
            }
        };
        HashMap<String, Object> params = new HashMap<>(map);
        params.remove("PARAMS_OAUTH_TYPE");
        String appid = CacheManager.getInstance().getValue("game_id").toString();
        String time = CryptoUtils.currentTimestamp();
        params.put("appid", appid);
        params.put("time", time);
        params.put("sign", CryptoUtils.md5(appid + MapUtils.getString(params, "game_channel_id")
                + MapUtils.getString(params, "game_channel_user_token") + time
                + CacheManager.getInstance().getValue("game_key")));
        new HttpRequest.Builder()
                .setUrl(CacheManager.getInstance().getValue("sdk_url").toString() + ApiUrls.LOGIN)
                .setMethod(HttpRequest.METHOD_POST)
                .setParams(params)
                .setCallback(new LoginResponseParser(this, new AccountLoginCallback(this, new AccountBean())))
                .build()
                .execute();
    }

    public void onLogout(Activity activity) {
        account = null;
        deliver(103, 1000, "logout success", null);
    }

    private void deliver(int event, int errorCode, String msg, AccountBean accountBean) {
        AccountCallBackBean bean = new AccountCallBackBean();
        bean.setEvent(event);
        bean.setErrorCode(errorCode);
        bean.setMsg(msg);
        bean.setAccountBean(accountBean);
        if (accountCallBackListener != null) {
            accountCallBackListener.onSuccess(bean);
        }
    }
}
