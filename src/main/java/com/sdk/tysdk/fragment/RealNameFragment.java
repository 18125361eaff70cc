package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.JsonUtil;
import com.sdk.tysdk.utils.Ry;

/**
 * 实名认证界面
 */
@SuppressLint("ValidFragment")
public class RealNameFragment extends NewBaseF {
    public static final String TAG = RealNameFragment.class.getSimpleName();
    // 证件类型：身份证
    private static final String REAL_TYPE_ID_CARD = "1";

    public RealNameFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    public static RealNameFragment newInstance(OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        RealNameFragment fragment = new RealNameFragment(onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Ry.layout.tysdkn_fragment_real_name, null, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        view.findViewById(Ry.id.tysdkn_real_name_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        final EditText tysdkn_et_real_name = (EditText) view.findViewById(Ry.id.tysdkn_et_real_name);
        final EditText tysdkn_et_id_card = (EditText) view.findViewById(Ry.id.tysdkn_et_id_card);
        view.findViewById(Ry.id.tysdkn_btn_bind_real_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = tysdkn_et_real_name.getText().toString().trim();
                String idCard = tysdkn_et_id_card.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    show("请输入姓名");
                } else if (TextUtils.isEmpty(idCard)) {
                    show("请输入证件号码");
                } else if (TextUtils.isEmpty(TYAppService.token)) {
                    show("请重新登录后尝试操作！");
                } else {
                    NetHandler.realNameReport(TYAppService.token, REAL_TYPE_ID_CARD, idCard, name, new NetCallBack() {
                        @Override
                        public <T> void onInitSuccess(T result) {
                            if ("1".equals(JsonUtil.getFieldValue((String) result, "status"))) {
                                show("认证成功！");
                                onBack();
                            }
                        }

                        @Override
                        public <T> void onInitFail(T result) {
                            show(((OnetError) result).getMsg());
                        }
                    });
                }
            }
        });
    }

    @Override
    void onScreenOrientationChange(boolean isLandorientation) {

    }
}
