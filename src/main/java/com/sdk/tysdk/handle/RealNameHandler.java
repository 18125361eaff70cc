/*
 * Binds the real-name verification form inside the given root view: name and ID fields, a submit
 * button, cancel and close controls, and a document-type switcher. Submit checks that both fields
 * are non-empty, then reports them with the token and the current realType. onSuccess is called
 * only when the response status is 1. Cancel and close both call onClose. The type list comes from
 * TYAppService.sNewInitSdkBean and changes realType for later submissions.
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

public class RealNameHandler {
    private Activity activity;
    private String token;
    private EditText etRealNameUserName;
    private EditText etRrealNameNumber;
    /**
     * Defaults to "1" until the user picks a type in the list dialog. It is sent to the server
     * as-is.
     */
    private String realType = "1";
    private RealNameCallBack realNameCallBack;
    private CommonDialog mShowCertificatesList;

    /**
     * With a null callback, initView binds nothing, so no view gets a listener.
     */
    public RealNameHandler(Activity activity, String token,  View mRootView,RealNameCallBack realNameCallBack) {
        this.realNameCallBack = realNameCallBack;
        this.activity = activity;
        this.token = token;

        initView(mRootView);
    }

    private void initView(View mRootView) {

        if(realNameCallBack != null){
            etRealNameUserName = (EditText) mRootView.findViewById(Ry.id.tysdkn_real_name_username_et);// 用户名
            etRrealNameNumber = (EditText) mRootView.findViewById(Ry.id.tysdkn_real_name_number_et);// 证件号码
            TextView tvRealNameCommit = (TextView) mRootView.findViewById(Ry.id.tysdkn_real_name_commit_tv);// 提交
            TextView tvOtherTypeId = (TextView) mRootView.findViewById(Ry.id.tysdkn_other_type_id_tv);// 其他证件类型
            TextView tvCancelAuth = (TextView) mRootView.findViewById(Ry.id.tysdkn_cancel_auth_tv);// 取消认证
            RelativeLayout rlCertificatesType = (RelativeLayout) mRootView.findViewById(Ry.id.tysdkn_certificates_type_rl);// 证件类型
            ImageView ivRealNameClose = (ImageView) mRootView.findViewById(Ry.id.tysdkn_real_name_close_iv);// 关闭

            // The document-type row appears only when real_type is 1. The cancel option appears
            // only when idcardcanskip is 1.
            if (TYSDKManager.real_type == 1) {
                rlCertificatesType.setVisibility(View.VISIBLE);
            } else {
                rlCertificatesType.setVisibility(View.GONE);
            }

            if (TYSDKManager.idcardcanskip == 1) {
                tvCancelAuth.setVisibility(View.VISIBLE);
            } else {
                tvCancelAuth.setVisibility(View.GONE);
            }

            tvCancelAuth.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    realNameCallBack.onClose();
                }
            });

            ivRealNameClose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    realNameCallBack.onClose();
                }
            });

            tvRealNameCommit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    submitInfo();
                }
            });

            tvOtherTypeId.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                     switchType();
                }
            });
        }

    }

    private void realNameReport(final String idcard) {

        // The name is read from its field here at request time. The ID number comes in as the
        // argument.
        NetHandler.realNameReport(token, realType, idcard, etRealNameUserName.getText().toString(), new NetCallBack() {

            @Override
            public <T> void onInitSuccess(T result) {
                try {
                    // The success payload is parsed as a JSON string. A status other than 1 calls
                    // no callback at all, and a parse error is only printed.
                    JSONObject jo = new JSONObject((String) result);
                    int status = jo.getInt("status");
                    if (status == 1) {
                        realNameCallBack.onSuccess();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public <T> void onInitFail(T result) {
                // Server or network failure shows the message, then calls onFail.
                OnetError oneterror = (OnetError) result;
                Toast.makeText(activity, oneterror.getMsg(), Toast.LENGTH_SHORT).show();
                realNameCallBack.onFail();
            }
        });
    }

    /**
     * 提交实名认证信息
     */
    private void submitInfo() {
        // The name is checked before the number, so with both empty only the name prompt shows.
        if (TextUtils.isEmpty(etRealNameUserName.getText().toString())) {
            Toast.makeText(activity, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etRrealNameNumber.getText().toString())) {
            Toast.makeText(activity, "不能为空", Toast.LENGTH_SHORT).show();
        } else {
            realNameReport(etRrealNameNumber.getText().toString());
        }
    }

    /**
     * 切换证件类型
     */
    private void switchType() {
        // With an empty type list nothing happens, and realType keeps its current value.
        if (TYAppService.sNewInitSdkBean.real_types.size() > 0) {
            CertificatesListAdapter mCertificatesListAdapter = new CertificatesListAdapter(TYAppService.sNewInitSdkBean.real_types, activity);
            mShowCertificatesList = Dialogs.showRealNameTypeList(activity, mCertificatesListAdapter);
            mCertificatesListAdapter.setOnclick(new CertificatesListAdapter.certificatesTypeOnclick() {

                @Override
                public void onClick(String real_type_name, String real_type_type, int position) {
                    // realType changes right away. The dialog closes 300 ms later on the looper of
                    // the thread that handled the click.
                    realType = real_type_type;
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            mShowCertificatesList.dismiss();
                        }
                    }, 300);
                }
            });
        }
    }
}
