/*
 * Builds and shows the SDK's dialogs and popup menu through static helpers: login, password and
 * phone registration, login progress, logout, payment password, real-name, update, agreement,
 * message and text-input prompts. Most are CommonDialog instances around their own layout, wired
 * so a button dismisses the dialog and calls back into the caller; a few use the platform
 * AlertDialog or a PopupWindow. The login screens form a loop: the login dialog leads to password
 * or phone registration, both end in the login-progress dialog, and a failed login, an ID-auth
 * request, a re-login tap or a closed web view return to the login dialog. Static fields hold the
 * last login listener and credentials, plus lists of tracked dialogs and popup windows that
 * cleanDialog dismisses and empties. Many flow methods call cleanDialog first, so a tracked dialog
 * opened earlier closes when the next one opens.
 */
package com.sdk.tysdk.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.tysdk.TYFactory;
import com.sdk.tysdk.TYSDKManager;
import com.sdk.tysdk.adapter.AccountListAdapter;
import com.sdk.tysdk.adapter.UpdateListAdapter;
import com.sdk.tysdk.bean.ErrorMsg;
import com.sdk.tysdk.bean.GameAdbean;
import com.sdk.tysdk.bean.LoginSucParam;
import com.sdk.tysdk.bean.MainItemBean;
import com.sdk.tysdk.bean.NewInitSdkBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.OnkeyUser;
import com.sdk.tysdk.bean.PwdRegisterBean;
import com.sdk.tysdk.bean.RealNameInfo;
import com.sdk.tysdk.bean.StartAppJson;
import com.sdk.tysdk.db.UserInfo;
import com.sdk.tysdk.db.impl.UserLoginInfodao;
import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.fragment.CurrentGameFragment;
import com.sdk.tysdk.fragment.GiftCenterFra;
import com.sdk.tysdk.handle.FloatLayoutHandler;
import com.sdk.tysdk.handle.ForgetHandler;
import com.sdk.tysdk.handle.LoginHandler;
import com.sdk.tysdk.handle.LoginingHandler;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.handle.RealNameHandler;
import com.sdk.tysdk.handle.RealNameSkipHandler;
import com.sdk.tysdk.handle.RegisterHandler;
import com.sdk.tysdk.handle.WebHandler;
import com.sdk.tysdk.interfaces.CB3;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.NoSecretPayCallBack;
import com.sdk.tysdk.interfaces.OnLoginAuthListener;
import com.sdk.tysdk.interfaces.OnLoginListener;
import com.sdk.tysdk.interfaces.OnNeedAuth;
import com.sdk.tysdk.interfaces.OnSwitchTrumpetListener;
import com.sdk.tysdk.interfaces.OnUpdateListener;
import com.sdk.tysdk.interfaces.PayPassCallBack;
import com.sdk.tysdk.interfaces.RealNameCallBack;
import com.sdk.tysdk.interfaces.RealNameListener;
import com.sdk.tysdk.interfaces.RealNameTipListener;
import com.sdk.tysdk.ui.CommonDialog;
import com.sdk.tysdk.ui.FloatWindowView;
import com.sdk.tysdk.ui.HttpTextView;
import com.sdk.tysdk.ui.ProgressWebView;
import com.sdk.tysdk.ui.TYActivity;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.ui.anim.AnimUtil;
import com.sdk.tysdk.ui.view.PasswordEditText;
import com.sdk.tysdk.ui.view.SlideShowView;
import com.fentato.sdk.TYRUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A holder of static methods and static state only; nothing in it is created per instance. Because
 * the tracked-dialog list, login listener and credentials are static, any two flows that run at
 * once share them and the later call wins.
 */
public class Dialogs {
    private static final String TAG = "Dialogs";
    /**
     * Shared flag written through setFlag and set back to true each time a failed login, an
     * ID-auth request or the re-login button returns the user to the login dialog.
     */
    private static boolean flag = true;

    /**
     * Attached, together with a 12-character length limit, to the nickname field built in
     * showAddidLyaout.
     */
    static InputFilter inputFilter = new InputFilter() {
        // Three alternatives: two ranges written as surrogate pairs, which match characters
        // outside the basic plane, and one range inside it.
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // The matcher is built over the whole source sequence handed to filter, not just the
            // start-to-end slice of it.
            Matcher emojiMatcher = emoji.matcher(source);

            // Under the InputFilter contract, returning the empty string replaces the entire
            // insertion with nothing, so pasting a string that holds one matching character drops
            // the whole paste; returning null accepts the source as it is.
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };

    /**
     * Wraps an HTML fragment in a complete page for the agreement WebViews. The viewport meta
     * fixes the layout width to the device width at scale 1 with zoom disabled, and the style caps
     * every image at the page width with auto height so wide images shrink instead of scrolling
     * sideways. Example: "<p>hi</p>" becomes the head string, then "<p>hi</p>", then
     * "</body></html>".
     */
    public static String getHtmlData(String body) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" + "</head><body>";
        String foot = "</body></html>";
        return head + body + foot;
    }

    /**
     * Writes the shared flag; the login flow also sets the same field back to true directly before
     * it reopens the login dialog.
     */
    public static void setFlag(Boolean FLAG) {
        flag = FLAG;
    }

    /**
     * Shows a platform AlertDialog whose only content is an EditText prefilled with the nickname.
     * Concatenating with an empty string makes a null nickname appear as the text "null". On
     * confirm the trimmed text is handed to the listener as the tag of a new, unattached View,
     * since View.OnClickListener has no other slot for a value; cancel just closes the dialog.
     */
    public static void setNameDialog(final Activity activity, String nickName, final View.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final EditText edit = new EditText(activity);
        edit.setText(nickName + "");
        builder.setTitle("设置昵称").setView(edit).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String name = edit.getText().toString().trim();
                if (onClickListener != null) {
                    View tag = new View(activity);
                    tag.setTag(name);
                    onClickListener.onClick(tag);
                }
            }
        }).setNegativeButton("取消", null).show();
    }

    /**
     * 展示登录框
     *
     * @param activity
     */
    public static void showlogin(final Activity activity, OnLoginListener onLoginListener) {
        // Storing the listener in the static field lets later entry points that take no listener,
        // showLoginAccount and the web-view close path in showWebview, reach the same caller. The
        // login flow itself calls back into this public overload when it returns to the login
        // dialog, so the field is refreshed with whichever listener that flow carries.
        Dialogs.onLoginListener = onLoginListener;
        showlogin(activity, onLoginListener, "", "");
    }

    /**
     * Last listener passed to the public showlogin; read by showLoginAccount and by the re-login
     * triggered when the showWebview dialog closes, and null until showlogin has run once.
     */
    private static OnLoginListener onLoginListener;

    /**
     * oldname and oldpwd prefill the form. The phone-registration success path passes the new
     * account's name and password so they appear already filled in; the public overload and the
     * registration back button pass empty strings.
     */
    private static void showlogin(final Activity activity, final OnLoginListener loginlistener, String oldname, String oldpwd) {
        LG.e("showlogin", oldname);

        // Closing every tracked dialog comes before the activity check, so even a call with a null
        // activity clears the dialogs already on screen.
        cleanDialog();
        // Bound to the main looper, so the delayed runnables below run on the main thread whatever
        // thread the LoginHandler callbacks arrive on.
        final Handler handler = new Handler(Looper.getMainLooper());
        if (activity == null) {
            Log.e(TAG, "showLogout: ac is null");
            return;
        }

        // 330 dp wide, as tall as its content, centred and built with setCancelable(false), so the
        // user leaves it through the LoginHandler callbacks rather than by dismissing it.
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_login_dialog).setWidth
                (DimensionUtil.
                        dip2px(activity, 330)).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.CENTER).setCancelable(false).create();
        // LoginHandler runs the form inside the dialog's root view and reports one of three
        // outcomes: submit with name and password, switch to password registration, or switch to
        // phone registration.
        new LoginHandler(commonDialog.getView(Ry.id.tysdkn_login_root), activity, oldname, oldpwd, new LoginHandler.OnLoginCallBack() {
            @Override
            public void onLogin(final String name, final String pwd) {
                //登录
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                        showlogining(activity, name, pwd, loginlistener);
                    }
                }, 100);
            }

            @Override
            public void onCancel() {
                //取消
                commonDialog.dismiss();

                // This dialog object is handed to the registration dialog so its back-to-login row
                // can call show on the same instance again, keeping whatever the user had typed.
                // It stays in sDialogs, so a later cleanDialog still reaches it.
                showPwdRegisterDialog(activity, loginlistener, commonDialog);

            }

            @Override
            public void onRegiste() {
                //注册
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                        // showPhoneRegiste begins with cleanDialog, which removes this login
                        // dialog from the tracked list as well.
                        showPhoneRegiste(activity, loginlistener);
                    }
                }, 100);

            }
        });
        commonDialog.show();
        // Tracked only after show, so cleanDialog can close it when the next flow step opens.
        sDialogs.add(commonDialog);
    }

    /**
     * Shows a ready-made account: the name and password from the OnkeyUser are put into two
     * labels, and the enter button starts the login-progress flow with the text those labels hold
     * at the time of the tap.
     */
    private static void showloginAuto(OnkeyUser user, final Activity activity, final OnLoginListener loginlistener) {
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_login_dialog_auto).setWidth(DimensionUtil.
                dip2px(activity, 350)).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.CENTER).setCancelable(false).create();
        commonDialog.show();
        commonDialog.findViewById(Ry.id.tysdkn_tv_auto_recode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Saves an image of the dialog's root view through
                    // AppUtils.saveImageToGallery; any exception from that call is caught and
                    // reported with a short toast, and the dialog stays open either way.
                    AppUtils.saveImageToGallery(activity, commonDialog.getView(Ry.id.tysdkn_login_root));
                } catch (Exception e) {
                    Toast.makeText(activity, "截屏保存失败", Toast.LENGTH_SHORT).show();
                }

            }
        });
        final TextView tysdkn_tv_auto_account = commonDialog.findViewById(Ry.id.tysdkn_tv_auto_account);
        final TextView tysdkn_tv_auto_password = commonDialog.findViewById(Ry.id.tysdkn_tv_auto_password);
        tysdkn_tv_auto_account.setText(user.getUsername());
        tysdkn_tv_auto_password.setText(user.getPassword());
        commonDialog.findViewById(Ry.id.tysdkn_tv_auto_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showlogining(activity, tysdkn_tv_auto_account.getText().toString(), tysdkn_tv_auto_password.getText().toString(), loginlistener);
            }
        });
        sDialogs.add(commonDialog);
    }

    /**
     * Returns the dialog so the adapter's caller can dismiss it after a row is picked; the return
     * row at the top also closes it. It is not added to sDialogs, so cleanDialog leaves it alone.
     */
    public static CommonDialog showDetectionList(Activity activity, BaseAdapter adapter) {
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_login_dialog_detection_list)
                .setWidth(DimensionUtil.dip2px(activity, 330)).setHeight(DimensionUtil.dip2px(activity, 300)).setGravity(Gravity.CENTER).create();
        RelativeLayout tysdkn_return_rl = commonDialog.getView(Ry.id.tysdkn_return_rl);
        ListView listView = commonDialog.getView(Ry.id.tysdkn_dialog_detection_listview);
        // 5 dp of horizontal padding on both sides of the list, converted to pixels for the
        // current screen density.
        listView.setPadding(DimensionUtil.dip2px(activity, 5), 0, DimensionUtil.dip2px(activity, 5), 0);
        listView.setAdapter(adapter);
        // A cache colour hint of 0 is transparent, so the list does not paint a solid colour
        // behind rows while scrolling and the dialog background shows through.
        listView.setCacheColorHint(0);
        tysdkn_return_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
        return commonDialog;

    }

    /**
     * Same shape as showDetectionList with its own layout and ids; showLoginAccount reuses it as
     * its saved-account picker. The duplicate setCacheColorHint call is harmless.
     */
    public static CommonDialog showTrumpetList(Activity activity, BaseAdapter adapter) {
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_login_dialog_trumpet_list)
                .setWidth(DimensionUtil.dip2px(activity, 330)).setHeight(DimensionUtil.dip2px(activity, 300)).setGravity(Gravity.CENTER).create();
        RelativeLayout tysdkn_return_rl = commonDialog.getView(Ry.id.tysdkn_trumpet_return_rl);
        ListView listView = commonDialog.getView(Ry.id.tysdkn_dialog_trumpet_listview);
        listView.setCacheColorHint(0);
        listView.setPadding(DimensionUtil.dip2px(activity, 5), 0, DimensionUtil.dip2px(activity, 5), 0);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(0);
        tysdkn_return_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
        return commonDialog;

    }

    /**
     * Width is 85% of the height in landscape and of the width otherwise, so both orientations use
     * the same side. Example: a 1080 × 2340 px screen gives 918 px either way, assuming
     * DimensionUtil reports the current orientation's size.
     */
    public static void showTrumpetDialog(Context context, final OnSwitchTrumpetListener trumpetListener) {
        boolean island = AppUtils.isLand(context);
        int screenH = DimensionUtil.getHeight(context);
        int screenW = DimensionUtil.getWidth(context);
        int width = island ? (int) (screenH * 0.85) : (int) (screenW * 0.85);
        final CommonDialog commonDialog = new CommonDialog.Builder(context).setView(Ry.layout.tysdkn_switch_trumpet_dialog).
                setWidth(width).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).
                create();
        commonDialog.getView(Ry.id.tysdkn_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before the dialog closes; with a null listener either
                // button simply closes the dialog.
                if (trumpetListener != null) {
                    trumpetListener.cancel();
                }
                commonDialog.dismiss();
            }
        });
        commonDialog.getView(Ry.id.tysdkn_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trumpetListener != null) {
                    trumpetListener.confirm();
                }
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * Third variant of the list dialog with its own layout; returned untracked so the caller
     * dismisses it from its adapter callback.
     */
    public static CommonDialog showAccountList(Activity activity, BaseAdapter adapter) {
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_login_dialog_account_list)
                .setWidth(DimensionUtil.dip2px(activity, 330)).setHeight(DimensionUtil.dip2px(activity, 300)).
                setGravity(Gravity.CENTER).create();
        RelativeLayout tysdkn_return_rl = commonDialog.getView(Ry.id.tysdkn_return_rl);
        ListView listView = commonDialog.getView(Ry.id.tysdkn_dialog_account_listview);
        listView.setCacheColorHint(0);
        listView.setPadding(DimensionUtil.dip2px(activity, 5), 0, DimensionUtil.dip2px(activity, 5), 0);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(0);
        tysdkn_return_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
        return commonDialog;

    }

    /**
     * Quick-login prompt for accounts saved on the device. A null or empty list returns before
     * anything else, leaving existing dialogs open; otherwise the first entry's name is shown and
     * the commit button logs in with the shown name.
     */
    public static void showLoginAccount(final Activity activity, final List<UserInfo> userInfoList) {
        if (userInfoList == null || userInfoList.size() <= 0) {
            return;
        }
        // Called after the empty check, so an empty list leaves the screen as it was.
        cleanDialog();
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_login_account_dialog)
                .setWidth(DimensionUtil.dip2px(activity, 330)).setHeight(DimensionUtil.dip2px(activity, 230)).
                setGravity(Gravity.CENTER).create();
        RelativeLayout returnRl = commonDialog.getView(Ry.id.tysdkn_login_account_return_rl);
        TextView commitTv = commonDialog.getView(Ry.id.tysdkn_login_account_commit_tv);
        LinearLayout accountRootLl = commonDialog.getView(Ry.id.tysdkn_input_account_root_ll);
        final TextView tysdkn_login_account_username_tv = commonDialog.getView(Ry.id.tysdkn_login_account_username_tv);
        // Logs in through the static onLoginListener, not a parameter, so callbacks reach a caller
        // only if showlogin has stored one before.
        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                showlogining(activity, tysdkn_login_account_username_tv.getText().toString(),
                        userInfoList.get(0).password, onLoginListener);
            }
        });
        tysdkn_login_account_username_tv.setText(userInfoList.get(0).username);
        // Declining quick login saves the preference off, so the caller can skip this prompt
        // later, then opens the normal login dialog.
        returnRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                PreferencesUtils.saveisShowQuikLogin(activity, false);
                showlogin(activity, onLoginListener);
            }
        });
        // Each tap builds a new AccountListAdapter over the same list and opens it in the
        // trumpet-list dialog; picking a row closes the picker and replaces the shown name. Delete
        // events from the adapter are ignored here.
        accountRootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountListAdapter adapter = new AccountListAdapter(userInfoList, activity, false);
                final CommonDialog mShowTrumpetList = showTrumpetList(activity, adapter);
                adapter.setOnclick(new AccountListAdapter.Onclick() {
                    @Override
                    public void onClick(UserInfo info) {
                        mShowTrumpetList.dismiss();
                        tysdkn_login_account_username_tv.setText(info.username);
                    }

                    @Override
                    public void onDelete(UserInfo info) {
                    }
                });
            }
        });
        commonDialog.show();
    }


    /**
     * Registration by password only. The submit button stays blocked until the agreement checkbox
     * image is toggled on; submit hides the keyboard and passes the trimmed password to checkPwd.
     * chooseLoginDialog must be non-null, since the back row calls show on it.
     */
    private static void showPwdRegisterDialog(final Activity activity, final OnLoginListener loginlistener, final CommonDialog chooseLoginDialog) {
        // The consent toggle is static, so it is cleared each time this dialog opens to stop an
        // earlier consent from carrying over.
        checkXieYi = false;
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_pwd_register_dialog)
                .setWidth(DimensionUtil.dip2px(activity, 330)).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.CENTER).setCancelable(false).create();
        commonDialog.show();
        final ImageView iv = (ImageView) commonDialog.findViewById(Ry.id.tysdkn_pay_tyb_item_1);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ImageView acts as a checkbox: each tap flips the shared flag and swaps
                // between the selected and normal drawables.
                checkXieYi = !checkXieYi;
                if (checkXieYi) {
                    iv.setBackgroundDrawable(activity.getResources().getDrawable(Ry.drawable.tysdkn_recharge_cb_select));
                } else {
                    iv.setBackgroundDrawable(activity.getResources().getDrawable(Ry.drawable.tysdkn_recharge_cb_norma));
                }
            }
        });
        final EditText tysdkn_et_pwd = commonDialog.findViewById(Ry.id.tysdkn_et_pwd);
        tysdkn_et_pwd.setHint(TYAppService.password_tips);
        final ImageView tysdkn_regist_pass_show = commonDialog.findViewById(Ry.id.tysdkn_regist_pass_show);
        final TextView tysdkn_pwd_register_commit = commonDialog.findViewById(Ry.id.tysdkn_pwd_register_commit);
        LinearLayout tyy_back_login = commonDialog.findViewById(Ry.id.ll_back_login);
        // Opens the registration info page only when init data exists and its reginfo URL is
        // non-empty; otherwise the tap does nothing.
        commonDialog.findViewById(Ry.id.tysdkn_dialog_regist_reginfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TYAppService.sNewInitSdkBean != null && !TextUtils.isEmpty(TYAppService.sNewInitSdkBean.reginfo)) {
                    showAgreementDialog4(activity, TYAppService.sNewInitSdkBean.reginfo);
                }
            }
        });
        // The agreement popup comes from TYAppService; when none is configured the tap does
        // nothing.
        commonDialog.findViewById(Ry.id.tysdk_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewInitSdkBean.AgreementPopup agreement_popup = TYAppService.getAgreement_popup();
                if (agreement_popup != null) {  //服务协议和隐私政策弹框
                    showAgreementDialog3(activity, agreement_popup.getTitle(), agreement_popup.getContent());
                }
            }
        });
        tysdkn_regist_pass_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show/hide toggles the field's input type between password and visible-password
                // and mirrors the state on the eye icon's selected flag. showpwd is static and is
                // not reset when this dialog opens.
                if (showpwd) {
                    //隐藏密码
                    tysdkn_et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tysdkn_regist_pass_show.setSelected(false);
                    showpwd = false;
                } else {
                    tysdkn_et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    showpwd = true;
                    tysdkn_regist_pass_show.setSelected(true);
                }
            }
        });
        // Closes registration and re-shows the login dialog passed in, not a new one.
        tyy_back_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                chooseLoginDialog.show();
            }
        });
        tysdkn_pwd_register_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without consent only a message appears and the dialog stays; with consent the
                // keyboard is hidden through the clicked view's window token before the network
                // call.
                if (!checkXieYi) {
                    AppUtils.show(activity, "请同意注册协议和隐私政策");
                } else {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (v != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    String pwd = tysdkn_et_pwd.getText().toString().trim();
                    checkPwd(pwd, activity, loginlistener, commonDialog);
                }

            }
        });
        sDialogs.add(commonDialog);

    }

    /**
     * Sends the password to NetHandler.pwdRegiste. On failure the server message is shown and the
     * registration dialog stays open; on success a spinner replaces it, the new account is stored
     * locally, and after one second the login-progress flow starts with the generated account
     * name.
     */
    private static void checkPwd(final String pwd, final Activity activity, final OnLoginListener loginlistener, final CommonDialog commonDialog) {
        // The caller has already trimmed the password, so input of spaces only is rejected here as
        // empty.
        if (pwd.isEmpty()) {
            AppUtils.show(activity, "密码不能为空！");
            return;
        }
        NetHandler.pwdRegiste(pwd, new NewNetCallBack<String>() {
            @Override
            public void onFail(OnetError e) {
                AppUtils.show(activity, e.getMsg());
            }

            @Override
            public void onSuccess(String s) {
                // Spinner dialog anchored at the top, non-cancelable, with a rotating image; it is
                // not tracked in sDialogs.
                final CommonDialog registerDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_registering_dialog).
                        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.TOP).setCancelable(false).create();
                registerDialog.show();
                registerDialog.findViewById(Ry.id.tysdkn_dialog_logining_anim).startAnimation(AnimUtil.rotaAnimation());
                if (commonDialog != null && commonDialog.isShowing()) {
                    commonDialog.dismiss();
                }
                // Turns quick login on, since a saved account now exists for the quick-login
                // prompt.
                PreferencesUtils.saveisShowQuikLogin(activity, true);
                Log.w("TYYSDK", "gamePacke : " + s);
                // The success body is parsed into PwdRegisterBean; the account name used below is
                // the prefix "tyyx" followed by its mem_id, e.g. mem_id 1234 gives "tyyx1234".
                final PwdRegisterBean pwdRegisterBean = JsonUtil.parseJsonToBean(s, PwdRegisterBean.class);
                boolean canREAD_WRITE = PermissionUtil.canREAD_WRITE(activity);
                // The name and password go to WriteToFileUtils on every success, whereas the
                // account database below is written only when PermissionUtil reports read/write
                // permission.
                WriteToFileUtils.writeToLoc("tyyx" + pwdRegisterBean.getMem_id(), pwd);
                if (canREAD_WRITE) {
                    // 本地账号库中已存在同名账号时先删除再保存
                    if (!UserLoginInfodao.getInstance(activity).findUserLoginInfoByName("tyyx" + pwdRegisterBean.getMem_id())) {
                        UserLoginInfodao.getInstance(activity).saveUserLoginInfo("tyyx" + pwdRegisterBean.getMem_id(), pwd);
                    } else {
                        UserLoginInfodao.getInstance(activity).deleteUserLoginByName("tyyx" + pwdRegisterBean.getMem_id());
                        UserLoginInfodao.getInstance(activity).saveUserLoginInfo("tyyx" + pwdRegisterBean.getMem_id(), pwd);
                    }
                }
                // The spinner was shown at the start of this callback, so this is normally true;
                // the one-second delay keeps it visible before showlogining replaces it. new
                // Handler() binds to the calling thread's looper, so this callback needs to arrive
                // on a thread that has one.
                if (registerDialog.isShowing()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            registerDialog.dismiss();
                            showlogining(activity, "tyyx" + pwdRegisterBean.getMem_id(), pwd, loginlistener);
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * Password-visibility state for the registration dialog's eye toggle; static, so it persists
     * between openings of that dialog.
     */
    static boolean showpwd = false;
    /**
     * Agreement consent for the registration dialog; reset to false each time
     * showPwdRegisterDialog runs.
     */
    static boolean checkXieYi = false;

    /**
     * Credentials of the most recent login attempt, saved by showlogining so the showWebview close
     * callback can retry the same login.
     */
    private static String accountName, password;

    /**
     * 展示登录中的弹框
     *
     * @param activity
     */
    private static void showlogining(final Activity activity, String accountName, String password, final OnLoginListener loginlistener) {
        // Saved before the null check, so even an aborted call replaces the stored credentials.
        Dialogs.accountName = accountName;
        Dialogs.password = password;
        // Closes the login or registration dialog that led here, so only this progress dialog
        // remains tracked.
        cleanDialog();
        if (activity == null) {
            Log.e(TAG, "showLogout: ac is null");
            return;
        }
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_logining_dialog).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.TOP).setCancelable(false).create();
        // LoginingHandler receives the dialog's root view, the credentials, a re-login click
        // listener, an OnLoginListener for the outcome and an OnNeedAuth for ID checks; its
        // mHandler is read below to cancel pending work.
        LoginingHandler rootHandler = new LoginingHandler(commonDialog.getView(Ry.id.tysdkn_dialog_logining_root), activity, accountName, password, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新登录
                PreferencesUtils.saveisShowQuikLogin(activity, false);

                // Turning quick login off before returning makes the next screen the plain login
                // dialog instead of the saved-account prompt.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                        setFlag(true);
                        showlogin(activity, loginlistener);
                    }
                });

            }
        }, new OnLoginListener() {
            @Override
            public void loginError(ErrorMsg msg) {
                // The caller hears about the failure only when the API's getCanLoginErrorCB
                // returns true; the return to the login dialog happens either way.
                if (TYFactory.getTYApi().getCanLoginErrorCB()) {
                    if (loginlistener != null) {
                        loginlistener.loginError(msg);
                    }
                }
                // Dismissing and reopening run through runOnUiThread, so the login outcome may be
                // reported from any thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                        flag = true;
                        showlogin(activity, loginlistener);
                    }
                });
            }

            @Override
            public void loginSuccess(LoginSucParam param, final RealNameInfo info) {
                // The success is forwarded first; when a listener exists the tracked dialogs are
                // closed at once, and this dialog is dismissed on the UI thread in every case.
                if (loginlistener != null) {
                    loginlistener.loginSuccess(param, info);

                    cleanDialog();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                    }
                });

            }
        }, new OnNeedAuth() {
            // An ID-auth request sends the user back to the login dialog, and a listener that also
            // implements OnLoginAuthListener is told through needIDAuth.
            @Override
            public void needIDAuth() {
                Log.w("needIDAuth", "needIDAuth");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                        flag = true;
                        showlogin(activity, loginlistener);
                    }
                });
                if (loginlistener != null && loginlistener instanceof OnLoginAuthListener) {
                    ((OnLoginAuthListener) loginlistener).needIDAuth();
                }
            }
        });

        commonDialog.show();
        // Captured now so the dismiss listener can clear every queued message and runnable on
        // LoginingHandler's handler, stopping pending login work once the dialog closes by any
        // path.
        final Handler handler = rootHandler.mHandler;
        commonDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        });
        // Tracked so a later cleanDialog, including the one in loginSuccess, can dismiss it.
        sDialogs.add(commonDialog);
    }


    /**
     * 退出弹框
     *
     * @param activity
     * @param onClickListener 点击退出时回调
     */
    public static void showLogout(final Activity activity, final View.OnClickListener onClickListener) {
        // Logout dialog 280 dp wide with four actions besides close: open the gift centre, open
        // the second back-config link, confirm logout, and a hidden shortcut on the icon. The
        // height computed below is never passed to the builder, which wraps content.
        if (activity == null) {
            Log.e(TAG, "showLogout: ac is null");
            return;
        }
        int width = DimensionUtil.dip2px(activity, 280);
        int height = DimensionUtil.dip2px(activity, 180);

        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_logout_dialog).setWidth(width).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.CENTER).create();

        SlideShowView bannerView = commonDialog.getView(Ry.id.tysdk_logout_banner);
        // The banner view is given the activity through its public field before the dialog is
        // shown.
        bannerView.mActivity = activity;

        commonDialog.getView(Ry.id.tysdkn_logout_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.getView(Ry.id.tysdkn_logout_consider_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.getView(Ry.id.tysdkn_logout_gife).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing unless init data exists with at least one back-config entry; then a
                // missing main item list shows a retry message instead of opening the gift page.
                commonDialog.dismiss();
                // 从type中找出礼包领取的，直接跳转
                NewInitSdkBean sNewInitSdkBean = TYAppService.sNewInitSdkBean;
                if (sNewInitSdkBean != null) {
                    List<NewInitSdkBean.IndexconfigBean> backConfig = sNewInitSdkBean.backconfig;
                    if (backConfig != null && backConfig.size() >= 1) {
                        List<MainItemBean> mainitem = TYAppService.sNewInitSdkBean.mainitem;

                        if (mainitem == null) {
                            AppUtils.show(activity, "尝试重新登录或检查网络！");
                            return;
                        }
                        // Defaults to tab 0 and keeps the last index whose content equals the
                        // fixed label, so a list where items 0 and 3 both match opens tab 3.
                        int item_gift = 0;
                        for (int i = 0; i < mainitem.size(); i++) {
                            if (mainitem.get(i).getContent().equals("当前游戏")) {
                                item_gift = i;
                            }
                        }
                        TYActivity.newInstance(activity, GiftCenterFra.TAG, CurrentGameFragment.TAG, "", item_gift);
                    }
                }
            }
        });
        commonDialog.getView(Ry.id.tysdkn_logout_commni).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();

                NewInitSdkBean sNewInitSdkBean = TYAppService.sNewInitSdkBean;
                if (sNewInitSdkBean != null) {
                    List<NewInitSdkBean.IndexconfigBean> backConfig = sNewInitSdkBean.backconfig;
                    // Uses back-config entry 1, so it needs at least two entries; with fewer the
                    // tap only closes the dialog.
                    int position = 1;
                    if (backConfig != null && backConfig.size() >= 2) {
                        NewInitSdkBean.IndexconfigBean bean = backConfig.get(position);
                        TYActivity.newInstance(activity, bean.httpurl, bean.title);
                    }

                }
            }
        });

        commonDialog.getView(Ry.id.tysdkn_logout_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                if (onClickListener != null) {
                    // The listener receives a null view, so it cannot read a tag or id from its
                    // argument.
                    onClickListener.onClick(null);
                }
            }
        });
        commonDialog.getView(Ry.id.tysdkn_logout_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the icon opens the SDK main view only when AppUtils.isOutPutLog returns
                // true and TYAppService.tyuserinfo is set; otherwise the tap does nothing.
                if (AppUtils.isOutPutLog()) {

                    commonDialog.dismiss();
                    if (TYAppService.tyuserinfo != null) {
                        TYFactory.getTYApi().showSDKMainView(activity);
                    }
                }

            }
        });

        commonDialog.show();
    }

    /**
     * Platform AlertDialog with camera, album and cancel buttons; the chosen source's listener
     * receives a null view. Prefixing the title with an empty string turns a null title into the
     * text "null".
     */
    public static void showChoosePhoto(Activity activity, String title, final View.OnClickListener cameraListener, final View.OnClickListener albumListener) {
        new AlertDialog.Builder(activity).setTitle("" + title).setMessage("选择获取头像方式").setPositiveButton("相机", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (cameraListener != null) {
                    cameraListener.onClick(null);
                }
            }
        }).setNeutralButton("相册", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (albumListener != null) {
                    albumListener.onClick(null);
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Both buttons report to the same listener; the tag of the new View holds the pressed button's
     * label, which falls back to the default confirm or cancel text when the matching argument is
     * null or empty, so callers branch on the tag.
     */
    public static void showStatus(final Context activity, String title, final String positive, final String negative, final View.OnClickListener onClickListener) {
        new AlertDialog.Builder(activity).setTitle("" + title).setPositiveButton(TextUtils.isEmpty(positive) ? "确认" : positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onClickListener != null) {
                    View tag = new View(activity);
                    tag.setTag(TextUtils.isEmpty(positive) ? "确认" : positive);
                    onClickListener.onClick(tag);
                }
            }
        }).setNegativeButton(TextUtils.isEmpty(negative) ? "取消" : negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onClickListener != null) {
                    View tag = new View(activity);
                    tag.setTag(TextUtils.isEmpty(negative) ? "取消" : negative);
                    onClickListener.onClick(tag);
                }
            }
        }).show();
    }

    /**
     * Single-line input dialog, sized to 85% of the screen height in landscape and of the width
     * otherwise. Text is limited by inputFilter plus a 12-character cap; confirm passes the
     * trimmed text as the tag of a new View, and cancel just closes.
     */
    public static void showAddidLyaout(final Context activity, String title, String
            oid, String hint, int inputtype, String textOk, final View.OnClickListener onClickListener) {
        boolean island = AppUtils.isLand(activity);
        int screenH = DimensionUtil.getHeight(activity);
        int screenW = DimensionUtil.getWidth(activity);
        int width = 0;
        // Example for a 2340 × 1080 px landscape screen: 1080 × 0.85 = 918 px, the same width a
        // 1080 px wide portrait screen gets.
        if (island) {
            // 尽量显示可输入 昵称最大12个字符
            width = (int) (screenH * 0.85);
        } else {
            width = (int) (screenW * 0.85);
        }
        final CommonDialog commonDialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).setView(Ry.layout.tysdkn_id_dialog).
                setWidth(width).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).
                create();
        final EditText edit = commonDialog.getView(Ry.id.tysdkn_dialog_add_id_new_name);
        // 1 gives digits only, 2 sets only the cap-words flag with no text class, 3 gives plain
        // text; any other value leaves the input type from the layout.
        switch (inputtype) {
            case 1:
                //仅输入数字
                edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                edit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                break;
            case 3:
                //任意
                edit.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
        // Set before the text below, so the prefilled value passes through both filters as well.
        edit.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(12)});  //输入最大字符

        // Appending an empty string makes a null oid or hint appear as the text "null".
        edit.setText(oid + "");
        edit.setHint(hint + "");
        edit.setFocusable(true);
        // Puts the cursor after the prefilled text; the length check is already implied by isEmpty
        // being false.
        if (!TextUtils.isEmpty(oid) && oid.length() > 0) {
            edit.setSelection(oid.length());
        }
        edit.setFocusableInTouchMode(true);

        TextView tysdkn_dialog_id_cancle = commonDialog.getView(Ry.id.tysdkn_dialog_id_cancle);
        TextView tysdkn_dialog_id_sure = commonDialog.getView(Ry.id.tysdkn_dialog_id_sure);
        TextView tysdkn_dialog_add_id_title = commonDialog.getView(Ry.id.tysdkn_dialog_add_id_title);
        tysdkn_dialog_add_id_title.setText(title);
        tysdkn_dialog_id_sure.setText("" + textOk);
        tysdkn_dialog_id_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();

            }
        });
        tysdkn_dialog_id_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the trimmed text is read from the field, which is
                // still reachable through the final local.
                commonDialog.dismiss();
                String name = edit.getText().toString().trim();

                if (onClickListener != null) {
                    View tag = new View(activity);
                    tag.setTag(name);
                    onClickListener.onClick(tag);
                }
            }
        });
        commonDialog.show();
        // Focus and the keyboard are requested 200 ms after show on the main looper, once the
        // field sits in the dialog's shown window.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                edit.requestFocus();
                InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit, 0);
            }
        }, 200);
    }

    /**
     * Title-and-content confirmation dialog sized like showAddidLyaout; only the confirm button
     * reaches the listener.
     */
    public static void showWarnLyaout(final Context activity, String title, String content,
                                      String textOk, final View.OnClickListener onClickListener) {

        boolean island = AppUtils.isLand(activity);  //横屏
        int screenH = DimensionUtil.getHeight(activity);
        int screenW = DimensionUtil.getWidth(activity);
        int width = 0;
        if (island) {
            width = (int) (screenH * 0.85);
        } else {
            width = (int) (screenW * 0.85);
        }
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_change_id_dialog).
                setWidth(width).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).
                create();
        TextView tv_title = commonDialog.getView(Ry.id.tysdkn_dialog_warn_title);
        TextView tv_content = commonDialog.getView(Ry.id.tysdkn_dialog_warn_content);
        TextView tysdkn_dialog_warn_cancle = commonDialog.getView(Ry.id.tysdkn_dialog_warn_cancle);
        TextView tysdkn_dialog_warn_sure = commonDialog.getView(Ry.id.tysdkn_dialog_warn_sure);
        tv_title.setText(title);
        tv_content.setText(content);
        tysdkn_dialog_warn_sure.setText("" + textOk);
        tysdkn_dialog_warn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();

            }
        });
        tysdkn_dialog_warn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                if (onClickListener != null) {
                    // The View handed to the listener has no tag, so it only signals that confirm
                    // was pressed.
                    View tag = new View(activity);
                    onClickListener.onClick(tag);
                }
            }
        });
        commonDialog.show();

    }

    /**
     * Full-width input dialog anchored at the top, 300 dp tall. It uses the same input-type switch
     * and delayed keyboard as showAddidLyaout but has no filters, so length and characters are not
     * limited here.
     */
    public static void showInputLyaout(final Context activity, String oid, String hint, int inputtype, String textOk, final View.OnClickListener onClickListener) {
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_dialog_inputtext).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(DimensionUtil.dip2px(activity, 300)).
                setGravity(Gravity.TOP).
                create();
        final EditText edit = commonDialog.getView(Ry.id.tysdkn_dialog_input_et);
        switch (inputtype) {
            case 1:
                //仅输入数字
                edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                edit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                break;
            case 3:
                //任意
                edit.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
        edit.setText(oid + "");
        edit.setHint(hint + "");
        edit.setFocusable(true);
        if (!TextUtils.isEmpty(oid) && oid.length() > 0) {
            edit.setSelection(oid.length());

        }
        edit.setFocusableInTouchMode(true);

        View cancle = commonDialog.getView(Ry.id.tysdkn_dialog_inputtext_nvi);
        TextView ok = commonDialog.getView(Ry.id.tysdkn_dialog_inputtext_pos);
        ok.setText("" + textOk);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                String name = edit.getText().toString().trim();

                if (onClickListener != null) {
                    View tag = new View(activity);
                    tag.setTag(name);
                    onClickListener.onClick(tag);
                }
            }
        });
        commonDialog.show();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                edit.requestFocus();
                InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit, 0);
            }
        }, 200);

    }

    /**
     * Plain message dialog; the acknowledge button and the close icon both just dismiss it. A null
     * activity returns without showing anything.
     */
    public static void showMessageDialog(Activity activity, String title, String messge, String teext_konw) {
        if (activity == null)
            return;
        final CommonDialog commonDialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).
                setView(Ry.layout.tysdkn_show_dialog_messge).
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).create();

        TextView titleview = commonDialog.getView(Ry.id.tysdkn_dialog_message_title);
        titleview.setText(title + "");
        TextView msg = commonDialog.getView(Ry.id.tysdkn_dialog_message_content);
        msg.setText(messge + "");
        TextView konw = commonDialog.getView(Ry.id.tysdkn_dialog_message_konw);
        konw.setText(teext_konw + "");
        konw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.getView(Ry.id.tysdkn_dialog_message_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * Update prompt built non-cancelable. The message is the only item in the list adapter; the
     * update button closes the dialog before calling update, and the skip button calls skip before
     * closing.
     */
    public static void showUpdata(Activity activity, int imustupdata, String messge, final OnUpdateListener onClickListener) {
        if (activity == null)
            return;
        ArrayList<String> list = new ArrayList<>();
        list.add(messge);
        UpdateListAdapter UpdateListAdapter = new UpdateListAdapter(activity, list);
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).
                setView(Ry.layout.tysdkn_show_dialog_updata).
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).
                setCancelable(false).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).create();

        ListView view = commonDialog.getView(Ry.id.tysdkn_update_listview);
        view.setAdapter(UpdateListAdapter);
        TextView note = commonDialog.getView(Ry.id.tysdkn_show_dialog_update_btn);
        note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.update();
                }
            }
        });
        // 1 means the update is mandatory and the skip area is hidden, leaving update as the only
        // way out; every other value shows the skip area.
        if (imustupdata == 1) {
            //必须更新
            commonDialog.getView(Ry.id.tysdkn_show_dialog_update_pass).setVisibility(View.GONE);
        } else {
            //可跳过
            commonDialog.getView(Ry.id.tysdkn_show_dialog_update_pass).setVisibility(View.VISIBLE);
        }
        commonDialog.getView(Ry.id.tysdkn_show_dialog_update_btn_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.skip();
                }
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * Shows the code dialog layout with only its close button wired; nothing in the layout is
     * filled in.
     */
    public static void showDialog_code(Activity activity) {
        if (activity == null)
            return;
        final CommonDialog commonDialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).
                setView(Ry.layout.tysdkn_show_dialog_dialog_code).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).create();
        commonDialog.getView(Ry.id.tysdkn_dialog_close_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();

    }

    /**
     * The code overload that fills in title, message, code and copy label; the copy button closes
     * the dialog and passes the code to AppUtils.showCopy.
     */
    public static void showDialog_code(final Activity activity, String title, String message,
                                       final String copyButtonText, final String code, final View.OnClickListener onClickListener) {
        if (activity == null)
            return;
        final CommonDialog commonDialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).
                setView(Ry.layout.tysdkn_show_dialog_dialog_code).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER_HORIZONTAL).create();
        commonDialog.getView(Ry.id.tysdkn_dialog_close_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal sits inside the null check, so with a null listener the close button
                // does nothing and the dialog is left to the copy button.
                if (onClickListener != null) {
                    commonDialog.dismiss();
                    onClickListener.onClick(null);
                }
            }
        });
        TextView tysdkn_dialog_tv1 = commonDialog.getView(Ry.id.tysdkn_dialog_tv1);
        tysdkn_dialog_tv1.setText(title + "");
        TextView tysdkn_dialog_tv2 = commonDialog.getView(Ry.id.tysdkn_dialog_tv2);
        tysdkn_dialog_tv2.setText(message + "");
        TextView tysdkn_dialog_code = commonDialog.getView(Ry.id.tysdkn_dialog_code);
        tysdkn_dialog_code.setText(code + "");
        TextView tysdkn_dialog_copy = commonDialog.getView(Ry.id.tysdkn_dialog_copy);
        tysdkn_dialog_copy.setText("" + copyButtonText);
        tysdkn_dialog_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                AppUtils.showCopy(activity, code);
            }
        });

        commonDialog.show();
    }

    /**
     * Forgot-password dialog driven by ForgetHandler; its single callback closes the dialog 100 ms
     * later on the main looper. The handler is created before the activity check, so it exists
     * even when the method returns early.
     */
    public static void forgetPwd(final Activity activity) {
        final Handler handler = new Handler(Looper.getMainLooper());
        if (activity == null) {
            Log.e(TAG, "showLogout: ac is null");
            return;
        }

        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_dialog_forget).setWidth(DimensionUtil.dip2px(activity, 330)).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.CENTER).setCancelable(false).setNoTitle(true).create();
        new ForgetHandler(commonDialog.getView(Ry.id.tysdkn_dialog_forget_root), activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                    }
                }, 100);
            }
        });
        commonDialog.show();
        sDialogs.add(commonDialog);
    }

    private static void showPhoneRegiste(final Activity activity, final OnLoginListener loginlistener) {
        cleanDialog();
        if (activity == null) {
            Log.e(TAG, "showLogout: ac is null");
            return;
        }

        // Fills the screen height, centred vertically, without a title and non-cancelable;
        // RegisterHandler's back and success callbacks are the ways out.
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_phone_registe_dialog).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setGravity(Gravity.CENTER_VERTICAL).setNoTitle(true).setCancelable(false).create();
        new RegisterHandler(activity, commonDialog.findViewById(Ry.id.tysdkn_reg_dilog_root), new RegisterHandler.OnRegisterCallBack() {
            @Override
            public void onBack() {
                //取消
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                        // Back returns to an empty login dialog through the private overload,
                        // which does not change the stored onLoginListener.
                        showlogin(activity, loginlistener, "", "");
                    }
                });

            }

            @Override
            public void onRegisteSucc(final String name, final String pwd) {
                //重新登录 展示输入账号
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                        // A new account enables quick login, and the login dialog opens prefilled
                        // with the just-registered name and password.
                        PreferencesUtils.saveisShowQuikLogin(activity, true);
                        showlogin(activity, loginlistener, name, pwd);
                    }
                });

            }

            // Failure keeps the registration dialog open. The server message is shown only if
            // TYSDKManager.isShowregistErrorMsg is set, and the error reaches the caller as an
            // ErrorMsg only if getCanLoginErrorCB returns true.
            @Override
            public void ononRegisteFail(OnetError error) {

                if (TYSDKManager.isShowregistErrorMsg) {

                    AppUtils.show(activity, error.getMsg());
                }

                if (TYFactory.getTYApi().getCanLoginErrorCB()) {
                    if (loginlistener != null) {
                        loginlistener.loginError(new ErrorMsg(error.getCode(), error.getMsg()));
                    }
                }
            }

        });
        commonDialog.show();
        sDialogs.add(commonDialog);
    }

    /**
     * Result dialog: succ picks the success or failure icon, and both the close icon and the
     * button only dismiss. A null activity returns without showing anything.
     */
    public static void showDialog(Activity activity, boolean succ, String tips, String content, String buttonText) {
        if (activity == null) return;
        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_show_dialog_dialog).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.CENTER).create();
        commonDialog.getView(Ry.id.tysdkn_only_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        TextView tv1 = commonDialog.getView(Ry.id.tysdkn_only_dialog_tv1);
        tv1.setText(tips + "");
        TextView tv2 = commonDialog.getView(Ry.id.tysdkn_only_dialog_tv2);
        tv2.setText(content + "");
        TextView tv3 = commonDialog.getView(Ry.id.tysdkn_only_dialog_tv3);
        tv3.setText(buttonText + "");
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        ImageView imageView = commonDialog.getView(Ry.id.tysdkn_only_dialog_icon);
        if (succ) {
            imageView.setBackgroundDrawable(activity.getResources().getDrawable(Ry.drawable.tysdkn_succ));
        } else {
            imageView.setBackgroundDrawable(activity.getResources().getDrawable(Ry.drawable.tysdkn_fail));

        }
        commonDialog.show();
    }

    /**
     * Permission tip built non-cancelable. The OK button calls the listener with a null view and
     * then closes; the second button only closes. After show, the same second button view is
     * passed to the dialog's djs method.
     */
    public static void showPermissionTip(Activity activity, final View.OnClickListener listener) {
        final CommonDialog dialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_permission_tips).
                setWidth(DimensionUtil.dip2px(activity, 250)).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).
                setCancelable(false).
                create();
        View tysdkn_permission_Ok_tv = dialog.getView(Ry.id.tysdkn_permission_Ok_tv);
        tysdkn_permission_Ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(null);
                }
                dialog.dismiss();
            }
        });
        View i_see = dialog.getView(Ry.id.tysdkn_real_name_i_see_tv);
        i_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        TextView viewById = (TextView) dialog.getView(Ry.id.tysdkn_real_name_i_see_tv);
        dialog.djs(viewById);
    }

    //显示微信、支付宝跳APP的提示
    @SuppressLint("SetTextI18n")
    public static void toAppPayDialog(final Activity activity, int type, String appName) {
        // The tip is the app name followed by a fixed suffix, and the styling spans cover only the
        // suffix. Example: appName of length 4 gives spans from index 4 to the end of the tip.
        String tips = appName + "点我打开天宇互动App";
        SpannableString ss = new SpannableString(tips);
        UnderlineSpan span = new UnderlineSpan();
        ss.setSpan(span, appName.length(), tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The foreground colour is added only for types 1 and 2, each with its own colour, on top
        // of the underline already set.
        if (type == 1) {
            //字体下划线红色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F4340E"));
            ss.setSpan(foregroundColorSpan, appName.length(), tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (type == 2) {
            //字体下划线蓝色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#30B8FF"));
            ss.setSpan(foregroundColorSpan, appName.length(), tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Type 1 and type 2 each use their own layout; any other type builds no dialog. The dialog
        // is shown before its views are wired, and tapping the text does not close it.
        switch (type) {
            case 1:
                final CommonDialog dialog1 = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_dialog_alipay_to_app).
                        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).
                        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                        setGravity(Gravity.CENTER).
                        create();
                dialog1.show();
                TextView tysdkn_tv_content = dialog1.getView(Ry.id.tysdkn_tv_content);
                tysdkn_tv_content.setText(ss);
                tysdkn_tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jumpAppPay(activity);
                    }
                });
                dialog1.getView(Ry.id.tysdkn_iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
                break;
            case 2:
                final CommonDialog dialog2 = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_dialog_wechat_to_app).
                        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).
                        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                        setGravity(Gravity.CENTER).
                        create();
                dialog2.show();
                TextView tysdkn_tv_content2 = dialog2.getView(Ry.id.tysdkn_tv_content);
                tysdkn_tv_content2.setText(ss);
                tysdkn_tv_content2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jumpAppPay(activity);
                    }
                });
                dialog2.getView(Ry.id.tysdkn_iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                });
                break;
        }

    }

    /**
     * When TYAppService reports the service running and both game_name and appid are set, the
     * companion app is opened on its recharge screen with the game name, app id, rate, balance and
     * user id as JSON values; otherwise it is opened on its game-list screen with no values.
     */
    private static void jumpAppPay(Activity activity) {
        if (TYAppService.isServiceRunning(activity) && TYAppService.game_name != null && TYAppService.appid != null) {
            StartAppJson json = new StartAppJson();
            json.setActivity("ChongzhiTybActivity");
            json.setValue1(TYAppService.game_name);
            json.setValue2(TYAppService.appid);
            json.setValue3("" + TYAppService.rate);
            json.setValue4("" + TYAppService.usertyb);
            // This branch reads the uid from TYAppService.tyuserinfo, which is not checked here.
            json.setUid("" + TYAppService.tyuserinfo.getUid());
            AppUtils.newOpenApp(activity, JsonUtil.parseBeanToJson(json));
        } else {
            StartAppJson json = new StartAppJson();
            json.setActivity("GetGameListActivity");
            AppUtils.newOpenApp(activity, JsonUtil.parseBeanToJson(json));
        }
    }

    /*
     * 显示网页
     */
    public static void showWebview(final Activity activity, String title, String url, String tips) {
        // Shows a web page in a dialog. Closing through the close icon only dismisses it, while
        // WebHandler's close callback also retries the last login with the stored credentials and
        // listener.
        if (activity == null) {
            Log.e(TAG, "showWebview: ac is null");
            return;
        }
        // Turns quick login off before the page is shown.
        PreferencesUtils.saveisShowQuikLogin(activity, false);

        final CommonDialog commonDialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).setView(Ry.layout.tysdkn_dialog_wb).
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).
                create();
        ProgressWebView com_web = commonDialog.getView(Ry.id.tysdkn_dialog_wb);
        ImageView imageView = (ImageView) commonDialog.getView(Ry.id.tysdkn_close_iv);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        // A fresh TextView, not part of the dialog's layout, is what WebHandler receives as its
        // title view.
        TextView titleView = new TextView(activity);

        new WebHandler(activity, com_web, url, titleView, tips, new WebHandler.OnWBClose() {
            @Override
            public void onClose() {
                commonDialog.dismiss();
                //重新登录
                showlogining(activity, accountName, password, onLoginListener);
            }
        });
        commonDialog.show();
        sDialogs.add(commonDialog);
    }

    /**
     * Reuses the permission-tip layout to confirm hiding the float button: the view with the
     * logout icon id holds the message here, OK is relabelled close and calls the listener with a
     * null view, and the second button becomes cancel.
     */
    public static void showFloastViewTip(Activity activity, final View.OnClickListener listener) {
        final CommonDialog dialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_permission_tips).
                setWidth(DimensionUtil.dip2px(activity, 250)).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).
                create();
        TextView contentTV = dialog.getView(Ry.id.tysdkn_logout_iv);
        contentTV.setText("关闭悬浮按钮后，可摇晃手机或重新登录开启悬浮按钮");
        TextView i_see = dialog.getView(Ry.id.tysdkn_real_name_i_see_tv);
        TextView ok = dialog.getView(Ry.id.tysdkn_permission_Ok_tv);
        ok.setText("关闭");
        i_see.setText("取消");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(null);
                }
                dialog.dismiss();
            }
        });
        i_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Dialogs that flow methods register after showing, so cleanDialog can close them together;
     * methods that do not add their dialog here are unaffected by cleanDialog.
     */
    private static ArrayList<Dialog> sDialogs = new ArrayList<>();

    /**
     * Clears tracked dialogs first, so the loading dialog is the only tracked one, then returns it
     * so the caller can dismiss it when loading ends.
     */
    public static CommonDialog showLoadingDialog(Activity activity) {
        cleanDialog();
        final int width = DimensionUtil.dip2px(activity, 150);
        final CommonDialog loadingDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_dialog_loading_dialog).setCancelable(false).setWidth(width).setHeight(DimensionUtil.dip2px(activity, 120)).setGravity(Gravity.CENTER).create();
        // A failing show, for example on a window that is no longer usable, is logged instead of
        // thrown; the dialog is still tracked and returned.
        try {
            loadingDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "showLoadingDialog: show");
        }
        sDialogs.add(loadingDialog);
        return loadingDialog;
    }

    /**
     * Dismisses every tracked dialog that is still showing, then empties the list; dialogs already
     * closed are just dropped. All tracked popup windows are dismissed and that list is emptied
     * too.
     */
    public static void cleanDialog() {
        if (sDialogs != null) {

            for (Dialog dialog : sDialogs) {
                if (dialog != null && dialog.isShowing()) {
                    // Each dismiss is wrapped on its own, so one failing dialog does not stop the
                    // rest from closing.
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        Log.e(TAG, "cleanDialog: dismiss");
                    }
                }
            }
            // Cleared after the loop instead of removing inside it, which would break the for-each
            // iteration over the same list.
            sDialogs.clear();
        }


        if (popupWindows != null) {
            for (PopupWindow popupWindow : popupWindows) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }
        popupWindows.clear();
    }

    /**
     * Countdown handler for showAgreementDialog2; it is replaced on each call and set to null once
     * the countdown ends or the dialog is gone.
     */
    @SuppressLint("HandlerLeak")
    static Handler ysxyokHandle;

    /**
     * Agreement dialog whose accept button unlocks after a countdown. It is non-cancelable,
     * decline calls cb3.no and accept calls cb3.ok, each after dismissing; cb3 must not be null.
     */
    @SuppressLint("HandlerLeak")
    public static void showAgreementDialog2(final Activity activity, String title, String content, final CB3 cb3) {
        if (activity == null) return;

        // 400 dp wide in landscape, full width in portrait.
        int width = AppUtils.isLand(activity) ? DimensionUtil.dip2px(activity, 400) : ViewGroup.LayoutParams.MATCH_PARENT;

        final CommonDialog commonDialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).
                setView(Ry.layout.tysdkn_ver_agreement_dialog2).
                setWidth(width).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).setCancelable(false).create();
        TextView titleTv = commonDialog.getView(Ry.id.tysdkn_dialog_message_title);
        titleTv.setText(title + "");
        WebView com_web = commonDialog.getView(Ry.id.tysdkn_dialog_message_content);
        // The content is HTML text, loaded with UTF-8 after getHtmlData wraps it.
        com_web.loadDataWithBaseURL("", getHtmlData(content), "text/html", "utf-8", null);
        commonDialog.getView(Ry.id.tysdkn_logout_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                cb3.no();
            }
        });

        // Starts grey with the disabled background and setEnabled(false), so taps do nothing until
        // the countdown ends.
        final TextView ok = commonDialog.getView(Ry.id.tysdkn_logout_consider_tv);
        ok.setBackgroundDrawable(activity.getResources().getDrawable(Ry.drawable.tysdkn_agreemnt3));
        ok.setTextColor(Color.parseColor("#757575"));
        ok.setEnabled(false);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                cb3.ok();
            }
        });
        commonDialog.show();

        // Five seconds on the counter, which the handler counts down once per second.
        djsCount = 5;
        countDo = true;
        // The no-argument Handler binds to the calling thread's looper, so this method must be
        // called on a thread with one, normally the main thread.
        ysxyokHandle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (commonDialog.isShowing()) {
                    // Trace: the first message shows 5s and leaves 4; after four more one-second
                    // steps the label has shown 4, 3, 2, 1 and the counter reaches 0, so roughly
                    // five seconds in the button turns white, enabled and loses the number.
                    if (djsCount == 0) {
                        countDo = false;
                        ysxyokHandle.removeCallbacksAndMessages(null);
                        ok.setText("同意协议");
                        ok.setBackgroundDrawable(activity.getResources().getDrawable(Ry.drawable.tysdkn_agreemnt2));
                        ok.setTextColor(Color.parseColor("#ffffff"));
                        ok.setEnabled(true);
                        ysxyokHandle = null;
                    } else {
                        ok.setText("同意协议(" + djsCount + "s)");
                        djsCount--;
                        sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    // If the dialog was closed before the countdown ended, pending messages are
                    // dropped and the static handler cleared so the countdown stops.
                    ysxyokHandle.removeCallbacksAndMessages(null);
                    ysxyokHandle = null;
                }
            }
        };

        // The first tick is sent at once, so the label shows the full count without waiting a
        // second.
        ysxyokHandle.sendEmptyMessage(0);

    }

    /**
     * Counter read and decremented by the handler in showAgreementDialog2 and reset to 5 at the
     * start of each call.
     */
    static int djsCount = 5;
    /**
     * Set true when a countdown starts and false when it reaches zero.
     */
    static boolean countDo = false;

    //服务协议和隐私政策弹框
    @SuppressLint("HandlerLeak")
    public static void showAgreementDialog3(final Activity activity, String
            title, final String
                                                    content) {
        // Read-only variant of the agreement dialog for the terms and privacy text: the decline
        // button is hidden and the accept button is relabelled OK and only closes the dialog.
        if (activity == null) return;

        int width = AppUtils.isLand(activity) ? DimensionUtil.dip2px(activity, 400) : ViewGroup.LayoutParams.MATCH_PARENT;

        final CommonDialog commonDialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).
                setView(Ry.layout.tysdkn_ver_agreement_dialog2).
                setWidth(width).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).create();
        TextView titleTv = commonDialog.getView(Ry.id.tysdkn_dialog_message_title);
        titleTv.setText(title + "");
        WebView com_web = commonDialog.getView(Ry.id.tysdkn_dialog_message_content);
        com_web.loadDataWithBaseURL("", getHtmlData(content), "text/html", "utf-8", null);
        // Hidden, so the click listener attached next never fires in this variant.
        commonDialog.getView(Ry.id.tysdkn_logout_logout).setVisibility(View.GONE);
        commonDialog.getView(Ry.id.tysdkn_logout_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        final TextView ok = commonDialog.getView(Ry.id.tysdkn_logout_consider_tv);
        ok.setText("OK");
        ok.setBackgroundDrawable(activity.getResources().getDrawable(Ry.drawable.tysdkn_agreemnt2));
        ok.setTextColor(Color.parseColor("#ffffff"));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();

    }

    //注册页--收集信息弹框
    public static void showAgreementDialog4(final Activity activity, String
            url) {
        // Same read-only layout as showAgreementDialog3 but loads the given URL into the WebView
        // instead of HTML text, and leaves the title empty.
        if (activity == null) return;

        int width = AppUtils.isLand(activity) ? DimensionUtil.dip2px(activity, 400) : ViewGroup.LayoutParams.MATCH_PARENT;

        final CommonDialog commonDialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).
                setView(Ry.layout.tysdkn_ver_agreement_dialog2).
                setWidth(width).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).create();
        TextView titleTv = commonDialog.getView(Ry.id.tysdkn_dialog_message_title);
        titleTv.setText("");
        WebView com_web = commonDialog.getView(Ry.id.tysdkn_dialog_message_content);
        com_web.loadUrl(url);
        commonDialog.getView(Ry.id.tysdkn_logout_logout).setVisibility(View.GONE);
        commonDialog.getView(Ry.id.tysdkn_logout_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        final TextView ok = commonDialog.getView(Ry.id.tysdkn_logout_consider_tv);
        ok.setText("OK");
        ok.setBackgroundDrawable(activity.getResources().getDrawable(Ry.drawable.tysdkn_agreemnt2));
        ok.setTextColor(Color.parseColor("#ffffff"));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();

    }

    /**
     * 版本更新的协议弹框
     *
     * @param activity
     */
    public static void showAgreementDialog(final Activity activity, String title, String content) {
        // Version agreement dialog on its own layout; both buttons only dismiss it and no callback
        // reaches the caller.
        if (activity == null) return;

        int width = AppUtils.isLand(activity) ? DimensionUtil.dip2px(activity, 400) : ViewGroup.LayoutParams.MATCH_PARENT;

        final CommonDialog commonDialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).
                setView(Ry.layout.tysdkn_ver_agreement_dialog).
                setWidth(width).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).create();
        TextView titleTv = commonDialog.getView(Ry.id.tysdkn_dialog_message_title);
        titleTv.setText(title + "");
        WebView com_web = commonDialog.getView(Ry.id.tysdkn_dialog_message_content);
        com_web.loadDataWithBaseURL("", getHtmlData(content), "text/html", "utf-8", null);
        commonDialog.getView(Ry.id.tysdkn_logout_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        commonDialog.getView(Ry.id.tysdkn_logout_consider_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();

    }

    /**
     * Asks the user to open the companion app. Version code 2031 is the threshold: an installed
     * version below it only gets a message, at or above it the supplied intent is started; both
     * paths close the dialog.
     */
    public static void showGoAPPDialog(final Context activity, final Intent intent) {
        final CommonDialog dialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).setView(Ry.layout.tysdkn_dialog_go_app).
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).
                showAnimation(Ry.style.tysdkn_dialogWindowAnim).              //弹出和消失的动画
                create();
        TextView tysdkn_tv_cancel = dialog.getView(Ry.id.tysdkn_tv_cancel);
        tysdkn_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tysdkn_tv_go_app = dialog.getView(Ry.id.tysdkn_tv_go_app);
        tysdkn_tv_go_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.getTyAppVerCode(activity) < 2031) {
                    AppUtils.show(activity, "您的天宇互动app未升级至最新版或功能暂未开放");
                    dialog.dismiss();
                } else {
                    activity.startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Non-cancelable dialog whose two buttons both call the callback with the clicked view before
     * closing, so the view passed in is what tells them apart. callback is used without a null
     * check.
     */
    public static void showCheckPayResult(final Context activity, final View.OnClickListener callback) {
        final CommonDialog dialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).setView(Ry.layout.tysdkn_dialog_checkpay).
                setWidth(DimensionUtil.dip2px(activity, 250)).
                setHeight(DimensionUtil.dip2px(activity, 130)).
                setGravity(Gravity.CENTER).
                setCancelable(false).
                showAnimation(Ry.style.tysdkn_dialogWindowAnim).              //弹出和消失的动画
                create();
        TextView tysdkn_tv_cancel = dialog.getView(Ry.id.tysdkn_tv_cancel);
        tysdkn_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClick(view);
                dialog.dismiss();
            }
        });
        TextView tysdkn_tv_go_app = dialog.getView(Ry.id.tysdkn_tv_go_app);
        tysdkn_tv_go_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开app
                callback.onClick(view);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Shows a progress dialog and keeps no reference; it is neither returned nor added to
     * sDialogs, so neither the caller nor cleanDialog closes it through this class.
     */
    public static void showCheckPayProgress(Context activity) {
        CommonDialog dialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).setView(Ry.layout.tysdkn_dialog_checkpay_progress).
                setWidth(DimensionUtil.dip2px(activity, 250)).
                setHeight(DimensionUtil.dip2px(activity, 130)).
                setGravity(Gravity.CENTER).
                showAnimation(Ry.style.tysdkn_dialogWindowAnim).              //弹出和消失的动画
                create();
        dialog.show();
    }

    /**
     * Payment password dialog. The amount is shown as given; isYubi switches between a coin label
     * with dark text and a currency symbol with red text. Pay reads the PasswordEditText, refuses
     * empty input with a toast and keeps the dialog open, otherwise calls pay and closes.
     */
    public static void showTYPayPassDialog(final Context activity, String money, boolean isYubi, final PayPassCallBack callBack) {
        if (activity == null) {
            Log.e(TAG, "showTYPayPassDialog: ac is null");
            return;
        }

        final CommonDialog dialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).setView(Ry.layout.tysdkn_dialog_typay_pass).
                setWidth(DimensionUtil.dip2px(activity, 230)).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).
                create();
        final EditText editText = dialog.getView(Ry.id.tysdkn_dialog_pay_pass);
        final PasswordEditText passwordEdt = dialog.getView(Ry.id.tysdkn_passwordEdt);
        final CheckBox cb_self_auto_pay_cb = (CheckBox) dialog.getView(Ry.id.tysdkn_cb_self_auto_pay_cb);
        RelativeLayout tysdkn_self_auto_pay_rl = (RelativeLayout) dialog.getView(Ry.id.tysdkn_self_auto_pay_rl);
        cb_self_auto_pay_cb.setChecked(false);
        // The global no-secret flag is cleared when the dialog opens so it matches the unchecked
        // box; tapping the row flips the flag and the box together.
        TYAppService.isNoSecret = false;
        tysdkn_self_auto_pay_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TYAppService.isNoSecret) {
                    TYAppService.isNoSecret = false;
                    cb_self_auto_pay_cb.setChecked(false);
                } else {
                    TYAppService.isNoSecret = true;
                    cb_self_auto_pay_cb.setChecked(true);
                }
                Log.w("TYYSDK", "TYAppService.isNoSecret 2222 : " + TYAppService.isNoSecret);

            }
        });
        View gotoBtn = dialog.getView(Ry.id.tysdkn_dialog_pay_goto);
        gotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is read from the PasswordEditText, not from the EditText looked up
                // above it.
                String pass = passwordEdt.getText().toString().trim();
                if (TextUtils.isEmpty(pass)) {
                    Toast.makeText(activity, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (callBack != null) {
                        callBack.pay(pass);
                    }
                    dialog.dismiss();
                }
            }
        });
        View noPassBtn = dialog.getView(Ry.id.tysdkn_dialog_pay_nopass);
        noPassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // Forgot-password calls the callback before dismissing; close dismisses first
                    // and then calls close.
                    callBack.forget();
                }
                dialog.dismiss();
            }
        });
        TextView tysdkn_dialog_pay_money = dialog.getView(Ry.id.tysdkn_dialog_pay_money);
        tysdkn_dialog_pay_money.setText(money);

        dialog.getView(Ry.id.tysdkn_dialog_pay_close_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (callBack != null) {
                    callBack.close();
                }
            }
        });

        TextView tv_yubi = dialog.getView(Ry.id.tysdkn_dialog_yubi_tv);
        TextView tysdkn_dialog_symbol_tv = dialog.getView(Ry.id.tysdkn_dialog_symbol_tv);
        if (isYubi) {
            tysdkn_dialog_pay_money.setTextColor(Color.parseColor("#111111"));
            tv_yubi.setVisibility(View.VISIBLE);
            tysdkn_dialog_symbol_tv.setVisibility(View.GONE);
        } else {
            tysdkn_dialog_symbol_tv.setVisibility(View.VISIBLE);
            tv_yubi.setVisibility(View.GONE);
            tysdkn_dialog_pay_money.setTextColor(Color.parseColor("#FF4747"));
        }

        dialog.show();
    }

    /**
     * Confirmation for paying without a password. A null callback returns without showing
     * anything, so each button below can call it directly; go-to-manager and confirm each close
     * the dialog after their call, and close only dismisses.
     */
    public static void showTYPayNoSecretDialog(final Context activity, String info, final NoSecretPayCallBack callBack) {
        if (activity == null || callBack == null) {
            Log.e(TAG, "showTYPayPassDialog: ac is null");
            return;
        }

        final CommonDialog dialog1 = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).setView(Ry.layout.tysdkn_dialog_typay_no_secret).
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).
                create();
        dialog1.getView(Ry.id.tysdkn_go_pass_manager_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.goPassManager();
                dialog1.dismiss();
            }
        });
        dialog1.getView(Ry.id.tysdkn_dialog_no_secret_confirm_pay_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.confirmPay();
                dialog1.dismiss();
            }
        });
        TextView tysdkn_dialog_pay_no_secret_money_tv = dialog1.getView(Ry.id.tysdkn_dialog_pay_no_secret_money_tv);
        tysdkn_dialog_pay_no_secret_money_tv.setText(info);

        dialog1.getView(Ry.id.tysdkn_dialog_pay__no_secret_close_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });

        dialog1.show();
    }

    /**
     * Clears tracked dialogs, then shows a non-cancelable tip; its only button runs cleanDialog
     * again before closing itself, which is needed because this dialog is not in sDialogs.
     */
    public static void showRechargeLimitTip(Activity activity) {
        cleanDialog();
        final CommonDialog dialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_recharge_limit_tip_dialog).
                setWidth(DimensionUtil.dip2px(activity, 250)).
                setHeight(DimensionUtil.dip2px(activity, 230)).
                setGravity(Gravity.CENTER).
                setCancelable(false).
                create();

        View i_see = dialog.getView(Ry.id.tysdkn_recharge_limit_i_see_tv);
        i_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanDialog();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Nothing happens with a null listener; otherwise tracked dialogs are cleared and a
     * non-cancelable tip offers acknowledge or complete-details, each reported to the listener
     * before the dialog closes.
     */
    public static void showRealNameTip(Activity activity, final RealNameTipListener listener) {
        if (listener != null) {
            cleanDialog();
            final CommonDialog dialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_real_name_tip_dialog).
                    setWidth(DimensionUtil.dip2px(activity, 250)).
                    setHeight(DimensionUtil.dip2px(activity, 230)).
                    setGravity(Gravity.CENTER).
                    setCancelable(false).
                    create();

            TextView content_tv = dialog.getView(Ry.id.tysdkn_real_name_content_tv);
            View i_see = dialog.getView(Ry.id.tysdkn_real_name_i_see_tv);
            View prefect_tv = dialog.getView(Ry.id.tysdkn_real_name_prefect_tv);

            // Html.fromHtml turns the font tag into a coloured span around the middle clause of
            // the message.
            content_tv.setText(Html.fromHtml("按照政府部门关于实名注册的需求，" + "<font color='#F4340E'> 在您未绑定有效身份信息之前 </font>" + "充值服务收到限制，敬请谅解。"));
            i_see.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onISee();
                    dialog.dismiss();
                }
            });
            prefect_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPerfect();
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    /**
     * Real-name form driven by RealNameHandler; a null listener makes the call do nothing, and
     * tracked dialogs are cleared before the activity check.
     */
    public static void showRealName(final Activity activity, String type, final RealNameListener listener) {
        if (listener != null) {
            cleanDialog();

            if (activity == null) {
                Log.e(TAG, "showLogout: ac is null");
                return;
            }

            final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_real_name_dialog).setWidth(DimensionUtil.dip2px(activity, 330)).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.CENTER).setCancelable(false).create();
            new RealNameHandler(activity, type, commonDialog.getView(Ry.id.tysdkn_dialog_real_name_root), new RealNameCallBack() {
                @Override
                public void onClose() {
                    listener.onClose();
                    commonDialog.dismiss();
                }

                @Override
                public void onFail() {
                    // Failure only notifies the listener and keeps the dialog open, so the user
                    // can correct the input; close and success both notify and then dismiss.
                    listener.onFail();
                }

                @Override
                public void onSuccess() {
                    listener.onSuccess();
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
            sDialogs.add(commonDialog);
        }
    }

    /**
     * Same as the overload above but driven by RealNameSkipHandler, which also receives isjump.
     */
    public static void showRealName(final Activity activity, String type, boolean isjump, final RealNameListener listener) {
        if (listener != null) {
            cleanDialog();

            if (activity == null) {
                Log.e(TAG, "showLogout: ac is null");
                return;
            }

            final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_real_name_dialog).setWidth(DimensionUtil.dip2px(activity, 330)).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.CENTER).setCancelable(false).create();
            new RealNameSkipHandler(activity, type, isjump, commonDialog.getView(Ry.id.tysdkn_dialog_real_name_root), new RealNameCallBack() {
                @Override
                public void onClose() {
                    listener.onClose();
                    commonDialog.dismiss();
                }

                @Override
                public void onFail() {
                    listener.onFail();
                }

                @Override
                public void onSuccess() {
                    listener.onSuccess();
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
            sDialogs.add(commonDialog);
        }
    }

    /**
     * List dialog for choosing a document type; returned untracked so the adapter's caller closes
     * it after a selection.
     */
    public static CommonDialog showRealNameTypeList(Activity activity, BaseAdapter adapter) {
        CommonDialog dialog = new CommonDialog.Builder(activity).
                setView(Ry.layout.tysdkn_real_name_dialog_id_list).
                setWidth(DimensionUtil.dip2px(activity, 330)).
                setHeight(DimensionUtil.dip2px(activity, 335)).
                setGravity(Gravity.CENTER).
                create();

        ListView listView = (ListView) dialog.getView(Ry.id.tysdkn_real_name_listview);
        listView.setCacheColorHint(0);
        listView.setPadding(DimensionUtil.dip2px(activity, 5), 0, DimensionUtil.dip2px(activity, 5), 0);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(0);
        dialog.show();
        return dialog;
    }

    /**
     * Password entry for enabling password-free payment: an empty password gets a toast and leaves
     * the dialog open; otherwise pay receives it and the dialog closes. The close button only
     * dismisses, and the dialog is non-cancelable.
     */
    public static void densityFreeDialog(final Context activity, final PayPassCallBack callBack) {
        if (activity == null) {
            Log.e(TAG, "showTYPayPassDialog: ac is null");
            return;
        }

        final CommonDialog dialog = new CommonDialog.Builder(activity, Ry.style.tysdkn_dialog2).setView(Ry.layout.tysdkn_dialog_density_free).
                setWidth(DimensionUtil.dip2px(activity, 230)).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).
                setCancelable(false).
                create();
        final EditText editText = dialog.getView(Ry.id.tysdkn_dialog_pay_pass);
        View gotoBtn = dialog.getView(Ry.id.tysdkn_dialog_open_density_free_tv);
        gotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pass = editText.getText().toString().trim();
                if (TextUtils.isEmpty(pass)) {
                    Toast.makeText(activity, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (callBack != null) {
                        callBack.pay(pass);
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.getView(Ry.id.tysdkn_dialog_pay_close_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 悬浮窗菜单布局
     *
     * @param activity
     */
    public static void showFloatLayout(final Activity activity) {
        // Opens the float-button menu as a 230 dp PopupWindow next to the float view. The popup is
        // shown from a one-shot pre-draw listener once the float view's screen position is known,
        // and its dismissal notifies the float manager.
        cleanDialog();
        final boolean isLand = TYRUtils.appisLand(activity);
        // Marked showing before the popup exists; the dismiss listener below sets it back to
        // false.
        FloatWindowView.getInstance(activity).setShowLayout(true);
        final View contentView = LayoutInflater.from(activity).inflate(Ry.layout.tysdkn_float_layout, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, DimensionUtil.dip2px(activity, 230), LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The slide-in animation matches the side of the screen the float button is on.
        if (FloatWindowUtils.isLeftDirection()) {
            popupWindow.setAnimationStyle(Ry.style.tysdkn_showPopupLeftAnimation);
        } else {
            popupWindow.setAnimationStyle(Ry.style.tysdkn_showPopupRightAnimation);
        }
        popupWindow.setContentView(contentView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Besides clearing the showing flag, the float manager's listener is told only
                // when both the manager and its listener exist.
                FloatWindowView.getInstance(activity).setShowLayout(false);
                if (FloatWindowUtils.mFloatWindowManager != null && FloatWindowUtils.mFloatWindowManager.floatListener != null) {
                    FloatWindowUtils.mFloatWindowManager.floatListener.notifyFloat();
                }
            }
        });
        // Showing waits for a pre-draw pass of the float view, so getLocationOnScreen returns its
        // laid-out position instead of zeros.
        FloatWindowView.getInstance(activity).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (FloatWindowView.getInstance(activity).getViewTreeObserver().isAlive()) {
                    int[] floatLocation = new int[2];
                    int[] contentLoc = new int[2];
                    FloatWindowView.getInstance(activity).getLocationOnScreen(floatLocation);
                    contentView.getLocationOnScreen(contentLoc);
                    // UNSPECIFIED specs let the menu report its natural size before it is shown,
                    // for the offsets below.
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    contentView.measure(widthSpec, heightSpec);
                    int contentWidth = contentView.getMeasuredWidth();
                    int contentHeight = contentView.getMeasuredHeight();
                    // Left side: x is a quarter of the menu width. Right side: landscape puts x
                    // 1.2 menu widths left of the float view, portrait one width plus 10 px. y is
                    // the float view's y minus 25 in landscape or minus height / 2.7 in portrait.
                    // Example portrait right: float at (1000, 800), menu 600 × 540 gives x = 390,
                    // y = 800 − 200 = 600.
                    if (FloatWindowUtils.isLeftDirection()) {
                        if (isLand) {
                            popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, contentWidth / 4, floatLocation[1] - 25);
                        } else {
                            popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, contentWidth / 4, floatLocation[1] - (int) (contentHeight / 2.7));
                        }
                    } else {
                        if (isLand) {
                            popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, (int) (floatLocation[0] - contentWidth * 1.2), floatLocation[1] - 25);
                        } else {
                            popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, floatLocation[0] - contentWidth - 10, floatLocation[1] - (int) (contentHeight / 2.7));
                        }
                    }

                    //清理追踪器
                    FloatWindowView.getInstance(activity).getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true lets the current frame draw; the listener was removed above so
                // the popup is positioned once.
                return true;
            }
        });
        // FloatLayoutHandler wires the menu items inside the inflated content view.
        new FloatLayoutHandler(contentView, activity);

        // Tracked so cleanDialog dismisses the menu together with the dialogs.
        popupWindows.add(popupWindow);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Popup windows that cleanDialog dismisses and clears; only showFloatLayout adds to it.
     */
    private static ArrayList<PopupWindow> popupWindows = new ArrayList<>();

    /**
     * 游戏公告弹框
     *
     * @param activity
     */
    public static void showGameNoticeDg(final Activity activity) {

        // Uses only the first popup entry from the init data; an empty list, or an entry with
        // neither title nor text, shows nothing and closes no dialog.
        if (TYAppService.sNewInitSdkBean.popup == null || TYAppService.sNewInitSdkBean.popup.size() == 0) return;
        final GameAdbean gameAdbean = TYAppService.sNewInitSdkBean.popup.get(0);

        String adtitle = gameAdbean.getAdtitle();
        String adcontent = gameAdbean.getAdcontent();

        if (TextUtils.isEmpty(adtitle) && TextUtils.isEmpty(adcontent)) return;
        if (activity == null) return;

        // Cleared after the content checks, so a missing notice leaves current dialogs alone.
        cleanDialog();

        // 400 dp wide in landscape, full width in portrait.
        int width = AppUtils.isLand(activity) ?                                            //是否横屏
                DimensionUtil.dip2px(activity, 400) : WindowManager.LayoutParams.MATCH_PARENT;

        final CommonDialog commonDialog = new CommonDialog.Builder(activity).setView(Ry.layout.tysdkn_login_dialog_game_notice).
                setWidth(width).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).setCancelable(false).create();
        View closeView = commonDialog.getView(Ry.id.tysdkn_loging_gamenotice_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        TextView titleTv = commonDialog.getView(Ry.id.tysdkn_loging_gamenotice_title);
        titleTv.setText(gameAdbean.getAdtitle() + "");

        HttpTextView contentTV = commonDialog.getView(Ry.id.tysdkn_loging_gamenotice_content);
        // The second argument is 1.3 times the view's current text size.
        contentTV.setUrlText(gameAdbean.getAdcontent() + "", (int) (contentTV.getTextSize() * 1.3));
        contentTV.setUrlClickListener(new HttpTextView.UrlClickListener() {
            @Override
            public void urlClick(String url) {
                // A tapped link in the notice text is opened with an ACTION_VIEW intent on the
                // parsed URI.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        });

        final CheckBox tysdkn_cb_self_today_remind = (CheckBox) commonDialog.getView(Ry.id.tysdkn_cb_self_today_remind);
        // Checking calls AppUtils.noShowGameNotice and shows the no-remind icon; unchecking calls
        // AppUtils.showGameNotice and restores the remind icon.
        tysdkn_cb_self_today_remind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                Log.w("TYYSDK", "isCheck : " + isCheck);
                if (isCheck) {
                    AppUtils.noShowGameNotice(activity);
                    tysdkn_cb_self_today_remind.setBackgroundResource(Ry.drawable.tysdkn_no_remind_icon);
                } else {
                    AppUtils.showGameNotice(activity);
                    tysdkn_cb_self_today_remind.setBackgroundResource(Ry.drawable.tysdkn_remind_icon);

                }
            }
        });
        commonDialog.getView(Ry.id.tysdkn_logout_consider_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();

    }

}
