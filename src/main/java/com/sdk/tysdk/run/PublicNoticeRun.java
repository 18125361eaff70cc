/*
 * Fetches the public notice and, if its ad content is non-empty, hands the text, the activity and
 * its roll count to TYRSDK.setWindowMsg for display. A null or empty result and any failure do
 * nothing.
 */
package com.sdk.tysdk.run;

import android.app.Activity;

import com.sdk.tysdk.bean.GameAdbean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.fentato.sdk.core.TYRSDK;

public class PublicNoticeRun implements Runnable {
    private Activity mActivity;

    public PublicNoticeRun(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void run() {
        getPublicNotice();
    }

    /**
     * 公共公告
     */
    private void getPublicNotice() {
        NetHandler.getPublicNotice(new NewNetCallBack<GameAdbean>() {
            @Override
            public void onSuccess(GameAdbean mAdbean) {
                // The null check on mAdbean must run before getAdcontent; the short-circuit
                // ensures that.
                if (mAdbean!= null && !isEmpty(mAdbean.getAdcontent())) {
                    //公共走马灯
                    TYRSDK.getInstance().setWindowMsg(mAdbean.getAdcontent(),mActivity,mAdbean.getRoll_times());

                }
            }

            @Override
            public void onFail(OnetError error) {
            }
        });
    }
    /**
     * Same null-or-zero-length test as in NewMsgNoticeRun.
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }
}
