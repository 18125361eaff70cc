/*
 * Shows the signed-in user's account page: profile, currency, coupon and points balances,
 * monthly-card status, settings toggles and a grid of menu entries. onCreateView inflates a
 * landscape or portrait layout, and initView binds the views and wires the toggles to stored
 * preferences and TYAppService flags. initView then draws the cached user from
 * TYAppService.tyuserinfo through setuserinfo and asks the server for fresh data with getUserInfo.
 * getUserInfo replaces that global user and calls getAllMoneyInfo, and both paths end in
 * setuserinfo redrawing from TYAppService statics. Grid clicks read
 * TYAppService.sNewInitSdkBean.new_main_item and go to other fragments through onJump, to web
 * dialogs, or to an EventBus SwitchUserEvent. TYAppService.tyuserinfo and sNewInitSdkBean are
 * dereferenced during view creation, so both must be set before the view is created.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import com.sdk.tysdk.adapter.MineItemAdapter;
import com.sdk.tysdk.bean.GameNewInfo;
import com.sdk.tysdk.bean.NewInitSdkBean;
import com.sdk.tysdk.bean.NewMainItemBean;
import com.sdk.tysdk.bean.NewZJInfo;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.TYUserInfo;
import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.event.PropertyChangeEvent;
import com.sdk.tysdk.event.SwitchUserEvent;
import com.sdk.tysdk.event.UpdateMineEvent;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.MineFragActionListener;
import com.sdk.tysdk.interfaces.NetCallBack;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.ui.view.ImageViewPlus;
import com.sdk.tysdk.ui.view.MyGridView;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.FloatWindowUtils;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.PermissionUtil;
import com.sdk.tysdk.utils.Ry;
import com.fentato.sdk.TYRUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lint's ValidFragment check is silenced because instances are built through a constructor that
 * takes listeners, not a no-argument one.
 */
@SuppressLint("ValidFragment")
public class MineFragment extends NewBaseF {

    private static final String ALLSTAR = "******************";
    private static final String MIDDLESTAR = "1****************1";
    public static final String TAG = MineFragment.class.getSimpleName();
    /**
     * Title that setConsumeLogUrl looks for among the init config entries to find the
     * consumption-log address.
     */
    private static final String CONSUMELOG = "消费记录";
    TextView tysdkn_tv_bind_phone_hint;
    TextView tysdkn_tv_real_name_hint;
    TextView tysdkn_tv_mine_user_name;
    TextView tysdkn_tv_mine_nick_name;
    ImageViewPlus tysdkn_user_img;
    TextView tysdkn_tv_mine_my_yu_bi;
    RelativeLayout tysdkn_layout_member_lable;
    LinearLayout tysdkn_discount_layout;
    TextView tysdkn_tv_mine_my_balance;
    private TextView tysdkn_tv_my_integral;
    RelativeLayout tysdkn_rl_self_motion_login;
    CheckBox tysdkn_cb_self_auto_login;
    CheckBox tysdkn_self_open_yyy_cb;
    CheckBox tysdkn_water_mark_tv6;
    View tysdkn_water_mark_tv5;
    TextView tysdkn_sdk_version_tv;
    ImageView tysdkn_img_new_vip;
    LinearLayout tysdkn_yubi_info_layout_id;
    LinearLayout tysdkn_integral_info_layout_id;
    WebViewFragment webViewFragment;
    ImageView tysdkn_tysdkn_float_item_red_iv;

    TextView card_tip;
    TextView card_button;

    View yuekaroot;
    /**
     * Filled by setConsumeLogUrl from the matching config entry; it keeps its previous value when
     * no entry matches.
     */
    private String consumeLogUrl;
    /**
     * Set to true after a user-info fetch finishes, either way, and before opening a web menu
     * item; an UpdateMineEvent clears it again.
     */
    private boolean isRefresh;

    /**
     * Receives the avatar click, so the host can run photo selection.
     */
    private MineFragActionListener actionListener;
    private final String realNameUrl = "http://sdk.platform.example/setting/realnamehtml.html";
    private final String bindPhoneUrl = "http://sdk.platform.example/setting/bindmobilehtml.html";
    private final String setPayPwdUrl = "http://sdk.platform.example/setting/changepaypasshtml.html";
    private final String changePwdUrl = "http://sdk.platform.example/setting/changeuserpasshtml.html";
    MyGridView mineGridviewId;
    MineItemAdapter mineItemAdapter;

    View btnPayTyId;

    public MineFragment(MineFragActionListener listener, OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
        actionListener = listener;
    }

    /**
     * Fetches the pay account and then redraws the page; it runs after every successful user-info
     * fetch and on each PropertyChangeEvent.
     */
    private void getAllMoneyInfo() {
        NetHandler.getpayaccount(new NewNetCallBack<NewZJInfo>() {
            // Failures are ignored, so the balance labels keep whatever they showed before.
            @Override
            public void onFail(OnetError error) {

            }

            // The returned NewZJInfo is not read here; setuserinfo redraws from the TYAppService
            // statics instead.
            @Override
            public void onSuccess(NewZJInfo t) {
                Log.d(TAG, "getpayaccount");
                setuserinfo();

            }
        });
    }

    /**
     * Turns a Unix time in seconds into a date string by multiplying by 1000 for Date's
     * milliseconds; for example, 86400 becomes 86400000 ms and is formatted in the device's
     * default time zone.
     */
    public static String getCharacterAndNumber(long seconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(seconds * 1000L);
        return simpleDateFormat.format(date);
    }

    /**
     * Binds every view before calling setuserinfo, which writes to card_tip, card_button,
     * yuekaroot and the labels and would fail on unbound fields. It then wires the listeners and
     * sets the monthly-card area's visibility.
     */
    private void initView(View view) {
        yuekaroot = view.findViewById(Ry.id.yuekaroot);
        card_tip = view.findViewById(Ry.id.tysdkn_rl_current_game);
        card_button = view.findViewById(Ry.id.tysdkn_rl_cunhao_case);
        tysdkn_sdk_version_tv = view.findViewById(Ry.id.tysdkn_sdk_version_tv);
        tysdkn_tv_bind_phone_hint = view.findViewById(Ry.id.tysdkn_tv_bind_phone_hint);
        tysdkn_tv_real_name_hint = view.findViewById(Ry.id.tysdkn_tv_real_name_hint);
        tysdkn_tv_mine_user_name = view.findViewById(Ry.id.tysdkn_tv_mine_user_name);
        tysdkn_tv_mine_nick_name = view.findViewById(Ry.id.tysdkn_tv_mine_nick_name);
        tysdkn_user_img = view.findViewById(Ry.id.tysdkn_user_img);
        tysdkn_tv_mine_my_yu_bi = view.findViewById(Ry.id.tysdkn_tv_mine_my_yubi);
        tysdkn_layout_member_lable = (RelativeLayout) view.findViewById(Ry.id.tysdkn_layout_member_lable);
        tysdkn_discount_layout = view.findViewById(Ry.id.tysdkn_discount_layout_id);
        tysdkn_tv_mine_my_balance = view.findViewById(Ry.id.tysdkn_tv_mine_my_balance);
        tysdkn_tv_my_integral = view.findViewById(Ry.id.tysdkn_tv_my_integral);
        tysdkn_rl_self_motion_login = view.findViewById(Ry.id.tysdkn_rl_self_motion_login);
        tysdkn_cb_self_auto_login = view.findViewById(Ry.id.tysdkn_cb_self_auto_login);
        tysdkn_self_open_yyy_cb = view.findViewById(Ry.id.tysdkn_self_open_yyy_cb);
        tysdkn_water_mark_tv6 = view.findViewById(Ry.id.tysdkn_water_mark_tv6);
        tysdkn_water_mark_tv5 = view.findViewById(Ry.id.tysdkn_water_mark_tv5);
        tysdkn_img_new_vip = view.findViewById(Ry.id.tysdkn_img_new_vip);
        tysdkn_yubi_info_layout_id = view.findViewById(Ry.id.tysdkn_yubi_info_layout_id);
        tysdkn_integral_info_layout_id = view.findViewById(Ry.id.tysdkn_integral_info_layout_id);
        tysdkn_tysdkn_float_item_red_iv = view.findViewById(Ry.id.tysdkn_tysdkn_float_item_red_iv);
        tysdkn_sdk_version_tv.setText("版本号 v5.2.7");
        // Appending an empty string compares hover_button's text form, so the value "0" hides the
        // float-window row and any other value shows it.
        if ((TYAppService.hover_button + "").equals("0")) {
            tysdkn_water_mark_tv5.setVisibility(View.GONE);
        } else {
            tysdkn_water_mark_tv5.setVisibility(View.VISIBLE);
        }

        // The box starts from the global ShowFloatLayout flag, and the click handler below keeps
        // that flag in step with it.
        tysdkn_water_mark_tv6.setChecked(TYAppService.ShowFloatLayout);
        tysdkn_water_mark_tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox has already toggled itself when onClick runs, so unchecked here means
                // the user tried to turn the float window off. The box is set back to checked, and
                // it is only cleared once the user confirms in the dialog.
                if (!tysdkn_water_mark_tv6.isChecked()) {
                    tysdkn_water_mark_tv6.setChecked(true);
                    Dialogs.showFloastViewTip(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirmation clears the global flag, unchecks the box and calls
                            // FloatWindowUtils.templeShakeList.
                            TYAppService.ShowFloatLayout = false;
                            tysdkn_water_mark_tv6.setChecked(false);
                            FloatWindowUtils.templeShakeList();
                        }
                    });
                } else {
                    TYAppService.ShowFloatLayout = true;
                }
            }
        });
        // Both toggles start from the values saved in preferences, so they show the last saved
        // choice each time the page is built.
        boolean isShowQuikLogin = PreferencesUtils.getisShowQuikLogin(getActivity());
        tysdkn_self_open_yyy_cb.setChecked(PreferencesUtils.getIsOpenYYY(getActivity()));
        tysdkn_cb_self_auto_login.setChecked(isShowQuikLogin);
        tysdkn_cb_self_auto_login.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saving the quick-login choice needs storage read/write permission; without it a
                // tip is shown whose button requests the permission with request code 10050.
                if (!PermissionUtil.canREAD_WRITE(getActivity())) {
                    Dialogs.showPermissionTip(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtil.requestPermissions_EXTERNAL_STORAGE(getActivity(), 10050);
                        }
                    });
                    // Puts the box back to its previous state so it keeps matching the saved
                    // preference, which is left untouched.
                    tysdkn_cb_self_auto_login.setChecked(!isChecked);
                } else {
                    tysdkn_cb_self_auto_login.setChecked(isChecked);
                    PreferencesUtils.saveisShowQuikLogin(getActivity(), isChecked);
                }
            }
        });
        tysdkn_self_open_yyy_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tysdkn_self_open_yyy_cb.setChecked(isChecked);
                PreferencesUtils.saveOpenYYY(getActivity(), isChecked);
            }
        });

        // The cached user is drawn at once, and getUserInfo then replaces it with server data when
        // the request succeeds.
        setuserinfo();
        getUserInfo();

        btnPayTyId = view.findViewById(Ry.id.tysdkn_btn_pay_ty_id);
        mineGridviewId = (MyGridView) view.findViewById(Ry.id.tysdkn_rl_mine_gridview_id);

        mineItemAdapter = new MineItemAdapter(getContext());
        mineGridviewId.setAdapter(mineItemAdapter);

        // The grid position is passed on as an index into sNewInitSdkBean.new_main_item.
        mineGridviewId.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onMineItemClick(position);
            }
        });
        btnPayTyId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJump(PayTyFragment.newInstance(onFragJumpListener), "充值宇币", "");
            }
        });
        // The bean is captured once here, so these two click handlers keep using this instance
        // even if TYAppService.sNewInitSdkBean is replaced later.
        final NewInitSdkBean initSdkBean = TYAppService.sNewInitSdkBean;
        tysdkn_yubi_info_layout_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These flags are set before the web dialog opens: isYub is true for the currency
                // tips and false for the points tips, and isBindPhone is false for both.
                TYAppService.isYub = true;
                TYAppService.isBindPhone = false;
                Dialogs.showWebview(getActivity(), "", initSdkBean.tips_currency, TYAppService.token);
            }
        });
        tysdkn_integral_info_layout_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TYAppService.isYub = false;
                TYAppService.isBindPhone = false;
                Dialogs.showWebview(getActivity(), "", initSdkBean.tips_integral, TYAppService.token);
            }
        });
        tysdkn_discount_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJump(CurrentGameFragment.newInstance(onFragJumpListener, RechargeDiscountFra.TAG), RechargeDiscountFra.TAG, "");
            }
        });
        tysdkn_tv_mine_nick_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's confirm view carries the typed nickname in its tag, and that value
                // is handed to setNickName.
                Dialogs.setNameDialog(getActivity(), TYAppService.tyuserinfo.getNickname(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setNickName((String) v.getTag());
                    }
                });
            }
        });
        tysdkn_user_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the picture is left to the host listener; the chosen avatar is shown
                // later through setAvart.
                actionListener.photoSelect();
            }
        });
        if (AppUtils.isLand(getContext())) {}
        // The monthly-card area follows the game's platform_activity flag; if the bean or its game
        // info is null, the layout's own visibility stays.
        if (TYAppService.sNewInitSdkBean != null) {
            GameNewInfo gameinfo = TYAppService.sNewInitSdkBean.getGameinfo();
            if (gameinfo != null) {
                if (gameinfo.isPlatform_activity()) {
                    yuekaroot.setVisibility(View.VISIBLE);
                } else {
                    yuekaroot.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Creates the fragment with an empty arguments Bundle; the listeners travel only through the
     * constructor.
     */
    public static MineFragment newInstance(MineFragActionListener listener, OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment(listener, onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the click position as an index into the init bean's item list, so that list must have
     * at least position + 1 entries.
     */
    private void onMineItemClick(int position) {
        NewInitSdkBean initSdkBean = TYAppService.sNewInitSdkBean;
        NewMainItemBean new_main_item = initSdkBean.new_main_item.get(position);
        // A non-empty action is matched against four known values, and any other non-empty action
        // does nothing. An empty or null action falls through to the title and URL handling below.
        if (new_main_item.getAction() != null && !new_main_item.getAction().equals("")) {
            if ("message".equals(new_main_item.getAction())) {
                onJump(NewsFragment.newInstance(onFragJumpListener), "我的消息", "");

            } else if ("subAccount".equals(new_main_item.getAction())) {
                // No fragment is passed here, only AddIDFragment's tag, so onJump has to act on
                // the tag alone.
                onJump(null, AddIDFragment.TAG, "");
            } else if ("password".equals(new_main_item.getAction())) {
                onJump(PasswordManageFragment.newInstance(onFragJumpListener), "密码管理", "");
            } else if ("switch".equals(new_main_item.getAction())) {
                // Switching user is not handled here; it is posted as an event for any EventBus
                // subscriber.
                EventBus.getDefault().post(new SwitchUserEvent());
            }
        } else {
            // For the phone-binding item, a user who already has a phone number is sent to the
            // unbind tips page, with isBindPhone set, instead of the item's URL.
            if ("绑定手机".equals(new_main_item.getTitle())) {
                //判读是否已经绑定
                if (!TextUtils.isEmpty(TYAppService.tyuserinfo.getPhone())) {
                    TYAppService.isBindPhone = true;
                    Dialogs.showWebview(getActivity(), "", initSdkBean.tips_phone_unbind, TYAppService.token);
                    return;
                }

            }
            // Marks a refresh before opening the item's URL in a WebViewFragment with the item's
            // title.
            isRefresh = true;
            onJump(WebViewFragment.newInstance(new_main_item.getUrl(), new_main_item.getTitle(), onFragJumpListener), WebViewFragment.TAG, "");
        }
    }

    /**
     * An empty nickname is rejected with a toast and never sent to the server.
     */
    private void setNickName(final String nickNamee) {
        if (TextUtils.isEmpty(nickNamee)) {
            AppUtils.show(getActivity(), "昵称不能为空");
            return;
        }
        // The empty first argument leaves that field blank and sends only the nickname.
        NetHandler.nickNameAvatar("", nickNamee, new NetCallBack() {
            @Override
            public <T> void onInitFail(T result) {
                OnetError error = (OnetError) result;
                AppUtils.show(getActivity(), "修改失败" + error.getMsg());
            }

            @Override
            public <T> void onInitSuccess(T result) {
                AppUtils.show(getActivity(), "修改成功");
                // Only the cached user object is updated; the nickname label changes when
                // setuserinfo next runs, for example after getUserInfo.
                TYAppService.tyuserinfo.setNickname(nickNamee);
            }
        });
    }

    /**
     * Redraws the whole page from TYAppService state and attaches the monthly-card click handlers.
     * It is called from initView, after a user-info fetch and after a pay-account fetch, so it can
     * run several times per refresh.
     */
    private void setuserinfo() {
        final TYUserInfo tyuserinfo = TYAppService.tyuserinfo;
        Long vipCardExpireTime = tyuserinfo.getVipCardExpireTime();
        final int couponStatus = tyuserinfo.getCouponStatus();
        // Tapping the monthly-card area always opens the card purchase page, whatever the card
        // status.
        yuekaroot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJump(CardFragment.newInstance(onFragJumpListener), "充值月卡", "");
            }
        });
        // An expiry time of 0 means the user has no card, so the button offers a purchase.
        // vipCardExpireTime is a Long that is unboxed for this comparison.
        if (vipCardExpireTime == 0) {
            card_tip.setText("购买月卡每天领6元券");
            card_button.setText("去购买");
            card_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onJump(CardFragment.newInstance(onFragJumpListener), "充值月卡", "");
                }
            });
        } else {
            // The expiry time is treated as seconds and shown as a date through
            // getCharacterAndNumber.
            card_tip.setText("月卡有效期:" + getCharacterAndNumber(vipCardExpireTime));
            // A coupon status of 0 means today's coupon has not been claimed, so the button calls
            // the claim request; any other status shows it as claimed.
            if (couponStatus == 0) {
                card_button.setText("领取");
                card_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //调用领取
                        NetHandler.claimDailyCoupon(new NewNetCallBack<Boolean>() {
                            @Override
                            public void onFail(OnetError error) {
                                AppUtils.show(getActivity(), error.getMsg() + "");
                            }

                            @Override
                            public void onSuccess(Boolean claimed) {
                                // Only a true result changes the label and refetches user info,
                                // and the refetch redraws the card area with the new coupon
                                // status; a false result leaves the button as it is.
                                if (claimed) {
                                    card_button.setText("已领取");
                                    getUserInfo();
                                }
                            }
                        });


                    }
                });
            } else {
                card_button.setText("已领取");
            }
        }
        // Runs on every redraw, so consumeLogUrl follows the current init config.
        setConsumeLogUrl();
        if (tyuserinfo != null) {
            tysdkn_tv_mine_user_name.setText(tyuserinfo.getUsername());
            String nickname = tyuserinfo.getNickname();
            // Nicknames longer than five characters are cut to five plus an ellipsis: "abcdefg"
            // becomes "abcde...", while "abcde" is shown unchanged.
            String nick = nickname.length() > 5 ? (nickname.substring(0, 5) + "...") : nickname;
            tysdkn_tv_mine_nick_name.setText(nick);
            tyuserinfo.getNickname();
            String avatar = tyuserinfo.getAvatar();
            // An empty avatar value shows the bundled default picture; otherwise HttpUtils loads
            // the address into the image view.
            if (!TextUtils.isEmpty(avatar)) {
                HttpUtils.onNetAcition(tysdkn_user_img, avatar, 2);
            } else {
                tysdkn_user_img.setImageResource(Ry.drawable.tysdkn_center_usercenter_fg);
            }
        }
        // The currency, coupon and points values come from TYAppService statics, and a null value
        // leaves that label's previous text in place.
        BigDecimal usertyb = TYAppService.usertyb;
        if (usertyb != null) {
            tysdkn_tv_mine_my_yu_bi.setText(usertyb.toString());
        }

        if (TYAppService.coupon_num != null) {
            tysdkn_tv_mine_my_balance.setText(TYAppService.coupon_num);
        }

        if (TYAppService.integral != null) {
            tysdkn_tv_my_integral.setText(TYAppService.integral);
        }
        String phone = tyuserinfo.getPhone();
        Log.d(TAG, "phone" + phone);

        if (tyuserinfo.getMemberlevel() > 0) {
            tysdkn_img_new_vip.setVisibility(View.GONE);
        } else {
            tysdkn_img_new_vip.setVisibility(View.GONE);
        }

        showMemberLevel(tyuserinfo);

        // The red dot is shown only when getCouponRedDot returns exactly 1.
        if (tyuserinfo.getCouponRedDot() == 1) {
            tysdkn_tysdkn_float_item_red_iv.setVisibility(View.VISIBLE);
        } else {
            tysdkn_tysdkn_float_item_red_iv.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the title and URL into a JSON string and passes it to onJump with no fragment and the
     * WebViewFragment tag.
     */
    private void startWebView(String title, String url) {
        JSONObject jsdata = new JSONObject();
        try {
            jsdata.put("title", title);
            jsdata.put("url", url);

            onJump(null, WebViewFragment.TAG, jsdata.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the current user with the global token and the cached login bean. It
     * refreshes the pay account and the page on success, and shows the error message on failure.
     */
    public void getUserInfo() {
        NetHandler.getMineUserinfo(getActivity(), TYAppService.token, TYAppService.tyuserinfo.loginbean, new NewNetCallBack<TYUserInfo>() {
            @Override
            public void onFail(OnetError error) {
                AppUtils.show(getActivity(), error.getMsg());
                // The flag is set even on failure, so refresh tracking does not depend on the
                // outcome.
                isRefresh = true;
            }

            @Override
            public void onSuccess(TYUserInfo tyUserInfo) {
                // The fetched user replaces the global one, so every later read of
                // TYAppService.tyuserinfo, here and elsewhere, sees the new data.
                TYAppService.tyuserinfo = tyUserInfo;
                Log.d(TAG, "getMineUserinfo----" + tyUserInfo.getPhone() + "---" + System.currentTimeMillis());
                // The pay-account fetch is started first, but both it and the setuserinfo call
                // below redraw the page, so the page can update twice.
                getAllMoneyInfo();
                setuserinfo();
                isRefresh = true;
                mineItemAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Chooses the layout by orientation, binds the views, and then sets the message red dot from a
     * stored time.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        if (AppUtils.isLand(getContext())) {
            // Inflating with a null parent means the layout root gets no layout params from the
            // container.
            view = inflater.inflate(Ry.layout.tysdkn_fragment_mine, null, false);
        } else {
            view = inflater.inflate(Ry.layout.tysdkn_fragment_mine_vertical, null, false);
        }

        initView(view);
        // A stored time above zero under the "newDiscountTradTime" key turns the message red dot
        // on; zero or less turns it off.
        long tyTime = TYRUtils.getIsBlockNewMsgTime(getActivity().getApplicationContext(), "newDiscountTradTime");
        if (tyTime > 0) {
            setMsgRedDis(true);
        } else {
            setMsgRedDis(false);
        }
        return view;
    }

    /**
     * Levels 1 to 6 each pick their own label background; any other level leaves the current
     * background unchanged.
     */
    void showMemberLevel(TYUserInfo tyuserinfo) {
        switch (tyuserinfo.getMemberlevel()) {
            case 1:
                setBackground(Ry.drawable.memberlevel1);
                break;
            case 2:
                setBackground(Ry.drawable.memberlevel2);
                break;
            case 3:
                setBackground(Ry.drawable.memberlevel3);
                break;
            case 4:
                setBackground(Ry.drawable.memberlevel4);
                break;
            case 5:
                setBackground(Ry.drawable.memberlevel5);
                break;
            case 6:
                setBackground(Ry.drawable.memberlevel6);
                break;
        }

    }

    /**
     * This subscriber uses EventBus's default thread mode, so it runs on the poster's thread and
     * only starts the pay-account fetch.
     */
    @Subscribe
    public void onEvent(PropertyChangeEvent event) {
        getAllMoneyInfo();
    }

    /**
     * Delivered on the main thread; it only clears isRefresh when it is set and refreshes nothing
     * itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateMineEvent event) {
        Log.d(TAG, "onEvent");
        if (isRefresh) {
            Log.d(TAG, "isRefresh=" + isRefresh);
            isRefresh = false;
        }
    }

    /**
     * Each time the fragment becomes visible again, user info is refetched so the page shows
     * current data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.w(TAG, "hidden : " + hidden);
        if (!hidden) {
            getUserInfo();
        }
    }

    @Override
    void onScreenOrientationChange(boolean isLand) {
        Log.d(TAG, "isLand----");
    }

    /**
     * Called by the host after a new avatar is picked: a non-empty address is loaded into the
     * image view, and an empty one restores the default picture.
     */
    public void setAvart(String avatar) {
        if (!TextUtils.isEmpty(avatar)) {
            if (tysdkn_user_img != null) {
                HttpUtils.onNetAcition(tysdkn_user_img, avatar, 2);

            }
        } else {
            tysdkn_user_img.setImageResource(Ry.drawable.tysdkn_center_usercenter_fg);
        }
    }

    public void setMsgRedDis(boolean flag) {
    }

    /**
     * Sets the member-label layout's background from a drawable resource id supplied by
     * showMemberLevel.
     */
    void setBackground(int id) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            tysdkn_layout_member_lable.setBackgroundResource(id);
        } else {
            tysdkn_layout_member_lable.setBackgroundResource(id);
        }
    }

    /**
     * Searches the init config list for the entry titled CONSUMELOG and stores its httpurl; a null
     * or empty list leaves consumeLogUrl as it was.
     */
    void setConsumeLogUrl() {
        List<NewInitSdkBean.IndexconfigBean> indexconfig = TYAppService.sNewInitSdkBean.indexconfig;
        if (indexconfig != null && indexconfig.size() > 0) {
            for (int i = 0; i < indexconfig.size(); i++) {
                NewInitSdkBean.IndexconfigBean indexconfigBean = indexconfig.get(i);
                if (CONSUMELOG.equals(indexconfigBean.title)) {
                    // The loop does not stop at the first match, so with duplicate titles the last
                    // matching entry wins.
                    consumeLogUrl = indexconfigBean.httpurl;
                }
            }
        }
    }
}
