/*
 * Fragment screen for changing the account password. onCreateView inflates the layout and hands it
 * to initView, which wires the back icon to onBack and the submit button to a click handler. On a
 * click, the trimmed inputs are checked by isLegal, then by the static TYAppService.token, and
 * only then sent through NetHandler.changePwd. A response whose status field is "1" passes a
 * success message to show and clears all three fields, while a failure passes the error's message
 * to show.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.JsonUtil;
import com.sdk.tysdk.utils.Ry;

/**
 * 更改密码界面
 */
@SuppressLint("ValidFragment")
public class ChangePasswordFragment extends NewBaseF {
    public static final String TAG = ChangePasswordFragment.class.getSimpleName();

    /**
     * The listener goes to NewBaseF; newInstance wraps this constructor and also attaches an empty
     * arguments Bundle.
     */
    public ChangePasswordFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    /**
     * This screen does nothing when the orientation changes.
     */
    @Override
    void onScreenOrientationChange(boolean isLandorientation) {

    }

    private void initView(View view) {
        ImageView change_compass_back = view.findViewById(Ry.id.tysdkn_change_password_back);
        change_compass_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        // These are final so the anonymous click listener, and the network callback nested inside
        // it, can read and clear them later.
        final EditText tysdkn_et_old_password = view.findViewById(Ry.id.tysdkn_et_old_password);
        final EditText tysdkn_et_new_password = view.findViewById(Ry.id.tysdkn_et_new_password);
        final EditText tysdkn_et_confirm_password = view.findViewById(Ry.id.tysdkn_et_confirm_password);
        Button tysdkn_btn_change_password = view.findViewById(Ry.id.tysdkn_btn_change_password);
        tysdkn_btn_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming happens before validation, so "  abc " is sent as "abc" and input made
                // only of spaces counts as empty.
                String oldPwd = tysdkn_et_old_password.getText().toString().trim();
                String newPwd = tysdkn_et_new_password.getText().toString().trim();
                String confirmPwd = tysdkn_et_confirm_password.getText().toString().trim();
                if (isLegal(oldPwd,newPwd,confirmPwd)) {
                    // An empty or null token means no request is sent; only a re-login message is
                    // passed to show.
                    if (TextUtils.isEmpty(TYAppService.token)) {
                        show("请重新登录后尝试操作！");

                    } else {
                        NetHandler.changePwd(oldPwd, newPwd, new NewNetCallBack<String>() {
                            @Override
                            public void onFail(OnetError onetError) {
                                show(onetError.getMsg());
                            }

                            @Override
                            public void onSuccess(String s) {
                                // Any status other than "1" leaves the fields filled and passes
                                // nothing to show.
                                if (JsonUtil.getFieldValue(s, "status").equals("1")) {
                                    show("修改成功！");
                                    tysdkn_et_old_password.setText("");
                                    tysdkn_et_new_password.setText("");
                                    tysdkn_et_confirm_password.setText("");
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Returns false at the first failed rule, after passing its message to show. Emptiness is
     * checked before the match, so old "a", new "b" and confirm "" reports empty input, not a
     * mismatch.
     */
    private boolean isLegal(String oldPwd,String newPwd,String confirmPwd) {
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) ||
                TextUtils.isEmpty(confirmPwd)) {
            show("输入不能为空！");
            return false;
        }
        if (!newPwd.equals(confirmPwd)) {
            show("密码两次输入不一致，请重新输入！");
            return false;
        }
        return true;
    }
    public static ChangePasswordFragment newInstance(OnFragJumpListener onFragJumpListener) {

        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment(onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null root with false inflates the layout without attaching it; the returned view is
        // attached by the fragment system.
        View view = inflater.inflate(Ry.layout.tysdkn_fragment_change_password, null, false);
        initView(view);
        return view;
    }
}
