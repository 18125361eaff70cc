/*
 * Fetches the game notice over the network when run and, on success, stores it as the only popup
 * entry of TYAppService.sNewInitSdkBean. It then shows the notice dialog unless
 * AppUtils.isShowNotice returns true for the activity. Failures are ignored.
 */
package com.sdk.tysdk.run;

import android.app.Activity;

import com.sdk.tysdk.bean.GameAdbean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;

import java.util.ArrayList;

public final class GameNoticeRun implements Runnable {

    private Activity mActivity;

    public GameNoticeRun(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void run() {
        getGameNotice();

    }

    /**
     * 游戏公告
     */
    private void getGameNotice() {
        NetHandler.getGameNotice(new NewNetCallBack<GameAdbean>() {
            @Override
            public void onSuccess(GameAdbean mAdbean) {
                // Both must be non-null because the notice is kept on the shared init bean;
                // without that bean the result is dropped and no dialog appears.
                if (TYAppService.sNewInitSdkBean != null && mAdbean!=null) {
                    // A fresh list each time, so repeated runs replace the previous notice instead
                    // of adding to it.
                    TYAppService.sNewInitSdkBean.popup = new ArrayList<>();
                    TYAppService.sNewInitSdkBean.popup.add(mAdbean);
                    if (!AppUtils.isShowNotice(mActivity)) {
                        Dialogs.showGameNoticeDg(mActivity);
                    }

                }
            }

            @Override
            public void onFail(OnetError error) {
            }
        });
    }
}
