/*
 * Drives a real-name verification form inside a supplied view. It wires the view's buttons and
 * checks that the name and ID number are non-empty. It then sends them, with the user token and
 * the chosen certificate type, to NetHandler.realNameReport. Success reaches the callback only
 * when the server's JSON answer has status 1, and a network failure shows the server message and
 * calls onFail. The type starts as "1" and is replaced when the user picks an entry from the
 * type-list dialog, so later submits send the picked type.
 */
package com.sdk.tysdk.handle;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.tysdk.TYSDKManager;
import com.sdk.tysdk.adapter.CertificatesListAdapter;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.interfaces.NetCallBack;
import com.sdk.tysdk.interfaces.RealNameCallBack;
import com.sdk.tysdk.ui.CommonDialog;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.Ry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：实名认证处理
 */
public class RealNameSkipHandler {
	/**
	 * Activity
	 */
	private Activity activity;
	/**
	 * user token
	 */
	private String token;
	/**
	 * Receives close, success and fail outcomes; when it is null, initView wires nothing and the
	 * input fields stay null.
	 */
	private RealNameCallBack realNameCallBack;
	/**
	 * Name and ID-number inputs, read only when the user submits.
	 */
	private EditText etRealNameUserName,etRrealNameNumber;
	/**
	 * 是否显示取消认证按钮
	 */
	private boolean isShow;

	/**
	 * 认证类型
	 */
	private String realType = "1";
	/**
	 * The type-list dialog most recently opened by switchType; the delayed dismiss closes
	 * whichever dialog is stored here when it runs.
	 */
	private CommonDialog mShowCertificatesList;

	/**
	 * The view must contain every id looked up in initView, since the looked-up views are used
	 * without null checks.
	 */
	public RealNameSkipHandler(Activity activity, String token,boolean isShow,View view, RealNameCallBack realNameCallBack) {
		this.realNameCallBack = realNameCallBack;
		this.activity = activity;
		this.token = token;
		this.isShow=isShow;
		initView(view);
	}

	private void initView(View view) {
		if (realNameCallBack != null){
			etRealNameUserName = (EditText) view.findViewById(Ry.id.tysdkn_real_name_username_et);
			etRrealNameNumber = (EditText) view.findViewById(Ry.id.tysdkn_real_name_number_et);
			//提交按钮
			TextView commitTv = (TextView)view.findViewById(Ry.id.tysdkn_real_name_commit_tv);
			//其他类型
			TextView otherTypeTv = (TextView) view.findViewById(Ry.id.tysdkn_other_type_id_tv);
			//取消授权
			TextView cancelAuthTv = (TextView) view.findViewById(Ry.id.tysdkn_cancel_auth_tv);
			//证件类型
			RelativeLayout certificatesTypeLayout = (RelativeLayout) view.findViewById(Ry.id.tysdkn_certificates_type_rl);
			//关闭按钮
			ImageView closeIv = (ImageView) view.findViewById(Ry.id.tysdkn_real_name_close_iv);

			// The certificate-type row is shown only when TYSDKManager.real_type is 1; any other
			// value hides it.
			if(TYSDKManager.real_type==1){
				certificatesTypeLayout.setVisibility(View.VISIBLE);
			}else {
				certificatesTypeLayout.setVisibility(View.GONE);
			}

			// Both the cancel button and the close icon end in the same onClose call; isShow only
			// decides whether cancel is visible.
			if(isShow){
				cancelAuthTv.setVisibility(View.VISIBLE);
			}else {
				cancelAuthTv.setVisibility(View.GONE);
			}

			//取消授权
			cancelAuthTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					realNameCallBack.onClose();

				}
			});
			//关闭
			closeIv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					realNameCallBack.onClose();

				}
			});

			//提交
			commitTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					submitInfo();
				}
			});

			otherTypeTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					/**
					 * 切换证件类型
					 */
					switchType();
				}
			});


		}
	}


	/**
	 * 证件认证接口
	 * @param num 证件号码
	 */
	private void realNameReport(String num){
		// The name is read again here at send time, while the number arrives already read by
		// submitInfo.
		NetHandler.realNameReport(token, realType,num, etRealNameUserName.getText().toString(), new NetCallBack() {
			@Override
			public <T> void onInitFail(T t) {
				// The failure payload is cast to OnetError, and its message is shown before onFail
				// is called.
				OnetError error = (OnetError) t;
				Toast.makeText(activity,error.getMsg(),Toast.LENGTH_SHORT).show();
				realNameCallBack.onFail();

			}

			@Override
			public <T> void onInitSuccess(T t) {
				JSONObject result;
				try {
					result = new JSONObject((String)t);

					// Any status other than 1 calls no callback. Unparsable JSON only prints a
					// stack trace, so the caller hears neither success nor failure.
					int restatus = result.getInt("status");
					if(restatus == 1){
						realNameCallBack.onSuccess();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	private void submitInfo() {
		// The name is checked before the number, so only the first missing field is reported.
		if(TextUtils.isEmpty(etRealNameUserName.getText().toString())){
			Toast.makeText(activity,"请输入姓名",Toast.LENGTH_SHORT).show();
		}else {
			if(TextUtils.isEmpty(etRrealNameNumber.getText().toString())){
				Toast.makeText(activity,"不能为空", Toast.LENGTH_SHORT).show();
			}else {
				realNameReport(etRrealNameNumber.getText().toString());
			}
		}
	}

	/**
	 * 切换证件类型
	 */
	private void switchType() {
		// With an empty type list no dialog opens and realType keeps its value.
		if (TYAppService.sNewInitSdkBean.real_types.size() > 0) {
			final CertificatesListAdapter adapter = new CertificatesListAdapter(TYAppService.sNewInitSdkBean.real_types, activity);
			mShowCertificatesList = Dialogs.showRealNameTypeList(activity, adapter);
			adapter.setOnclick(new CertificatesListAdapter.certificatesTypeOnclick() {
				@Override
				public void onClick(String name, String typeId, int index) {
					// The chosen id is stored at once. The dialog closes 300 ms later through a
					// Handler on the current thread's looper.
					RealNameSkipHandler.this.realType =typeId;
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mShowCertificatesList.dismiss();
						}
					},300);
				}
			});

		}
	}
}
