/*
 * Adapter, reached through getInstance, that drives channel SDK init and exit and turns their
 * outcomes into calls on the game's init and exit notifiers. init registers a TyrSdkListener,
 * which later sets the initialized and switchingAccount flags and calls initSuccessed or
 * initFailed. exit hands the back key to the channel SDK with an ExitCallback, which may show the
 * exitWithUI dialog whose confirm button leads to exitSuccessed. Exceptions thrown directly by
 * either call are reported to ExCollector and routed to the matching failure method.
 */
package com.quicksdk.apiadapter.manbayouxi;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.fentato.sdk.core.TYRSDK;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {
    static String TAG = ActivityAdapter.logTag;
    /**
     * Set by TyrSdkListener when the channel reports an account switch; while true, the next init
     * success is reported as a logout instead of an init success.
     */
    boolean switchingAccount = false; //判断是否切换账号
    private boolean showExitDialog = true;
    /**
     * Set true only after an init success outside an account switch; init calls do nothing while
     * it is true.
     */
    boolean initialized = false;

    public static SdkAdapter getInstance() {
        return SdkAdapterHolder.instance;
    }

    public static void printThrowableInfo(Throwable error) {
        Log.e(TAG, "====printThrowableInfo begin====");
        StringWriter w = new StringWriter();
        error.printStackTrace(new PrintWriter(w));
        String content = w.toString();
        Log.e(TAG, content);
        Log.e(TAG, "====printThrowableInfo end====");
    }

    @Override
    public String getSdkSubVersion() {
        return "32";
    }
    
    @Override
    public String getChannelSdkVersion() {
        return "5.2.7";
    }

    // 检查更新
    @Override
    public void checkUpdate(Activity activity) {
    }

    //游戏退出
    @Override
    public void exit(final Activity activity) {
        Log.d(TAG, "exit");
        try {
            TYRSDK.getInstance().onKeyDown(activity, new ExitCallback(this, activity));
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }
    }

    public void exitWithUI(final Activity activity) {

        // The negative button has no listener, so cancelling only dismisses the dialog and no exit
        // callback reaches the game.
        new AlertDialog.Builder(activity).setPositiveButton("确定",
                new ExitConfirmListener(this, activity)).setNegativeButton("取消", null).setMessage("确定要退出吗").show();
    }

    /**
     * 初始化
     * @param   activity
     */
    @Override
    public void init(final Activity activity) {
        Log.d(TAG, "init");
        // Repeat calls after success do nothing, so the game's init notifier is not called twice;
        // the account-switch path clears this flag first to force a new TYRInit.
        if (!this.initialized) {
            try {

                TYRSDK.getInstance().TYRInit(activity, new TyrSdkListener(this, activity));

            } catch (Exception e) {
                ExCollector.reportError(e, ExNode.INIT);
                initFailed(e);
            }
        }

    }

    //初始化失败
    public void initFailed(String message) {
        // A null message becomes an empty string, so the notifier never receives null from this
        // overload.
        Log.e(TAG, "init failed:" + message);
        if (QuickSDK.getInstance().getInitNotifier() != null)
            QuickSDK.getInstance().getInitNotifier().onFailed(message == null ? "" : message, "");
    }

    //初始化失败
    public void initFailed(Throwable throwable) {
        // Unlike the String overload, the throwable's message is passed as is and may be null.
        Log.e(TAG, "init failed");
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getInitNotifier() != null)
            QuickSDK.getInstance().getInitNotifier().onFailed(throwable.getMessage(), "");
    }

    //初始化成功
    public void initSuccessed() {
        Log.d(TAG, "init successed");
        //调用渠道侧的初始化成功之后，需要回调初始化成功给游戏
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    //退出失败
    public void exitFailed(String exitContent) {
        Log.e(TAG, "exit failed :" + exitContent);
        if (QuickSDK.getInstance().getExitNotifier() != null)
            QuickSDK.getInstance().getExitNotifier()
                    .onFailed(exitContent == null ? "" : exitContent, "");
    }

    //退出失败
    public void exitFailed(Throwable throwable) {
        Log.e(TAG, "exit failed");
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(throwable.getMessage(), "");
        }
    }

    //退出成功
    public void exitSuccessed() {
        Log.d(TAG, "exit successed");
        //调用渠道侧的退出成功后，需要回调退出成功给游戏
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    /* (non-Javadoc)
     * @see com.quicksdk.apiadapter.ISdkAdapter#isShowExitDialog()
     */
    @Override
    public boolean isShowExitDialog() {
        return showExitDialog;
    }
}
