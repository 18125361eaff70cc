/*
 * Polls for new-message flags and updates the floating window's tip. A non-empty response is
 * parsed as JSON, the news list is requested again, and the raw text is stored in the NewMsgNotice
 * singleton. One tip is then chosen by priority: red packet, then coupon, then gift, then system
 * message, and the tip is hidden when none is set. Network failures and parse errors are dropped
 * silently.
 */
package com.sdk.tysdk.run;

import android.app.Activity;

import com.sdk.tysdk.bean.NewMsgNotice;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.ui.FloatWindowView;
import com.sdk.tysdk.ui.TYAppService;

import org.json.JSONObject;

public class NewMsgNoticeRun implements Runnable {
    private Activity mActivity;

    public NewMsgNoticeRun(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void run() {
        getNewMsgNotice();
    }

    /**
     * 最新公告
     */
    private void getNewMsgNotice() {
        NetHandler.getNewMsgNotice(new NewNetCallBack<String>() {
            @Override
            public void onSuccess(String mNewMsgNotice) {
                //执行相关显示通知
                if (mNewMsgNotice != null) {
                    if (!isEmpty(mNewMsgNotice)) {
                        try {

                            // Set before parsing, so it stays true even when the text is not valid
                            // JSON and the catch below swallows the error.
                            TYAppService.isShowGiftRed = true;
                            JSONObject jsonObject = new JSONObject(mNewMsgNotice);
                            // Missing keys read as false; for example {"gift":true,"system":true}
                            // shows only the gift tip, because gift is checked before system.
                            boolean coupon = jsonObject.optBoolean("coupon", false);
                            boolean gift = jsonObject.optBoolean("gift", false);
                            boolean system = jsonObject.optBoolean("system", false);
                            boolean redpacket = jsonObject.optBoolean("redpacket", false);
                            // Passed a null callback, so any result of this request is not handled
                            // here.
                            NetHandler.getNewsList(TYAppService.token, 3, 1, null);
                            NewMsgNotice.getInstance().setNewMsgData(mNewMsgNotice);
                            if (redpacket) {
                                FloatWindowView.getInstance(mActivity).showNewMsgTip("有红包可领");
                                // This method only ever sets the flag to true; the hide branch
                                // below leaves it as it was.
                                TYAppService.hasnewnotice = true;
                            } else {
                                if (coupon) {
                                    FloatWindowView.getInstance(mActivity).showNewMsgTip("有券可领");
                                    TYAppService.hasnewnotice = true;
                                } else {
                                    if (gift) {
                                        FloatWindowView.getInstance(mActivity).showNewMsgTip("有礼包可领");
                                        TYAppService.hasnewnotice = true;
                                    } else {
                                        if (system) {
                                            FloatWindowView.getInstance(mActivity).showNewMsgTip("有新消息");
                                            TYAppService.hasnewnotice = true;
                                        } else {
                                            FloatWindowView.getInstance(mActivity).hideNewMsgTip();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onFail(OnetError error) {
            }
        });
    }
    /**
     * True for null or zero length; whitespace counts as content.
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }
}
