/*
 * Runs a screen where a signed-in user enters a phone number, requests an SMS code and binds that
 * phone to the account. Both buttons first validate input locally with the isLegal overloads,
 * which show their own error text. Both then refuse to continue when TYAppService.token is empty,
 * and only after that call NetHandler. A code request answered with status "1" starts the shared
 * TimeCount, which locks the get-code button and shows the seconds left until onFinish unlocks it.
 * timeCount and tysdkn_btn_get_code are only assigned in initView, so the timer callbacks depend
 * on onCreateView having run.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("ValidFragment")
public class BindPhoneFragment extends NewBaseF {
    public final static String TAG = BindPhoneFragment.class.getSimpleName();
    //手机号正则
    String regex = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(16[0-9])|(17[0135678])|(18[0-9])|(19[0-9]))\\d{8}$";
    //验证码倒计时工具
    TimeCount timeCount;
    //获取验证码按钮
    private Button tysdkn_btn_get_code;

    /**
     * The listener travels through the constructor; the Bundle set as arguments is empty.
     */
    public static BindPhoneFragment newInstance(OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        BindPhoneFragment fragment = new BindPhoneFragment(onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands the navigation listener to NewBaseF, which keeps it for onBack and jumps.
     */
    public BindPhoneFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    /**
     * Finds the views and wires all three click handlers; the anonymous listeners read the local
     * EditTexts when clicked, not at setup time.
     */
    private void initView(View inflate) {
        // 120000 ms total with a 1000 ms interval gives a two-minute lockout, ticking once per
        // second.
        timeCount = new TimeCount(120000, 1000);
        ImageView tysdkn_bind_phone_back = (ImageView) inflate.findViewById(Ry.id.tysdkn_bind_phone_back);
        EditText tysdkn_et_phone_number = (EditText) inflate.findViewById(Ry.id.tysdkn_et_phone_number);
        EditText tysdkn_et_code = (EditText) inflate.findViewById(Ry.id.tysdkn_et_code);
        Button tysdkn_btn_bind_phone = (Button) inflate.findViewById(Ry.id.tysdkn_btn_bind_phone);
        tysdkn_bind_phone_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        tysdkn_btn_get_code = (Button) inflate.findViewById(Ry.id.tysdkn_btn_get_code);
        tysdkn_btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming stops leading or trailing spaces from failing the anchored regex.
                String phone = tysdkn_et_phone_number.getText().toString().trim();
                // isLegal has already shown the reason on failure, so the handler only returns
                // here.
                if (!isLegal(phone)) return;
                // An empty token means there is no signed-in session, so no request is sent.
                if (TextUtils.isEmpty(TYAppService.token)) {
                    show("请重新登录后尝试操作！");
                    return;
                }
                //如果不为空，则发送验证码
                NetHandler.sendMessage(phone, new NewNetCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Only a status field equal to "1" starts the countdown; any other status
                        // shows nothing and leaves the button usable.
                        String fieldValue = JsonUtil.getFieldValue(data, "status");
                        if (fieldValue.equals("1")) {
                            show("发送中,请耐心等待！");
                            //定时
                            timeCount.start();
                        }
                    }

                    @Override
                    public void onFail(OnetError error) {
                        show(error.getMsg());
                    }
                });
            }
        });
        // The bind request needs both the phone and the code the user typed from the SMS.
        tysdkn_btn_bind_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = tysdkn_et_phone_number.getText().toString().trim();
                String code = tysdkn_et_code.getText().toString().trim();
                // The two-argument overload checks the phone first, so an empty code is only
                // reported once the phone is valid.
                if (!isLegal(phone, code)) return;
                if (TextUtils.isEmpty(TYAppService.token)) {
                    show("请重新登录后尝试操作！");
                    return;
                }
                //绑定手机号
                NetHandler.bindPhone(phone, code, new NewNetCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Success text appears only for status "1"; other statuses are silent, and
                        // the fragment stays open either way.
                        String fieldValue = JsonUtil.getFieldValue(data, "status");
                        if (fieldValue.equals("1")) {
                            show("绑定成功");
                        }
                    }

                    @Override
                    public void onFail(OnetError error) {
                        show(error.getMsg());
                    }
                });
            }
        });
    }

    //检查手机号是否有效
    private boolean isLegal(String phone) {
        // Returns true only for an 11-digit number whose prefix the regex lists, e.g.
        // "13812345678" passes ("138" plus eight digits), while "12012345678" fails on the prefix
        // and shows the format message.
        if (TextUtils.isEmpty(phone)) {
            show("手机号码不能为空！");
        } else {
            Pattern p = Pattern.compile(regex);
            Matcher matcher = p.matcher(phone);
            if (matcher.matches()) {
                return true;
            } else {
                show("逗我呢，请输入正确的手机号！");
            }
        }
        return false;
    }

    //检查手机号和验证码是否有效
    private boolean isLegal(String phone, String code) {
        // Same phone rules as the single-argument check, plus a non-empty code.
        if (TextUtils.isEmpty(phone)) {
            show("手机号码不能为空！");
        } else {
            Pattern p = Pattern.compile(regex);
            Matcher matcher = p.matcher(phone);
            if (matcher.matches()) {
                // Only the code's presence is checked here; its value is left to the server.
                if (TextUtils.isEmpty(code)) {
                    show("验证码不能为空");
                } else {
                    return true;
                }
            } else {
                show("逗我呢，请输入正确的手机号！");
            }
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root params are not resolved against the
        // container.
        View inflate = inflater.inflate(Ry.layout.tysdkn_fragment_bind_phone, null, false);
        initView(inflate);
        return inflate;
    }

    /*
    获取短信验证码计时工具
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restores the label, clickability and normal background once the two minutes have passed.
         */
        @Override
        public void onFinish() {
            tysdkn_btn_get_code.setText("重新发送");
            tysdkn_btn_get_code.setClickable(true);
            tysdkn_btn_get_code.setBackgroundResource(Ry.drawable.tysdkn_btn_yuanjiao_1);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is reset on every tick, keeping the button locked for the whole
            // countdown.
            tysdkn_btn_get_code.setClickable(false);
            // Integer division drops the remainder, e.g. 59500 ms left shows "59秒".
            tysdkn_btn_get_code.setText(millisUntilFinished / 1000 + "秒");
            tysdkn_btn_get_code.setBackgroundResource(Ry.drawable.tysdkn_button_yuanjiao_2);
        }
    }

    /**
     * Orientation changes need no handling on this screen.
     */
    @Override
    void onScreenOrientationChange(boolean isLand) {

    }
}
