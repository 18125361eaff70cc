/*
 * Drives the password-reset dialog. One button requests a verification code for a binding (phone
 * or email) plus account, and another validates the form and submits the new password through
 * NetHandler.bindNewPWD. A successful code request starts a 60-second countdown that disables the
 * send button and shows the seconds left. A successful reset calls the caller's close listener
 * with a null view. All messages go through AppUtils.show.
 */
package com.sdk.tysdk.handle;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.interfaces.NetCallBack;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Ry;

public class ForgetHandler {

    View mRoot;
    Activity mActivity;
    /**
     * Supplied by the caller and may be null; it is always invoked with a null view, so it must
     * not rely on its argument.
     */
    private View.OnClickListener onClose;
    private TimeCount timecount;
    private Button mSend;

    public ForgetHandler(View root, Activity mActivity, View.OnClickListener onClose) {
        // 60000 ms total with 1000 ms ticks locks the send button for about a minute after each
        // successful send.
        timecount = new TimeCount(60000, 1000);
        this.mRoot = root;
        this.mActivity = mActivity;
        this.onClose = onClose;
        init();
    }

    /**
     * The failure callback casts its value to OnetError and shows the server message after the
     * failure text. Success shows a confirmation and closes the dialog.
     */
    private void bind(String binding, String username, String pass, String sms) {
        NetHandler.bindNewPWD(binding, username, pass, sms, new NetCallBack() {
            @Override
            public <T> void onInitFail(T t) {
                OnetError bean = (OnetError) t;
                String text = bean.getMsg();
                show("找回密码失败 " + text);
            }

            @Override
            public <T> void onInitSuccess(T tvalue) {
                show("找回密码成功 ");
                if (onClose != null) {
                    onClose.onClick(null);
                }
            }
        });
    }

    private void init() {
        mSend = (Button) mRoot.findViewById(Ry.id.tysdkn_dialog_forget_b1);
        mRoot.findViewById(Ry.id.tysdkn_dialog_forget_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClose != null) {
                    onClose.onClick(null);
                }
            }
        });
        final EditText usernameEt = (EditText) mRoot.findViewById(Ry.id.tysdkn_dialog_forget_input1);
        final EditText pass1 = (EditText) mRoot.findViewById(Ry.id.tysdkn_dialog_forget_input2);
        // The first password field takes its hint from the shared password rules text in
        // TYAppService.
        pass1.setHint(TYAppService.password_tips);
        final EditText pass2 = (EditText) mRoot.findViewById(Ry.id.tysdkn_dialog_forget_input3);
        final EditText sms = (EditText) mRoot.findViewById(Ry.id.tysdkn_dialog_forget_input4);
        final EditText tysdkn_dialog_phone_et = (EditText) mRoot.findViewById(Ry.id.tysdkn_dialog_phone_et);
        mRoot.findViewById(Ry.id.tysdkn_dialog_forget_b2).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String username = usernameEt.getText().toString().trim();
                String p1 = pass1.getText().toString().trim();
                String p2 = pass2.getText().toString().trim();
                String se = sms.getText().toString().trim();
                // Checks run in order: account (the prompt asks for a phone number), code, new
                // password, confirmation. Only the first empty one is reported. The two passwords
                // must then match exactly after trimming before anything is sent.
                if (TextUtils.isEmpty(username)) {
                    show("请输入手机号码");
                } else if (TextUtils.isEmpty(se)) {
                    show("请输入验证码");
                } else if (TextUtils.isEmpty(p1)) {
                    show("请输入新密码");
                } else if (TextUtils.isEmpty(p2)) {
                    show("请再次输入新密码");
                } else {
                    if (!TextUtils.equals(p2, p1)) {
                        show("2次密码不一致");
                    } else {
                        bind(tysdkn_dialog_phone_et.getText().toString(), username, p1, se);
                    }
                }
            }
        });
        mSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sending a code needs the binding first and then the account, and each missing
                // value gets its own prompt.
                String binding = tysdkn_dialog_phone_et.getText().toString().trim();
                if (TextUtils.isEmpty(binding)) {
                    show("请输入手机号或邮箱");
                } else {
                    String username = usernameEt.getText().toString().trim();
                    if (TextUtils.isEmpty(username)) {
                        show("请输入账号");
                    } else {
                        send(binding, username);
                    }
                }

            }
        });
    }

    void show(String string) {
        AppUtils.show(mActivity, string);
    }

    /**
     * onTick runs about once a second and keeps the button unclickable while showing whole
     * seconds. onFinish restores the resend text and makes the button clickable again.
     */
    private class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔

        }

        @Override
        public void onFinish() {// 计时完毕时触发
            mSend.setText("重新发送");
            mSend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            mSend.setClickable(false);
            // Integer division truncates, e.g. 45500 ms left shows "45秒".
            mSend.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * The countdown starts only after the server confirms the send. On failure the server message
     * is shown, or a generic failure text when the error is null.
     */
    private void send(String binding, String username) {
        String templateCode = "SMS_25920210";

        NetHandler.SendMsg(username, templateCode, binding, new NewNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                timecount.start();
                show("验证码发送成功");
            }

            @Override
            public void onFail(OnetError error) {
                if (error != null) {
                    show(error.getMsg());
                } else {
                    show("验证码发送失败");
                }
            }

        });
    }

}
