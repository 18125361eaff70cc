/*
 * Runs the account-and-password login form. Fields are prefilled from constructor arguments, which
 * also trigger an immediate login when both are given. With storage permission they can also come
 * from the last user in the local database or, failing that, from the file-backed list in
 * WriteToFileUtils. Submitting validates input, checks the network, then asks the server which
 * accounts match. None means the caller's onLogin gets the typed credentials, and any other result
 * shows an account picker. A dropdown lists up to 20 saved accounts and can delete entries from
 * both the file and the database.
 */
package com.sdk.tysdk.handle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sdk.tysdk.adapter.AccountListAdapter;
import com.sdk.tysdk.bean.LoginAccountBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.db.UserInfo;
import com.sdk.tysdk.db.impl.UserLoginInfodao;
import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.ui.CommonDialog;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.PermissionUtil;
import com.sdk.tysdk.utils.Ry;
import com.sdk.tysdk.utils.WriteToFileUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginHandler {
    private static final String TAG = LoginHandler.class.getSimpleName();
    private View mRoot;
    private Activity mActivity;
    private EditText mAccount, mPassWorld;
    private View tysdkn_login_pass_show, tysdkn_password_show_rl, mInput_account_root;
    private LinearLayout tysdkn_login_back_right;
    private LayoutInflater inflater;
    private OnLoginCallBack mOnLoginCallBack;
    /**
     * True while the password is shown as plain text; flipped by the eye control.
     */
    private boolean showpwd;
    private CommonDialog mShowAccountList, mShowTrumpetList;
    /**
     * Saved accounts shown in the dropdown; fetched again each time the dropdown opens.
     */
    private List<UserInfo> userLoginInfos;
    /**
     * The constructor credentials; when both are non-empty, init logs in straight away.
     */
    private String account;
    private String pwd;

    /**
     * Order matters: init binds the views and may already start a login with the passed
     * credentials. Only afterwards, and only with storage permission, does the stored-user lookup
     * run, and it can overwrite the fields.
     */
    public LoginHandler(View mRoot, Activity mActivity, String account, String pwd, OnLoginCallBack mOnLoginCallBack) {
        this.mRoot = mRoot;
        this.mActivity = mActivity;
        this.mOnLoginCallBack = mOnLoginCallBack;
        this.account = account;
        this.pwd = pwd;
        init();


        if (PermissionUtil.canREAD_WRITE(mActivity)) {
            getSqliteUser();
        } else {

        }

    }

    /**
     * Reads trimmed field text and reports an empty account before an empty password. Either
     * branch of the credentials check ends in the same login call.
     */
    private void doLogin() {
        String mAccount = this.mAccount.getText().toString().trim();
        String mPassWorld = this.mPassWorld.getText().toString().trim();
        if (TextUtils.isEmpty(mAccount)) {
            show("请输入账号");
        } else if (TextUtils.isEmpty(mPassWorld)) {
            show("请输入密码");
        } else {
            if (PermissionUtil.canREAD_WRITE(mActivity)) {
            } else {
            }
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
                login(mAccount, mPassWorld);
            } else {
                login(mAccount, mPassWorld);
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void getSqliteUser() {

        // The database read happens off the main thread, and onPostExecute touches the views on
        // the main thread. Any exception during the read, including a missing last user, is logged
        // and yields null.
        new AsyncTask<Void, Void, UserInfo>() {
            @Override
            protected UserInfo doInBackground(Void... params) {
                UserInfo lastUser = null;
                try {
                    lastUser = UserLoginInfodao.getInstance(mActivity).getUserInfoLast();
                    Log.w("TYYSDK", "userlogini : " + lastUser.username);
                } catch (Exception e) {
                    Log.w("TYYSDK", "Exception : " + e.getMessage());
                    e.printStackTrace();
                }

                return lastUser;
            }

            @Override
            protected void onPostExecute(UserInfo lastUser) {
                // When the database user is missing or lacks a username or password, the first
                // entry of the file-backed list fills the fields, without an automatic login.
                if (lastUser == null || TextUtils.isEmpty(lastUser.username) || TextUtils.isEmpty(lastUser.password)) {
                    if (WriteToFileUtils.getUserInfo() != null && WriteToFileUtils.getUserInfo().size() > 0) {
                        List<UserInfo> userInfo = WriteToFileUtils.getUserInfo();
                        mAccount.setText(userInfo.get(0).username);
                        mPassWorld.setText(userInfo.get(0).password);
                    }
                } else {

                    mAccount.setText(lastUser.username);
                    mPassWorld.setText(lastUser.password);
                    // Automatic login happens only for a complete database user and only when the
                    // quick-login preference is on.
                    boolean isShowQuikLogin = PreferencesUtils.getisShowQuikLogin(mActivity);
                    if (isShowQuikLogin) {
                        doLogin();
                    }
                }
                super.onPostExecute(lastUser);
            }
        }.execute();

    }

    private void init() {
        inflater = mActivity.getLayoutInflater();
        mAccount = (EditText) mRoot.findViewById(Ry.id.tysdkn_login_username);
        mPassWorld = (EditText) mRoot.findViewById(Ry.id.tysdkn_login_pass);
        mPassWorld.setHint(TYAppService.password_tips);

        tysdkn_login_back_right = (LinearLayout) mRoot.findViewById(Ry.id.tysdkn_login_back_right);
        View account_selete = mRoot.findViewById(Ry.id.tysdkn_login_username_s);
        mInput_account_root = mRoot.findViewById(Ry.id.tysdkn_input_account_root);
        account_selete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                选择账号(account_selete);
            }
        });
        // The close control is visible only when one_key_reg equals 1; clicking it reports
        // onCancel to the caller.
        if (TYAppService.one_key_reg == 1) {
            tysdkn_login_back_right.setVisibility(View.VISIBLE);
        } else {
            tysdkn_login_back_right.setVisibility(View.GONE);
        }
        tysdkn_login_back_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnLoginCallBack.onCancel();
            }
        });
        tysdkn_login_pass_show = mRoot.findViewById(Ry.id.tysdkn_login_pass_show);
        tysdkn_password_show_rl = mRoot.findViewById(Ry.id.tysdkn_password_show_rl);
        tysdkn_password_show_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden mode uses text class plus password variation, and shown mode uses the
                // visible-password variation. The eye view's selected state mirrors showpwd.
                if (showpwd) {
                    mPassWorld.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tysdkn_login_pass_show.setSelected(false);
                    showpwd = false;
                } else {
                    mPassWorld.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tysdkn_login_pass_show.setSelected(true);
                    showpwd = true;
                }

            }
        });
        mRoot.findViewById(Ry.id.tysdkn_login_commit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                doLogin();
            }
        });
        mRoot.findViewById(Ry.id.tysdkn_login_zc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLoginCallBack != null) {
                    mOnLoginCallBack.onRegiste();
                }
            }
        });
        mRoot.findViewById(Ry.id.tysdkn_login_wj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogs.forgetPwd(mActivity);
            }
        });

        // A passed password is applied, and login started, only when an account was passed as
        // well.
        if (!TextUtils.isEmpty(account)) {
            mAccount.setText(account);
            if (!TextUtils.isEmpty(pwd)) {
                mPassWorld.setText(pwd);
                doLogin();
            }
        }

    }

    /**
     * Offline, only the network error is shown and nothing else happens. Empty values are checked
     * again here before the request.
     */
    private void login(String mAccount, String mPassWorld) {
        if (!HttpUtils.isNetWorkConneted(mActivity)) {
            show("网络错误");
            return;
        }
        if (TextUtils.isEmpty(mAccount)) {
            show("请输入账号");
        } else if (TextUtils.isEmpty(mPassWorld)) {
            show("请输入密码");
        } else {
            netLogin(mAccount, mPassWorld);
        }
    }

    private void netLogin(String mAccount, String mPassWorld) {
        NetHandler.getAccountList(mActivity, mAccount, mPassWorld, new NewNetCallBack<LoginAccountBean>() {
            @Override
            public void onSuccess(LoginAccountBean s) {
                // A null response or empty username list hands the typed credentials to the
                // caller. Otherwise each returned username is paired with the typed password and
                // offered in a picker dialog. Failures are ignored.
                if (s == null || s.getUsername() == null || s.getUsername().size() <= 0) {
                    if (mOnLoginCallBack != null) {
                        mOnLoginCallBack.onLogin(mAccount, mPassWorld);
                    }
                } else {
                    List<UserInfo> accounts = new ArrayList<>();
                    for (int i = 0; i < s.getUsername().size(); i++) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.username = s.getUsername().get(i);
                        userInfo.password = mPassWorld;
                        accounts.add(userInfo);
                    }
                    Dialogs.showLoginAccount(mActivity, accounts);
                }
            }

            @Override
            public void onFail(OnetError error) {

            }
        });
    }

    private void show(String string) {
        AppUtils.show(mActivity, string);
    }

    /**
     * Opens or closes the saved-account dropdown. Without storage permission it shows a toast,
     * requests the permission with request code 456 and returns. A tap while the list is showing
     * just dismisses it. Accounts come from the database, or from the file list when the database
     * returns null. An empty result shows nothing.
     */
    private void 选择账号(View viewById) {
        if (!PermissionUtil.canREAD_WRITE(mActivity)) {
            Toast.makeText(mActivity, "请打开SD卡读写权限", Toast.LENGTH_SHORT).show();
            PermissionUtil.requestPermissions_EXTERNAL_STORAGE(mActivity, 456);
            return;
        }
        PermissionUtil.check30(mActivity, "2");
        if (mShowAccountList != null && mShowAccountList.isShowing()) {
            mShowAccountList.dismiss();
            return;
        }
        // Empties the previous list before the field is pointed at the new result.
        if(userLoginInfos != null){
            userLoginInfos.clear();
        }
        userLoginInfos = UserLoginInfodao.getInstance(mActivity).getUserLoginInfo();
        if(userLoginInfos == null) {
            userLoginInfos = WriteToFileUtils.getUserInfo();
            if(userLoginInfos == null)
                return;
        }
        int cacheCount = userLoginInfos.size();
        if (cacheCount == 0) {
            return;
        } else if (cacheCount > 20) {
            // More than 20 entries are cut to the first 20, e.g. 25 become 20. They are copied out
            // first because subList is a view of the same list, and clearing it before copying
            // would lose them.
            List<UserInfo> userLoginInfosTemp = new ArrayList<>();
            userLoginInfosTemp.clear();
            userLoginInfosTemp.addAll(userLoginInfos.subList(0, 20));
            userLoginInfos.clear();
            userLoginInfos.addAll(userLoginInfosTemp);
        }
        final AccountListAdapter mAdapter = new AccountListAdapter(userLoginInfos, mActivity,true);
        mAdapter.setOnclick(new AccountListAdapter.Onclick() {
            @Override
            public void onClick(UserInfo name) {
                mAccount.setText(name.username);
                mPassWorld.setText(name.password);
                mShowAccountList.dismiss();
            }

            @Override
            public void onDelete(UserInfo name) {
                if (!PermissionUtil.canREAD_WRITE(mActivity)) {
                    Toast.makeText(mActivity, "请打开SD卡读写权限", Toast.LENGTH_SHORT).show();
                    PermissionUtil.requestPermissions_EXTERNAL_STORAGE(mActivity, 456);
                    return;
                }
                if (mAccount.getText().toString().trim().equals(name.username)) {
                    mAccount.setText("");
                    mPassWorld.setText("");
                }
                WriteToFileUtils.delUserName(name.username);
                UserLoginInfodao.getInstance(mActivity).deleteUserLoginByName(name.username);
                userLoginInfos.remove(name);
                mAdapter.notifyDataSetChanged();
                if (userLoginInfos.size() == 0) {
                    mShowAccountList.dismiss();
                }
            }
        });
        mShowAccountList = Dialogs.showAccountList(mActivity, mAdapter);
    }

    /**
     * onLogin receives the credentials when the server returns no account list, onCancel comes
     * from the close control and onRegiste from the register link.
     */
    public interface OnLoginCallBack {
        void onLogin(String mAccount, String mPassWorld);

        void onCancel();

        void onRegiste();
    }

}
