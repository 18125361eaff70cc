/*
 * Turns channel login, switch-account and logout results into account-manager state changes, and
 * turns channel error codes into failure events for the game's account listener. A success map
 * carries PARAMS_OAUTH_TYPE. Types 100 and 101 record a login; 101 first clears the previous login
 * state. Type 103 records a logout. Failure codes 1501 to 1506 map to event and error pairs, which
 * go out through the project's AccountOnFailCallBack.
 */
package com.tellerel.gamesdk.project;

import com.tellerel.gamesdk.common.utils_base.listener.CallBackListener;
import com.tellerel.gamesdk.common.utils_base.util.Logger;
import com.tellerel.gamesdk.module.account.AccountManager;

import java.util.HashMap;

class AuthCallback implements CallBackListener {

    final JuHeProject project;

    AuthCallback(JuHeProject project) {
        this.project = project;
    }

    @Override
    public void onSuccess(Object o) {
        handleAuthResult((HashMap) o);
    }

    public void handleAuthResult(HashMap<String, Object> map) {
        Logger.infoIfEnabled(project.TAG, project.channel.getClass().getSimpleName() + " = " + map.toString());

        // The map must hold an Integer under this key; a missing value cannot be unboxed to int.
        int oauth_type = (Integer) map.get("PARAMS_OAUTH_TYPE");

        if (oauth_type == 101) {
            // Only a switch (101) drops the previous login, and it does so before the new login is
            // recorded below.
            AccountManager.getInstance().clearLoginState(project.mActivity);
        }

        if (oauth_type == 100 || oauth_type == 101) {
            // Tags the login data with the channel ID before the account manager stores it.
            map.put("game_channel_id", project.channel.getChannelID());
            AccountManager.getInstance().onLoginSuccess(project.mActivity, map);
        } else if (oauth_type == 103) {
            AccountManager.getInstance().onLogout(project.mActivity);
        }
    }

    @Override
    public void onFailure(int i, String s) {

        Logger.infoIfEnabled(project.TAG, project.channel.getClass().getSimpleName() + s);

        // translate channel error codes into account failure events
        switch (i) {
            // Odd codes give error 1001 and even codes give 1002 for the same event. For example,
            // 1503 becomes event 101 with error 1001. Codes outside 1501 to 1506 send nothing.
            case 1501:
                project.AccountOnFailCallBack(100, 1001, s);
                break;

            case 1502:
                project.AccountOnFailCallBack(100, 1002, s);
                break;

            case 1503:
                project.AccountOnFailCallBack(101, 1001, s);
                break;

            case 1504:
                project.AccountOnFailCallBack(101, 1002, s);
                break;

            case 1505:
                project.AccountOnFailCallBack(103, 1001, s);
                break;

            case 1506:
                project.AccountOnFailCallBack(103, 1002, s);
                break;
            default:
                break;
        }
    }
}
