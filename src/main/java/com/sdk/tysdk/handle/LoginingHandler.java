/*
 * Shows a "logging in" panel with a spinning icon and the account name, then runs a network login
 * after 2.5 seconds unless the user taps the root view first, which cancels the pending login and
 * forwards the tap. On success it stores the user info in static TYAppService fields and in a
 * one-day ACache entry, saves the credentials to the local login store when read/write permission
 * is granted, and swaps to the logged-in panel. It then schedules the login-success runnable and
 * three notice runnables on the main-thread handler. On failure it either sends code 123123 to the
 * ID-auth callback after saving the credentials, or reports an ErrorMsg to the login listener.
 */
package com.sdk.tysdk.handle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.sdk.tysdk.TYSDKManager;
import com.sdk.tysdk.bean.CurrentRolInfo;
import com.sdk.tysdk.bean.ErrorMsg;
import com.sdk.tysdk.bean.LoginSucParam;
import com.sdk.tysdk.bean.Loginbean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.TYUserInfo;
import com.sdk.tysdk.db.ACache;
import com.sdk.tysdk.db.impl.UserLoginInfodao;
import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnLoginListener;
import com.sdk.tysdk.interfaces.OnNeedAuth;
import com.sdk.tysdk.run.GameNoticeRun;
import com.sdk.tysdk.run.LoginedRun;
import com.sdk.tysdk.run.NewMsgNoticeRun;
import com.sdk.tysdk.run.PublicNoticeRun;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.ui.anim.AnimUtil;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.PermissionUtil;
import com.sdk.tysdk.utils.Ry;
import com.sdk.tysdk.utils.WriteToFileUtils;

public class LoginingHandler {

    private final static String TAG = LoginingHandler.class.getSimpleName();
    /**
     * Set to true at the start of onSuccess. After that, taps on the root no longer cancel
     * anything or reach mOnClickListener.
     */
    private boolean loggedIn ;
    private View mRoot;
    private String account;
    private String pwd;
    private OnLoginListener loginlistener;
    private OnNeedAuth onNeedAuth;
    /**
     * Bound to the main looper, so the delayed login and the removeCallbacks in the root click
     * listener work on the same queue, and the network callbacks can touch views.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    private View.OnClickListener mOnClickListener;
    private Activity mActivity;
    private View mLogined_root;
    private View mLogining_root;
    private TextView mLogined_name;

    /**
     * init runs from the constructor, so the 2.5 second login timer starts as soon as the handler
     * is built. The root view must contain every Ry.id view looked up in init.
     */
    public LoginingHandler(View root, Activity activity, String account, String pwd, View.OnClickListener mOnClickListener, OnLoginListener loginListener, OnNeedAuth onNeedAuth) {
        mRoot = root;
        mActivity = activity;
        this.account = account;
        this.pwd = pwd;
        this.mOnClickListener = mOnClickListener;
        this.loginlistener = loginListener;
        this.onNeedAuth = onNeedAuth;
        init();
    }

    /**
     * Kept in a field so that removeCallbacks in the click listener removes the same instance that
     * postDelayed queued.
     */
    private Runnable loginRun = new Runnable() {
        @Override
        public void run() {
            netLogin(account, pwd);
        }
    };

    private void init() {
        mLogined_root = mRoot.findViewById(Ry.id.tysdkn_logined_root);
        mLogining_root = mRoot.findViewById(Ry.id.tysdkn_logining_root);
        mLogined_name = mRoot.findViewById(Ry.id.tysdkn_logined_name);

        mLogining_root.setVisibility(View.VISIBLE);
        mLogined_root.setVisibility(View.GONE);
        TextView v_account = mRoot.findViewById(Ry.id.tysdkn_dialog_logining_account);
        mRoot.findViewById(Ry.id.tysdkn_dialog_logining_anim).startAnimation(AnimUtil.rotaAnimation());
        // The empty-string concatenation makes a null account show as the text "null" instead of
        // throwing.
        v_account.setText("" + account);
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loggedIn){
                    return;
                }
                // This only cancels a login that has not started yet. A tap within the first 2500
                // ms stops the request from ever being sent. Once netLogin has run, the request
                // carries on and a later success still sets loggedIn.
                mHandler.removeCallbacks(loginRun);
                if (mOnClickListener!=null)
                    mOnClickListener.onClick(v);
            }
        });
        mHandler.postDelayed(loginRun, 2500);
    }


    /**
     * The username and password parameters are the values saved to the DB. WriteToFileUtils reads
     * the account and pwd fields, which hold the same values because loginRun passes those fields
     * in.
     */
    private void netLogin(final String username, final String password) {


        NetHandler.dologin(mActivity, username, password, new NewNetCallBack<TYUserInfo>() {

            @Override
            public void onFail(OnetError oneterror) {
                ErrorMsg mErrorMsg = null;
                Log.w("TYYSDK","oneterror.getCode() : "+oneterror.getCode());
                if(oneterror!=null){
                    int Code = oneterror.getCode();
                    String msg = oneterror.getMsg();
                    mErrorMsg = new ErrorMsg(Code,msg);
                    // For this code the credentials are still saved, and needIDAuth is called
                    // instead of loginError. The return stops the generic error path below.
                    if (Code == 123123) {
                        if(PermissionUtil.canREAD_WRITE(mActivity)){
                            if(!UserLoginInfodao.getInstance(mActivity).findUserLoginInfoByName(username)){
                                UserLoginInfodao.getInstance(mActivity).saveUserLoginInfo(username,password);
                            }else{
                                // The existing record is deleted before saving again, so each
                                // username keeps a single stored entry holding the latest
                                // password.
                                UserLoginInfodao.getInstance(mActivity).deleteUserLoginByName(username);
                                UserLoginInfodao.getInstance(mActivity).saveUserLoginInfo(username,password);
                            }
                        }
                        if (onNeedAuth != null)
                            onNeedAuth.needIDAuth();
                        return;
                    }
                }
                if(loginlistener!=null){
                    loginlistener.loginError(mErrorMsg);
                    // Only when this global flag is set does the user see the error toast, and the
                    // quick-login preference is switched off as well.
                    if(TYSDKManager.isShowLogingErrorMsg){
                        AppUtils.show(mActivity,""+mErrorMsg.msg);
                        PreferencesUtils.saveisShowQuikLogin(mActivity,false);
                        Log.w("TYYSDK","errormsg.msg : "+mErrorMsg.msg);
                    }

                }
            }

            @Override
            public void onSuccess(TYUserInfo userinfo) {
                // Set before the null check, so even a null payload leaves later taps ignored.
                loggedIn = true ;
                if (null == userinfo) {
                    AppUtils.show(mActivity, "数据出错");
                    return;
                }

                ACache mCache = ACache.get(mActivity);

                Loginbean loginbean = userinfo.getLoginbean();
                // When subaccounts exist, the first one becomes the current role. Its mem_id, not
                // the main account's, is the one passed to LoginSucParam below.
                if (loginbean!=null&&loginbean.getSubaccount()!=null&&loginbean.getSubaccount().size()>0){
                    String subAccount_nickMem_name = loginbean.getSubaccount().get(0).getNickname();
                    String subAccount_nickMem_id = loginbean.getSubaccount().get(0).getMem_id();
                    CurrentRolInfo mCurrentRolInfo = new CurrentRolInfo();
                    mCurrentRolInfo.setMem_id(subAccount_nickMem_id);
                    mCurrentRolInfo.setMem_name(subAccount_nickMem_name);
                    userinfo.setCurrentRolInfo(mCurrentRolInfo);
                }

                TYAppService.tyuserinfo = userinfo;

                // 86400 seconds keeps the cached user info for one day.
                mCache.put("tyuserinfo", TYAppService.tyuserinfo, 86400);

                LoginSucParam loginSucParam = new LoginSucParam();

                // Example: with subaccount id "200" under account id "100", mem_id becomes "200".
                // With no subaccounts, CurrentRolInfo stays null and mem_id is "100".
                if (userinfo.getCurrentRolInfo()==null){
                    loginSucParam.mem_id = userinfo.getMem_id();
                }else {
                    loginSucParam.mem_id = userinfo.getCurrentRolInfo().getMem_id();
                }

                // The concatenation turns a null token into the string "null".
                loginSucParam.user_token = TYAppService.token + "";

                if(PermissionUtil.canREAD_WRITE(mActivity)){
                    if(!UserLoginInfodao.getInstance(mActivity).findUserLoginInfoByName(username)){
                        UserLoginInfodao.getInstance(mActivity).saveUserLoginInfo(username,password);
                    }else{
                        UserLoginInfodao.getInstance(mActivity).deleteUserLoginByName(username);
                        UserLoginInfodao.getInstance(mActivity).saveUserLoginInfo(username,password);
                    }
                }

                //打开悬浮框
                TYAppService.isShowFloatLayout = true;

                WriteToFileUtils.writeToLoc(account,pwd);

                String nickname = userinfo.getNickname();
                // Shows the subaccount name when a role was chosen above, otherwise the account
                // nickname.
                mLogined_name.setText(userinfo.getCurrentRolInfo()==null?""+nickname:userinfo.getCurrentRolInfo().getMem_name());
                // All four runnables use the same 1500 ms delay, so they run in posting order on
                // the main looper, with LoginedRun first.
                mHandler.postDelayed(new LoginedRun(mActivity, loginSucParam, loginlistener), 1500);

                mHandler.postDelayed(new GameNoticeRun(mActivity), 1500); //游戏公告

                mHandler.postDelayed(new PublicNoticeRun(mActivity), 1500); //公共消息公告

                mHandler.postDelayed(new NewMsgNoticeRun(mActivity), 1500); //新消息公告
                // The panels switch immediately, so the logged-in name is on screen for about 1.5
                // seconds before the listener is told.
                mLogining_root.setVisibility(View.GONE);
                mLogined_root.setVisibility(View.VISIBLE);
            }
        });
    }

}
