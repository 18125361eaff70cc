package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentato.sdk.constan.TYRCode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import com.sdk.tysdk.adapter.PayListAdapter;
import com.sdk.tysdk.bean.GamePayDiscount;
import com.sdk.tysdk.bean.MyCouponListBean;
import com.sdk.tysdk.bean.NewPayResult;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.PayType;
import com.sdk.tysdk.event.ForgetPassEvent;
import com.sdk.tysdk.event.MyCouponEvent;
import com.sdk.tysdk.event.NoSelectEvent;
import com.sdk.tysdk.event.YBNumberEvent;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.NoSecretPayCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.interfaces.PayPassCallBack;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.JsonUtil;
import com.sdk.tysdk.utils.Ry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 充值宇币
 */
@SuppressLint("ValidFragment")
public class PayTyFragment extends NewBaseF {
    public static final String TAG = PayTyFragment.class.getSimpleName();

    private TextView tysdkn_yubi_remain_id;
    private LinearLayout tysdkn_ll_yubi_package_list_id;
    private GridView tysdkn_pay_float_gridview;
    private CheckBox tysdkn_cb_choose_yb_coupon;
    private TextView tysdkn_tv_selected_discount;
    private TextView tysdkn_tv_yubi_to_price;
    private ProgressBar tysdkn_progressbar;

    private GamePayDiscount mPayDiscount;
    private final List<View> packageViews = new ArrayList<>();
    private int select_package = 0;
    private String payway;
    private MyCouponListBean.DataBean couponBean;

    public PayTyFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    public static PayTyFragment newInstance(OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        PayTyFragment fragment = new PayTyFragment(onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Ry.layout.tysdkn_pay_ty_f, null, false);
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        view.findViewById(Ry.id.tysdkn_pay_tyb_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        tysdkn_yubi_remain_id = (TextView) view.findViewById(Ry.id.tysdkn_yubi_remain_id);
        tysdkn_ll_yubi_package_list_id = (LinearLayout) view.findViewById(Ry.id.tysdkn_ll_yubi_package_list_id);
        tysdkn_pay_float_gridview = (GridView) view.findViewById(Ry.id.tysdkn_pay_float_gridview);
        tysdkn_cb_choose_yb_coupon = (CheckBox) view.findViewById(Ry.id.tysdkn_cb_choose_yb_coupon);
        tysdkn_tv_selected_discount = (TextView) view.findViewById(Ry.id.tysdkn_tv_selected_discount);
        tysdkn_tv_yubi_to_price = (TextView) view.findViewById(Ry.id.tysdkn_tv_yubi_to_price);
        tysdkn_progressbar = (ProgressBar) view.findViewById(Ry.id.tysdkn_progressbar);
        View.OnClickListener couponListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tysdkn_cb_choose_yb_coupon.setChecked(couponBean != null);
                chooseCoupon();
            }
        };
        tysdkn_cb_choose_yb_coupon.setOnClickListener(couponListener);
        tysdkn_tv_selected_discount.setOnClickListener(couponListener);
        view.findViewById(Ry.id.tysdkn_pay_tyb_right_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPay();
            }
        });
        showRemain();
    }

    private void initData() {
        tysdkn_progressbar.setVisibility(View.VISIBLE);
        NetHandler.getPayDiscount(new NewNetCallBack<GamePayDiscount>() {
            @Override
            public void onSuccess(GamePayDiscount payDiscount) {
                tysdkn_progressbar.setVisibility(View.GONE);
                if (payDiscount != null) {
                    setData(payDiscount);
                }
            }

            @Override
            public void onFail(OnetError onetError) {
                tysdkn_progressbar.setVisibility(View.GONE);
                show(onetError.getMsg());
            }
        });
    }

    private void setData(GamePayDiscount payDiscount) {
        mPayDiscount = payDiscount;
        packageViews.clear();
        tysdkn_ll_yubi_package_list_id.removeAllViews();
        List<GamePayDiscount.DiscountList> discountList = payDiscount.getDiscountList();
        if (discountList != null) {
            for (int i = 0; i < discountList.size(); i++) {
                GamePayDiscount.DiscountList item = discountList.get(i);
                View itemView = View.inflate(getActivity(), Ry.layout.tysdkn_yubi_package, null);
                ((TextView) itemView.findViewById(Ry.id.tysdkn_price_amount_id)).setText(BigDecimal.valueOf(item.getAmount()).stripTrailingZeros().toPlainString() + "宇币");
                String discountText = "";
                if (item.getDiscount() > 0 && item.getDiscount() < 10) {
                    discountText = item.getDiscount() + "折";
                } else if (item.getPresent() > 0) {
                    discountText = "送" + item.getPresent() + "宇币";
                }
                ((TextView) itemView.findViewById(Ry.id.tysdkn_price_discount_or_present_id)).setText(discountText);
                final int position = i;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPackage(position);
                    }
                });
                packageViews.add(itemView);
                tysdkn_ll_yubi_package_list_id.addView(itemView, new LinearLayout.LayoutParams(-1, -2));
            }
        }
        final List<PayType> payWayList = payDiscount.getPayWayList();
        if (payWayList != null && payWayList.size() > 0) {
            payway = payWayList.get(0).getKey();
            PayListAdapter payListAdapter = new PayListAdapter(getActivity(), payWayList);
            payListAdapter.setOnclickListener(new PayListAdapter.IPayType() {
                @Override
                public void payType(String name, int position, String key) {
                    payway = key;
                }
            });
            tysdkn_pay_float_gridview.setAdapter(payListAdapter);
        }
        selectPackage(0);
    }

    private void selectPackage(int position) {
        select_package = position;
        for (int i = 0; i < packageViews.size(); i++) {
            packageViews.get(i).setBackgroundResource(i == position ? Ry.drawable.tysdkn_recharge_item_select : Ry.drawable.tysdkn_recharge_item_nor);
        }
        GamePayDiscount.DiscountList item = getSelectPackage();
        tysdkn_tv_yubi_to_price.setText(item == null ? "" : "应付: ￥" + getPayPrice(item));
    }

    private GamePayDiscount.DiscountList getSelectPackage() {
        if (mPayDiscount == null || mPayDiscount.getDiscountList() == null || mPayDiscount.getDiscountList().size() <= select_package) {
            return null;
        }
        return mPayDiscount.getDiscountList().get(select_package);
    }

    /** 折扣率：discount 为几折，0 或 10 为不打折 */
    private double getRate(GamePayDiscount.DiscountList item) {
        return item.getDiscount() > 0 && item.getDiscount() < 10 ? item.getDiscount() / 10d : 1d;
    }

    private double getPayPrice(GamePayDiscount.DiscountList item) {
        double price = item.getAmount() * getRate(item);
        if (couponBean != null) {
            price = Math.max(0, price - couponBean.getValue());
        }
        return new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private void chooseCoupon() {
        GamePayDiscount.DiscountList item = getSelectPackage();
        if (item == null) {
            return;
        }
        List<MyCouponListBean.DataBean> coupons = new ArrayList<>();
        if (mPayDiscount.getCoupon() != null) {
            coupons.addAll(mPayDiscount.getCoupon());
        }
        TYRCode.money = (float) (item.getAmount() * getRate(item));
        onJump(ChooseDiscountFragment.newInstance(TAG, onFragJumpListener, couponBean, coupons), ChooseDiscountFragment.TAG, "");
    }

    private void toPay() {
        final GamePayDiscount.DiscountList item = getSelectPackage();
        if (item == null || TextUtils.isEmpty(payway)) {
            show("请选择充值金额和支付方式");
            return;
        }
        if (!HttpUtils.isNetWorkConneted(getActivity())) {
            return;
        }
        final double price = getPayPrice(item);
        if (!payway.contains("ptb")) {
            thirdPay(item);
            return;
        }
        if (mPayDiscount.getBalance() < price) {
            show("余额不足");
        } else if (TYAppService.hassetpaypassword == 0 || TYAppService.pay_pwd_free == 1) {
            Dialogs.showTYPayNoSecretDialog(getActivity(), "" + price, new NoSecretPayCallBack() {
                @Override
                public void confirmPay() {
                    balancePay(item, "");
                }

                @Override
                public void goPassManager() {
                    onJump(PasswordManageFragment.newInstance(onFragJumpListener), "密码管理", "");
                }
            });
        } else {
            Dialogs.showTYPayPassDialog(getActivity(), "" + price, false, new PayPassCallBack() {
                @Override
                public void pay(String pass) {
                    balancePay(item, pass);
                }

                @Override
                public void forget() {
                    EventBus.getDefault().post(new ForgetPassEvent());
                }

                @Override
                public void close() {
                }
            });
        }
    }

    /** 余额支付 */
    private void balancePay(GamePayDiscount.DiscountList item, String pass) {
        NetHandler.pay(mPayDiscount.getType(), item.getAmount(), pass, getCouponId(), getRate(item), item.getPresent(), new NewNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if ("1".equals(JsonUtil.getFieldValue(result, "status"))) {
                    paySuccess();
                } else {
                    show("充值失败");
                }
            }

            @Override
            public void onFail(OnetError error) {
                payFail(error);
            }
        });
    }

    /** 第三方支付：打开下单返回的支付页面 */
    private void thirdPay(GamePayDiscount.DiscountList item) {
        if (payway.contains("weixin") && !AppUtils.isWeixinAvailible(getActivity())) {
            show("微信没有安装");
            return;
        }
        NetHandler.tybnewpay(getActivity(), mPayDiscount.getType(), item.getAmount(), getCouponId(), payway, null, getRate(item), item.getPresent(), new NewNetCallBack<NewPayResult>() {
            @Override
            public void onSuccess(NewPayResult result) {
                if (result == null) {
                    show("充值失败");
                } else if (result.getPayconfig() == null) {
                    if (result.getStatus() == 1) {
                        paySuccess();
                    } else {
                        show("充值失败");
                    }
                } else if (!TextUtils.isEmpty(result.getPayconfig().getParam())) {
                    AppUtils.openWebView(getActivity(), result.getPayconfig().getParam());
                } else {
                    show("param is null");
                }
            }

            @Override
            public void onFail(OnetError error) {
                payFail(error);
            }
        });
    }

    private int getCouponId() {
        return couponBean == null ? 0 : couponBean.getId();
    }

    private void paySuccess() {
        show("充值成功");
        couponBean = null;
        tysdkn_cb_choose_yb_coupon.setChecked(false);
        tysdkn_tv_selected_discount.setText("");
        NetHandler.getpayaccount(null);
        initData();
    }

    private void payFail(OnetError error) {
        if (error == null) {
            show("充值失败");
        } else if (error.getCode() == 30000) {
            Dialogs.showRechargeLimitTip(getActivity());
        } else {
            show(error.getMsg());
        }
    }

    private void showRemain() {
        BigDecimal usertyb = TYAppService.usertyb;
        tysdkn_yubi_remain_id.setText("宇币余额: " + (usertyb == null ? "0" : usertyb.toString()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YBNumberEvent event) {
        showRemain();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyCouponEvent myCouponEvent) {
        couponBean = myCouponEvent.dataBean;
        tysdkn_cb_choose_yb_coupon.setChecked(couponBean != null);
        tysdkn_tv_selected_discount.setText(couponBean == null ? "" : couponBean.getTitle());
        selectPackage(select_package);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoSelectEvent noSelectEvent) {
        couponBean = null;
        tysdkn_cb_choose_yb_coupon.setChecked(false);
        tysdkn_tv_selected_discount.setText("");
        selectPackage(select_package);
    }

    @Override
    void onScreenOrientationChange(boolean isLandorientation) {

    }
}
