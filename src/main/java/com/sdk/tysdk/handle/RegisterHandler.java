/*
 * Runs a registration screen that switches between phone mode and account mode. While the user
 * types in the first field, the handler is posted message 0 when the trimmed value is 11
 * characters long and AccountValidatorUtil.isMobile accepts it; otherwise it is posted message 1.
 * Message 0 shows the SMS row and sets isPhoneRegister, and message 1 hides the row and clears it.
 * Submit requires the agreement checkbox, an account and a password, plus the SMS code in phone
 * mode, and then calls NetHandler.NewPhoneRegiste or NewAccountRegiste. Both requests use
 * MyCallBack, which holds a non-cancelable progress dialog until the answer arrives and forwards
 * the result to OnRegisterCallBack.
 */
package com.sdk.tysdk.handle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.tysdk.bean.NewInitSdkBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.ui.CommonDialog;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.ui.anim.GifView;
import com.sdk.tysdk.utils.AccountValidatorUtil;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.Ry;

public class RegisterHandler {
	private View mRoot;

	private Activity mActivity;
	private OnRegisterCallBack mOnRegisterCallBack;
	/**
	 * Counts down 60 000 ms in 1 000 ms ticks; it is started only after a code is sent
	 * successfully.
	 */
	private TimeCount timecount;
	private TextView mSend;
	private EditText input3;
	private View sms_root;
    /**
     * Chooses the submit path; only the handler writes it, driven by the text watcher.
     */
    private boolean isPhoneRegister;
	private View tysdkn_regist_pass_show;
	/**
	 * Password-visibility toggle state, starting false (hidden).
	 */
	private boolean showpwd;

	public RegisterHandler(Activity activity, View root, OnRegisterCallBack onRegisterCallBack) {
		mActivity = activity;
		mRoot = root;
		mOnRegisterCallBack = onRegisterCallBack;
		timecount = new TimeCount(60000, 1000);
		init();
	}

	/**
	 * On failure this shows the server message or a fallback text. The countdown starts only on
	 * success, so after a failed send the button stays usable.
	 */
	private void SendMSG(String account) {
		NetHandler.registerSendMsg(account,"SMS_10985435", new NewNetCallBack<String>() {
			@Override
			public void onFail(OnetError error) {
				if (error != null)
					show(error.getMsg());
				else
					show("验证码发送失败");
			}

			@Override
			public void onSuccess(String url) {
				timecount.start();
				show("验证码发送成功");
			}
		});
	}

    private boolean isPhone=true;

    /**
     * Last trimmed text of the first field, written by the text watcher; the send and submit
     * handlers read the field again into their own locals.
     */
    private String account;

    /**
     * Bound to the looper of the constructing thread. Messages are posted from afterTextChanged,
     * so the SMS-row visibility and isPhoneRegister change on a later message pass, not during the
     * keystroke.
     */
    @SuppressLint("HandlerLeak")
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    Log.e(TAG, "手机号注册");
                    sms_root.setVisibility(View.VISIBLE);
                    isPhoneRegister=true;
                    break;
                case 1:

                    sms_root.setVisibility(View.GONE);
                    isPhoneRegister=false;
                    break;
            }

            super.handleMessage(msg);
        }
    };


	/**
	 * Registration outcomes; every call to it in this class is null-guarded.
	 */
	public interface OnRegisterCallBack {

		void ononRegisteFail(OnetError error);

		void onRegisteSucc(String account, String pwd);
		
		void onBack();
	}

	private void accountR(String account, String pwd) {
		NetHandler.NewAccountRegiste(account, pwd, new MyCallBack(account, pwd));
	}

	/**
	 * Agreement state, starting false, so submit is refused until the box is tapped; each tap
	 * flips it and swaps the drawable.
	 */
	boolean checkXieYi = false;

	private void init() {
		final EditText input1 = (EditText) mRoot.findViewById(Ry.id.tysdkn_reg_dilog_input1);
		final EditText input2 = (EditText) mRoot.findViewById(Ry.id.tysdkn_reg_dilog_input2);
		final ImageView xieyi = (ImageView) mRoot.findViewById(Ry.id.tysdkn_pay_tyb_item_1);
		xieyi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkXieYi = !checkXieYi;
				if (checkXieYi) {
					xieyi.setBackgroundDrawable(mActivity.getResources().getDrawable(Ry.drawable.tysdkn_recharge_cb_select));
				} else {
					xieyi.setBackgroundDrawable(mActivity.getResources().getDrawable(Ry.drawable.tysdkn_recharge_cb_norma));
				}
			}
		});
		input2.setHint(TYAppService.password_tips);
		input3 = (EditText) mRoot.findViewById(Ry.id.tysdkn_reg_dilog_input3);

		TextView  title= (TextView)mRoot.findViewById(Ry.id.tysdkn_regist_title);
		final View account_registe = mRoot.findViewById(Ry.id.tysdkn_dialog_regist_account);
		sms_root = mRoot.findViewById(Ry.id.tysdkn_dialog_regist_sms_root);
		tysdkn_regist_pass_show = mRoot.findViewById(Ry.id.tysdkn_regist_pass_show);
		input1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				account = s.toString().trim();
                // For example, "13800138000" has length 11 and is posted as 0 if isMobile accepts
                // it, while a 12-character value posts 1 without isMobile being called.
                if (account.length() == 11 && AccountValidatorUtil.isMobile(account)){
                    Message  message=Message.obtain();
                    message.what=0;
                    handler.sendMessage(message);
                }
                else{
                    Message  message=Message.obtain();
                    message.what=1;
                    handler.sendMessage(message);
                }
			}
		});

		tysdkn_regist_pass_show.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When the password is visible, this returns the field to the masked text type;
				// otherwise it sets only the visible-password variation.
				if(showpwd){
					input2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					tysdkn_regist_pass_show.setSelected(false);
					showpwd=false;
				}else{
					input2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					tysdkn_regist_pass_show.setSelected(true);
					showpwd=true;
				}
			}
		});

		//用户协议
		mRoot.findViewById(Ry.id.tysdkn_dialog_regist_reginfo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The agreement dialog opens only when the init bean is loaded and its reginfo is
				// non-empty; otherwise the tap does nothing.
				if (TYAppService.sNewInitSdkBean != null && !TextUtils.isEmpty(TYAppService.sNewInitSdkBean.reginfo)) {
					//处理用户协议
					Dialogs.showAgreementDialog4(mActivity,TYAppService.sNewInitSdkBean.reginfo);

				}

			}
		});
		mRoot.findViewById(Ry.id.tysdk_back_ll).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This back area only shows the agreement popup when one is configured; leaving
				// the screen goes through the return button's onBack.
				final NewInitSdkBean.AgreementPopup agreementPopup = TYAppService.getAgreement_popup();
				if (agreementPopup != null) {
					Dialogs.showAgreementDialog3(mActivity,agreementPopup.getTitle(),agreementPopup.getContent());
				}
			}
		});
		// Clearing input1 here makes the text watcher see empty text and post message 1, so
		// isPhoneRegister becomes false too. Typing a valid mobile number afterwards still posts 0
		// and shows the SMS row again.
		account_registe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isPhone=false;
				account_registe.setVisibility(View.INVISIBLE);
				sms_root.setVisibility(View.GONE);
				title.setText("用户注册");

				input1.setHint("请输入用户名");
				input1.setInputType(InputType.TYPE_CLASS_TEXT);
				input1.setText("");
				input2.setText("");

			}
		});
		mSend = (TextView) mRoot.findViewById(Ry.id.tysdkn_reg_dilog_send_sms);
		mSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Any non-empty trimmed text is sent; no mobile-number check is made here.
				String account = input1.getText().toString().trim();
				if (TextUtils.isEmpty(account)) {
					show("请输入手机号码");
				} else {
					SendMSG(account);
				}
			}
		});
		mRoot.findViewById(Ry.id.tysdkn_reg_dilog_commit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String account = input1.getText().toString().trim();
				String pwd = input2.getText().toString().trim();
				// The agreement is checked first, so while it is unticked no field message
				// appears.
				if (!checkXieYi) {
					show("请同意注册协议和隐私政策");
					return;
				}

				String valide = input3.getText().toString().trim();
				if (TextUtils.isEmpty(account)) {
					show("请输入用户名/手机号");
				} else if (TextUtils.isEmpty(pwd)) {
					show("请输入密码");
				} else if (isPhoneRegister&&TextUtils.isEmpty(valide)){
					show("请输入验证码");
				} else {
					if (isPhoneRegister)
						phoeR(account, pwd, valide);
					else
						accountR(account, pwd);
				}

			}
		});
		mRoot.findViewById(Ry.id.tysdkn_reg_dilog_retrun).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOnRegisterCallBack != null)
					mOnRegisterCallBack.onBack();
			}
		});

	}

	private void phoeR(String account, String pwd, String valide) {
		NetHandler.NewPhoneRegiste(account, pwd, valide, new MyCallBack(account, pwd));
	}

	private void show(String str) {
		AppUtils.show(mActivity, str);
	}
	private static final String TAG =RegisterHandler.class.getSimpleName() ;

	/**
	 * Each tick disables the button and shows the whole seconds left, e.g. 59 400 ms becomes "59秒"
	 * through integer division. When the count finishes, the button is made clickable again with
	 * the resend label.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			mSend.setText("重新发送");
			mSend.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			mSend.setClickable(false);
			mSend.setText(millisUntilFinished / 1000 + "秒");
		}
	}

	private class MyCallBack implements NewNetCallBack<String> {

		final CommonDialog commonDialog;
		String account;
		String pwd;

		public MyCallBack(String account, String pwd) {
			// The dialog is created and shown in the constructor, which runs before the NetHandler
			// request is made, so the progress dialog is already showing when the request starts.
			commonDialog = new CommonDialog.Builder(mActivity).setView(Ry.layout.tysdkn_dialog_progress).setWidth(-2).setHeight(-1).setGravity(Gravity.CENTER_VERTICAL).setNoTitle(true).setCancelable(false).create();
			GifView gifView = (GifView) commonDialog.findViewById(Ry.id.tysdkn_dialog_register_progress_gif);
			gifView.setMovieResource(Ry.raw.tysdkn_processbar);
			this.account = account;
			this.pwd = pwd;
			commonDialog.show();
		}

		@Override
		public void onSuccess(String url) {

			// The dialog is dismissed before forwarding, so it closes even when no listener is
			// set.
			commonDialog.dismiss();
			if (mOnRegisterCallBack != null)
				mOnRegisterCallBack.onRegisteSucc(account, pwd);

		}

		@Override
		public void onFail(OnetError error) {
			commonDialog.dismiss();
			if (mOnRegisterCallBack != null)
				mOnRegisterCallBack.ononRegisteFail(error);
		}

	}

}
