/*
 * Bridges the host SDK's application and activity callbacks to the channel SDK's SDKAPI singleton.
 * The application-level methods forward directly. onCreate also registers an IOtherCB with TYRSDK
 * that relays activity lifecycle events, permission results, activity results and new intents to
 * SDKAPI. Back press, window attach, state save and restore, configuration change and game logout
 * are only logged at the activity level. The back key instead goes through onKeyDown, which hands
 * the exit to the channel SDK.
 */
package qd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.tellerel.gamesdk.api.SDKAPI;
import com.tellerel.gamesdk.listener.ExitCallBackLister;
import com.fentato.sdk.TYRL;
import com.fentato.sdk.bean.TYRABean;
import com.fentato.sdk.cb.IApplicationCB;
import com.fentato.sdk.cb.IOtherCB;
import com.fentato.sdk.cb.ITYRBackCallBack;
import com.fentato.sdk.core.TYRSDK;

public class TYApplication implements IApplicationCB {

    private Context mContext;

    public TYApplication(Context context) {
        mContext = context;
    }

    @Override
    public void onAttachBaseContext(Context base, Application application) {
        TYRL.e("application init onAttachBaseContext");
        SDKAPI.getInstance().kyzhAppAttachBaseContext(base, application);
    }

    @Override
    public void onCreate(Application application) {
        Log.w("lefu","application");
        SDKAPI.getInstance().kyzhAppOnCreate(application);
        TYRSDK.getInstance().setIActivityListener(new IOtherCB() {
            @Override
            public void onCreate(Activity activity) {
                TYRL.e("application init onCreate");
                // Passes a new empty Bundle, not the activity's saved state, so the channel SDK
                // never sees restored instance state through this path.
                SDKAPI.getInstance().onCreate(activity, new Bundle());
            }

            @Override
            public void onStart(Activity activity) {
                TYRL.e("application init onStart");
                SDKAPI.getInstance().onStart(activity);
            }

            @Override
            public void onResume(Activity activity) {
                TYRL.e("application init onResume");
                SDKAPI.getInstance().onResume(activity);
            }

            @Override
            public void onPause(Activity activity) {
                TYRL.e("application init onPause");
                SDKAPI.getInstance().onPause(activity);
            }

            @Override
            public void onStop(Activity activity) {
                TYRL.e("application init onStop");
                SDKAPI.getInstance().onStop(activity);
            }

            @Override
            public void onDestroy(Activity activity) {
                TYRL.e("application init onDestroy");
                SDKAPI.getInstance().onDestroy(activity);
            }

            @Override
            public void onRestart(Activity activity) {
                TYRL.e("application init onRestart");
                SDKAPI.getInstance().onRestart(activity);
            }

            @Override
            public void onNewIntent(Intent intent, Activity activity) {
                TYRL.e("application init onNewIntent");
                // SDKAPI takes the activity first and the intent second, the reverse of this
                // callback's order.
                SDKAPI.getInstance().onNewIntent(activity, intent);
            }

            @Override
            public void onBackPressed(final Activity activity) {
                TYRL.e("application init onBackPressed");
            }

            @Override
            public boolean onKeyDown(final Activity activity, int keyCode, KeyEvent event, ITYRBackCallBack iTYRBackCallBack) {
                TYRL.e("application init onKeyDown");
                SDKAPI.getInstance().exit(activity, new ExitCallBackLister() {
                    @Override
                    public void onExitDialogSuccess() {
                        // A confirmed exit destroys the channel SDK's state for this activity and
                        // then ends the whole process with System.exit(0), skipping normal
                        // activity teardown.
                        Log.d("lefu", "退出成功");
                        SDKAPI.getInstance().onDestroy(activity);
                        System.exit(0);
                    }

                    @Override
                    public void onExitDialogCancel() {
                        // Cancelling keeps the game running, and nothing is forwarded.
                        Log.d("lefu", "退出取消");
                    }

                    @Override
                    public void onNotExitDialog() {
                        // When the channel SDK shows no dialog of its own, the exit proceeds the
                        // same way as a confirmed one.
                        Log.d("lefu", "退出");
                        SDKAPI.getInstance().onDestroy(activity);
                        System.exit(0);
                    }
                });
                return true;
            }

            @Override
            public void onAttachedToWindow(Activity activity) {
                TYRL.e("application init onAttachedToWindow");
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
                TYRL.e("application init onRequestPermissionsResult");
                SDKAPI.getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);

            }

            @Override
            public void onRestoreInstanceState(Bundle savedInstanceState, Activity activity) {
                TYRL.e("application init onRestoreInstanceState");
            }

            @Override
            public void onSaveInstanceState(Bundle outState, Activity activity) {
                TYRL.e("application init onSaveInstanceState");
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
                TYRL.e("application init onActivityResult");
                SDKAPI.getInstance().onActivityResult(activity, requestCode, resultCode, data);
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig, Activity activity) {
                TYRL.e("application init onConfigurationChanged");
            }

            @Override
            public void onGameLogout(TYRABean activityState) {
                TYRL.e("application init onGameLogout");
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig, Application application) {
        TYRL.e("application init onConfigurationChanged");
        // Here the application comes first and the configuration second, the reverse of this
        // method's parameters.
        SDKAPI.getInstance().kyzhAppOnConfigurationChanged(application, newConfig);
    }

    @Override
    public void onTerminate(Application application) {
        TYRL.e("application init onTerminate");
        // Android does not call onTerminate on production devices, so cleanup placed in the
        // channel SDK's handler cannot be relied on to run.
        SDKAPI.getInstance().kyzhAppOnTerminate(application);
    }
}
