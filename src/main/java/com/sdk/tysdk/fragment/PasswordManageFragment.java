package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.event.ForgetPassEvent;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.Ry;

/**
 * 密码管理：修改登录密码，设置/修改支付密码
 */
@SuppressLint("ValidFragment")
public class PasswordManageFragment extends NewBaseF {
    public static final String TAG = PasswordManageFragment.class.getSimpleName();

    public PasswordManageFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    public static PasswordManageFragment newInstance(OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        PasswordManageFragment fragment = new PasswordManageFragment(onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Ry.layout.tysdkn_pwd_manage_fragment, null, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        view.findViewById(Ry.id.tysdk_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        view.findViewById(Ry.id.tysdkn_editer_login_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJump(null, ChangePasswordFragment.TAG, "");
            }
        });
        // 没有支付密码时显示“设置支付密码”，否则显示“修改支付密码”，都打开支付密码页面
        View.OnClickListener payPwdListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ForgetPassEvent());
            }
        };
        View setting_pay_pwd = view.findViewById(Ry.id.tysdkn_setting_pay_pwd);
        View editer_pay_password = view.findViewById(Ry.id.tysdkn_editer_pay_password);
        setting_pay_pwd.setOnClickListener(payPwdListener);
        editer_pay_password.setOnClickListener(payPwdListener);
        boolean hasPayPwd = TYAppService.hassetpaypassword == 1;
        setting_pay_pwd.setVisibility(hasPayPwd ? View.GONE : View.VISIBLE);
        editer_pay_password.setVisibility(hasPayPwd ? View.VISIBLE : View.GONE);
    }

    @Override
    void onScreenOrientationChange(boolean isLandorientation) {

    }
}
