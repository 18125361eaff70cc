/*
 * Shows an in-game payment page for one order. It reads the order parameters from its arguments,
 * asks the server for pay methods, coupons, balance and rate data, and lets the user pick a pay
 * method and a coupon. Each change of pay method or coupon leads into setData, which recomputes
 * the amount in price, redraws the price and button texts and rebuilds the pay-method rows. toPay
 * then sends price, coupon_id and zsjf either to the balance path (payYXB and yuePay) or to the
 * server order path (nwePay), and the results are reported through AppUtils success or failure
 * calls.
 */
package com.sdk.tysdk.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import com.sdk.tysdk.adapter.PayListAdapter;
import com.sdk.tysdk.bean.CheckPayResult;
import com.sdk.tysdk.bean.ErrorMsg;
import com.sdk.tysdk.bean.MyCouponListBean;
import com.sdk.tysdk.bean.NewPayResult;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.PayType;
import com.sdk.tysdk.bean.TYGameRateData;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.event.ClickBlankEvent;
import com.sdk.tysdk.event.FinishSDkEvent;
import com.sdk.tysdk.event.ForgetPassEvent;
import com.sdk.tysdk.event.MyCouponEvent;
import com.sdk.tysdk.event.NoSelectEvent;
import com.sdk.tysdk.event.YBNumberEvent;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NetCallBack;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.NoSecretPayCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.interfaces.PayPassCallBack;
import com.sdk.tysdk.interfaces.RealNameListener;
import com.sdk.tysdk.interfaces.RealNameTipListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.LG;
import com.sdk.tysdk.utils.PayResult;
import com.sdk.tysdk.utils.Ry;
import com.fentato.sdk.TYRUtils;
import com.fentato.sdk.constan.TYRCode;
import com.fentato.sdk.core.TRCore;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Fragment that owns the whole payment flow. It implements PayListAdapter.IPayType so the grid
 * adapter can report a picked pay way through payType. Views are looked up once in initView. price
 * only holds a value after setData has run on the data from getPaytype_coupon, so paying depends
 * on that first load.
 */
@SuppressLint({"ValidFragment", "HandlerLeak"})
public class GamePayFragment extends NewBaseF implements PayListAdapter.IPayType {
    public static final String GAMEPAY = "gamepay";
    public static final String TAG = GamePayFragment.class.getSimpleName();
    // Id of the coupon sent with the order. toPay sets it to the selected coupon's id when the
    // checkbox is ticked, and to 0 otherwise.
    int coupon_id;
    // Rate from the server that getJF uses to turn the paid amount into points.
    double integral_rate;
    // Points figure last computed by getJF. It is passed with both kinds of payment request.
    int zsjf;
    // Root view inflated in onCreateView. checkPayResult walks up from it to hide the enclosing
    // container.
    View currentView;
    private ImageView tysdkn_game_pay_jf_dialog;
    private LinearLayout tysdkn_ll_game_pay_jf;
    private RelativeLayout tysdkn_layout_game_pay_zk;
    private TextView tysdkn_game_pay_jf;
    private ImageView tysdkn_game_pay_vip_dialog;
    private boolean nowPAY = false;
    private GridView tysdkn_pay_gridview;
    private LinearLayout tysdkn_rg_pay_list_layout;
    private CheckBox tysdkn_cb_choose_coupon;
    private TextView tysdkn_tv_use_coupon;
    private ImageView tysdkn_recharge_icon_discount, tysdkn_game_pay_refresh_iv;
    private TextView tysdkn_recharge_tv_cotent;
    private TextView tysdkn_recharge_tv_discount;
    private TextView tysdkn_tv_cz_history;
    private RelativeLayout tysdkn_rl_pay_page;
    private TextView mNo_land_topay, mYb_count1;
    private View mNo_land_view;
    private RelativeLayout tysdkn_tv_game_pay_change_discount;
    private ObjectAnimator objectAnimator;
    private TYPayParam mParam;
    // Amount to pay as a decimal string, written only by setData. nwePay, payYXB and yuePay send
    // it or parse it, so it stays null until setData has run once.
    private String price;
    // Coupon mode from the server. setData, toPay, checkCouponTYB_Pay and the pay-method rows all
    // branch on its values 0, 1 and 2.
    private int coupon_setting = 0;
    private TextView mPrice, mNeedPay, mCurrentZK;
    // Set true only after the user ticks the coupon checkbox and isCondition passes. setData reads
    // it in the game-pay branches.
    private boolean checkFlag = false;
    private ProgressBar tysdkn_pb;
    // Index of the selected row in the pay-method list. showPayMethodList highlights this row and
    // initPay reads the key at this index.
    private int position = 0;
    // Balance from the server data. payYXB compares it against price before any balance payment.
    private double yubiCount;
    // showCoupon sets this true once a coupon is shown, and clearCoup sets it false. In
    // non-game-pay mode with coupon_setting 0 it decides whether TYAppService.rate is applied.
    private boolean flag;
    private PayListAdapter adapter;
    // Coupon list from the server as handed to doChargeAuto. The discount chooser and
    // checkCouponTYB_Pay both work from this list.
    private List<MyCouponListBean.DataBean> listDataBean;
    // Coupon currently picked; it is set only from a MyCouponEvent. Null means no coupon has been
    // chosen.
    private MyCouponListBean.DataBean dataBean;
    // Value read from the server data and passed unchanged to both payment requests.
    private int platform_discount_type;
    // Money taken off by the current coupon. showCoupon sets it to the coupon value for qualifying
    // coupons other than type 4, and to 0 otherwise. setData and getJF subtract it from the order
    // money.
    private double discountValue = 0d;
    // Server response for this order. It is null until the first successful load, and showCoupon
    // and clearCoup read its bonus points.
    private TYGameRateData tyGameRateData;
    // Two-decimal formatter fixed to Locale.US, so the output always uses a dot and Double.valueOf
    // can parse it back. For values below 1 it writes no leading zero: 0.5 becomes ".50", which is
    // why callers prepend "0".
    private DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));

    public GamePayFragment(OnFragJumpListener callBack) {
        super(callBack);
    }

    /**
     * 支付宝支付回调
     */
    @SuppressLint("HandlerLeak")
    private Handler aliHandler = new Handler() {
        // Receives the result message from the payment SDK call that NetHandler.newpay starts.
        // When msg.what equals AppUtils.alipay_code, PayResult parses the result string and its
        // status chooses one of three outcomes: success, a failure report saying the result is
        // being confirmed, or a plain failure with a toast. Any other message is reported as
        // cancelled or interrupted. Every branch reports mParam.money, so onCreateView must have
        // set mParam first.
        public void handleMessage(Message msg) {
            String resultStatus;
            if (msg.what == AppUtils.alipay_code) {
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.getResult();
                resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    AppUtils.onPayReqSuc(getActivity(), "支付成功", mParam.money);
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    AppUtils.onPayReqFail(getActivity(), "支付结果确认中", mParam.money);
                } else {
                    AppUtils.onPayReqFail(getActivity(), "支付失败", mParam.money);
                    show("支付失败");
                }
            } else {
                // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                AppUtils.onPayReqFail(getActivity(), "支付取消或者支付过程供遇到的问题,中断了支付", mParam.money);
            }
        }
    };
    // Key of the selected pay way. It is empty until the server data arrives, then set from the
    // first pay way, and later by initPay and payType. nwePay checks it for "weixin" and sends it
    // to the server.
    String payWay = "";


    // Reads the TYPayParam stored by newInstance and copies its money into TYRCode.money. The
    // coupon filters in doChargeAuto and getTYBUseCouponCount compare coupon conditions against
    // that value. The refresh icon gets a rotation of 1080 degrees over 2000 ms, repeated up to
    // 200 times. Tapping the balance row starts the rotation and queryBalance, whose success path
    // posts HANDLER_STOP to cancel it. The root is made clickable so taps on it are consumed by
    // this view.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParam = (TYPayParam) getArguments().getSerializable("param");
        if (mParam != null) {
            LG.e("tysdk_pay_param", mParam.toString());
        }
        TYRCode.money = Float.parseFloat(mParam.money + "");

        currentView = inflater.inflate(Ry.layout.tysdkn_game_recharge_content, null, false);
        tysdkn_game_pay_refresh_iv = currentView.findViewById(Ry.id.tysdkn_game_pay_refresh_iv);
        RelativeLayout tysdkn_tv_select_pay = currentView.findViewById(Ry.id.tysdkn_tv_select_pay);
        objectAnimator = ObjectAnimator.ofFloat(tysdkn_game_pay_refresh_iv, "rotation", 1080f);
        objectAnimator.setDuration(2000);
        objectAnimator.setRepeatCount(200);
        tysdkn_tv_select_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                objectAnimator.start();
                queryBalance();
            }
        });
        initView(currentView);
        if (dataBean != null) {
            showCoupon(dataBean);
        }
        currentView.setClickable(true);
        return currentView;
    }

    // Binds every view and its click handling, then starts the server load that fills the page.
    // The page stays hidden behind the progress bar until getPaytype_coupon answers. On failure
    // only the bar is hidden and a message shown, so the page itself stays hidden.
    private void initView(View currentView) {

        tysdkn_pay_gridview = currentView.findViewById(Ry.id.tysdkn_pay_gridview);
        tysdkn_cb_choose_coupon = currentView.findViewById(Ry.id.tysdkn_cb_choose_coupon);
        tysdkn_tv_use_coupon = currentView.findViewById(Ry.id.tysdkn_tv_use_coupon);
        tysdkn_recharge_icon_discount = currentView.findViewById(Ry.id.tysdkn_recharge_icon_discount);
        tysdkn_recharge_tv_cotent = currentView.findViewById(Ry.id.tysdkn_recharge_tv_cotent);
        tysdkn_recharge_tv_discount = currentView.findViewById(Ry.id.tysdkn_recharge_tv_discount);
        tysdkn_tv_cz_history = currentView.findViewById(Ry.id.tysdkn_tv_cz_history);
        tysdkn_ll_game_pay_jf = currentView.findViewById(Ry.id.tysdkn_ll_game_pay_jf);


        tysdkn_rg_pay_list_layout = currentView.findViewById(Ry.id.tysdkn_rg_pay_list_layout);
        TextView tysdkn_game_name_tv = currentView.findViewById(Ry.id.tysdkn_game_name_tv);
        tysdkn_game_name_tv.setText(TYRUtils.getGameName(getActivity()));
        tysdkn_tv_cz_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJump(WebViewFragment.newInstance("http://sdk3.example/gameorder/run.html", "充值记录", onFragJumpListener), WebViewFragment.TAG, "");
            }
        });
        // Ticking the checkbox with no coupon chosen is undone at once. With a coupon, isCondition
        // decides whether the tick stays, checkFlag records the result and setData recomputes the
        // amount. For a type 4 coupon the points text becomes money × bonus points × coupon value;
        // for example 100 × 2 × 0.5 shows 100.
        tysdkn_cb_choose_coupon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dataBean == null) {
                    tysdkn_tv_use_coupon.setText("暂未选择优惠券");
                    tysdkn_cb_choose_coupon.setChecked(false);
                } else {
                    if (isChecked) {
                        if (!isCondition()) {
                            tysdkn_cb_choose_coupon.setChecked(false);
                            tysdkn_tv_use_coupon.setText(Html.fromHtml("<font color=#F4340E>不满足使用条件</font>"));
                            checkFlag = false;
                        } else {
                            checkFlag = true;
                            tysdkn_tv_use_coupon.setText("使用" + dataBean.getTitle());
                        }

                        if (dataBean.getType() == 4) {
                            int jifen = (int) (mParam.money * tyGameRateData.getBonus_points() * dataBean.getValue());
                            tysdkn_game_pay_jf.setText("可获得积分:" + jifen + "个");
                        }

                    } else {
                        checkFlag = false;
                    }
                    setData();
                }
            }
        });
        tysdkn_rl_pay_page = currentView.findViewById(Ry.id.tysdkn_rl_pay_page);
        tysdkn_pb = currentView.findViewById(Ry.id.tysdkn_progressbar);
        mNo_land_topay = currentView.findViewById(Ry.id.tysdkn_game_pay_no_land_topay);
        tysdkn_game_pay_jf_dialog = currentView.findViewById(Ry.id.tysdkn_game_pay_jf_dialog);
        // Shows the points explanation text from the init data in a dialog, but only when that
        // text is present.
        tysdkn_game_pay_jf_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TYAppService.sNewInitSdkBean != null) {
                    String jifenjieshao = TYAppService.sNewInitSdkBean.jifenjieshao;
                    Log.w("TYYSDK", "jifenjieshao : " + jifenjieshao);
                    if (!TextUtils.isEmpty(jifenjieshao)) {
                        Dialogs.showMessageDialog(getActivity(), "积分说明", jifenjieshao, "我知道了");
                    }
                }

            }
        });
        tysdkn_game_pay_vip_dialog = currentView.findViewById(Ry.id.tysdkn_game_pay_vip_dialog);
        // Same pattern as the points dialog, using the VIP explanation text.
        tysdkn_game_pay_vip_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TYAppService.sNewInitSdkBean != null) {
                    String vipjieshao = TYAppService.sNewInitSdkBean.vipjieshao;
                    if (!TextUtils.isEmpty(vipjieshao)) {
                        Dialogs.showMessageDialog(getActivity(), "VIP说明", vipjieshao, "我知道了");
                    }
                }

            }
        });
        mYb_count1 = currentView.findViewById(Ry.id.tysdkn_game_pay_yb_count_land);
        tysdkn_game_pay_jf = currentView.findViewById(Ry.id.tysdkn_game_pay_jf);
        tysdkn_tv_game_pay_change_discount = currentView.findViewById(Ry.id.tysdkn_tv_game_pay_change_discount);
        // Opens the discount chooser only when doChargeAuto has counted at least one usable coupon
        // (max above 0). In game-pay mode the list is first filtered by checkCouponTYB_Pay;
        // otherwise the full server list is passed. TYRCode.money is refreshed from the order
        // before the jump.
        tysdkn_tv_game_pay_change_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TYRCode.money = Float.parseFloat(mParam.money + "");
                if (max > 0) {
                    List<MyCouponListBean.DataBean> ls = new ArrayList<>();
                    if (isPTB){
                        ls.addAll(checkCouponTYB_Pay());
                    }else {
                         ls.addAll(listDataBean);
                    }
                    onJump(ChooseDiscountFragment.newInstance(TAG, onFragJumpListener, dataBean, ls), ChooseDiscountFragment.TAG, "");
                }
            }
        });
        // Shows the cached balance right away, until the server figure replaces it.
        BigDecimal usertyb = TYAppService.usertyb;
        if (usertyb != null) {
            String tyb = usertyb.toString() + "个";
            mYb_count1.setText(tyb);
        }
        // Both the back icon and the cancel text report a cancelled payment for the order money.
        // The cancel text also picks an exit animation based on screen orientation.
        currentView.findViewById(Ry.id.tysdkn_game_pay_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.onPayReqFail(getActivity(), "取消支付", mParam.money);
            }
        });
        currentView.findViewById(Ry.id.tysdkn_game_pay_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.onPayReqFail(getActivity(), "取消支付", mParam.money);
                if (AppUtils.isLand(getActivity())) {
                    getActivity().overridePendingTransition(Ry.anim.tysdkn_slide_out_to_left, Ry.anim.tysdkn_slide_out_to_right);
                } else {
                    getActivity().overridePendingTransition(Ry.anim.tysdkn_slide_in_from_bottom_to_top, Ry.anim.tysdkn_slide_out_to_bottom);
                }
            }
        });
        mNo_land_view = currentView.findViewById(Ry.id.tysdkn_game_pay_bottom);
        mPrice = currentView.findViewById(Ry.id.tysdkn_game_pay_price);
        mCurrentZK = currentView.findViewById(Ry.id.tysdkn_game_pay_zk);
        tysdkn_layout_game_pay_zk = currentView.findViewById(Ry.id.tysdkn_layout_game_pay_zk);
        mNeedPay = currentView.findViewById(Ry.id.tysdkn_game_pay_pay);
        mNo_land_topay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPay();
            }
        });
        AppUtils.setTextViewBackground(mNo_land_topay);
        tysdkn_pb.setVisibility(View.VISIBLE);
        tysdkn_rl_pay_page.setVisibility(View.GONE);
        // The order of steps matters here. getJF runs before tyGameRateData is assigned, and
        // doChargeAuto calls setData before the server data is stored, so those first passes see
        // no pay-method list. setData runs again once the data and pay ways are in place. payWay
        // starts as the key of the first pay way, so the list needs at least one entry.
        NetHandler.getPaytype_coupon(mParam.money + "", new NewNetCallBack<TYGameRateData>() {
            @Override
            public void onFail(final OnetError error) {
                tysdkn_pb.setVisibility(View.GONE);
                if (error != null) {
                    String msg = error.getMsg();
                    show(msg);
                } else {
                    show("onFail null");
                }
            }

            @Override
            public void onSuccess(TYGameRateData gameRateData) {

                integral_rate = gameRateData.getIntegral_rate();
                getJF();

                tysdkn_pb.setVisibility(View.GONE);
                tysdkn_rl_pay_page.setVisibility(View.VISIBLE);

                if (gameRateData != null) {
                    coupon_setting = gameRateData.getCoupon_setting();
                    doChargeAuto(gameRateData.getCoupon());
                    checkCouponTYB_Pay();
                    yubiCount = gameRateData.getRemain();
                    mYb_count1.setText(yubiCount + "个");
                    tyGameRateData = gameRateData;
                    List<PayType> payway = gameRateData.getPayway();
                    showPayMethodList(payway);
                    setData();
                    adapter = new PayListAdapter(getActivity(), gameRateData.getPayway());
                    payWay = gameRateData.getPayway().get(0).getKey();
                    platform_discount_type = gameRateData.getPlatform_discount_type();
                    adapter.setOnclickListener(GamePayFragment.this);
                    tysdkn_pay_gridview.setAdapter(adapter);
                }
                //可获得积分
                if (tyGameRateData != null) {
                    // When the server gives a bonus points factor, the points text is money ×
                    // factor cast to int; for example 99.9 × 2 = 199.8 shows 199. A zero factor
                    // hides the points row.
                    if (tyGameRateData.getBonus_points() == 0) {
                        tysdkn_ll_game_pay_jf.setVisibility(View.GONE);
                    } else {
                        tysdkn_ll_game_pay_jf.setVisibility(View.VISIBLE);
                        int jifen = (int) (mParam.money * tyGameRateData.getBonus_points());
                        tysdkn_game_pay_jf.setText("可获得积分:" + jifen + "个");
                    }
                }

            }
        });
    }

    // Reads the key at the given index and sets isPTB when it contains "gamepay". setData and
    // toPay branch on that flag, so this must run before them whenever the pay way changes.
    public void initPay(List<PayType> payWay, int position) {
        String payMethod = payWay.get(position).getKey();
        if (payMethod.contains(GAMEPAY)) {
            isPTB = true;
        } else {
            isPTB = false;
        }
        this.payWay = payMethod;
    }

    // True while the selected pay way is the "gamepay" method, as decided by initPay. It routes
    // toPay to payYXB and switches setData to its game-pay branches.
    boolean isPTB = false;

    /**
     * 判断优惠券是否满足使用条件
     */
    private boolean isCondition() {
        // Returns true only when a coupon is chosen and the order money reaches its condition. In
        // game-pay mode the two values are compared as doubles. Otherwise both become BigDecimal,
        // and compareTo returning 1 or 0 means money ≥ condition: money 30 with condition "30"
        // passes, 29.99 does not. Both non-game-pay branches reach the same comparison. A
        // condition string that is not a number throws NumberFormatException.
        boolean istrue = false;
        if (dataBean != null) {
            if (isPTB && mParam.money >= Double.valueOf(dataBean.getCondition())) {
                istrue = true;
            } else if (!isPTB && TYAppService.rate > 0 && TYAppService.rate < 1) {
                BigDecimal bigDecimal = AppUtils.double2BigDecimal(Double.valueOf(mParam.money));//实际付款
                BigDecimal condition = AppUtils.double2BigDecimal(Double.valueOf(dataBean.getCondition()));//需要达到的币值
                if (bigDecimal.compareTo(condition) == 1 || AppUtils.double2BigDecimal(Double.valueOf(mParam.money)).compareTo(AppUtils.double2BigDecimal(Double.valueOf(dataBean.getCondition()))) == 0)
                    istrue = true;
            } else {
                Log.d(TAG, "-----" + AppUtils.double2BigDecimal(Double.valueOf(mParam.money)).compareTo(AppUtils.double2BigDecimal(Double.valueOf(dataBean.getCondition()))));
                if (AppUtils.double2BigDecimal(Double.valueOf(mParam.money)).compareTo(AppUtils.double2BigDecimal(Double.valueOf(dataBean.getCondition()))) == 1 || AppUtils.double2BigDecimal(Double.valueOf(mParam.money)).compareTo(AppUtils.double2BigDecimal(Double.valueOf(dataBean.getCondition()))) == 0)
                    istrue = true;
            }

        }
        return istrue;
    }

    // Stores the order parameters under "param" in the arguments bundle, which onCreateView reads
    // back. The listener goes to the base class constructor.
    public static GamePayFragment newInstance(TYPayParam bean, OnFragJumpListener callBack) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", bean);
        GamePayFragment payFragment = new GamePayFragment(callBack);
        payFragment.setArguments(bundle);
        return payFragment;
    }

    //查询余币账户情况
    private void queryBalance() {
        // Fetches the balance from the server and shows the "remain" field of the JSON reply.
        // Request failures are ignored. A reply without "remain", or one that is not valid JSON,
        // is only logged by the catch, so the old text stays.
        NetHandler.getusergamemoney(new NewNetCallBack<String>() {
            @Override
            public void onFail(OnetError error) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    String remain = json.getString("remain");
                    mYb_count1.setText((remain + "个"));
                    handler.sendEmptyMessageDelayed(HANDLER_STOP, 2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Sends an order for a pay way other than the balance. When the key contains "weixin" and
    // AppUtils reports it unavailable, it stops with a toast before any loading dialog appears.
    // The request carries the order fields, price, coupon_id and zsjf, plus aliHandler for the SDK
    // result. On failure, code 30001 opens the real-name prompt, 30000 the recharge limit tip, and
    // any other code a toast; a null error is reported as a plain failure.
    private void nwePay() {
        FragmentActivity mContext = getActivity();
        if (mContext == null) Log.e(TAG, "goalipay act is null");
        if (payWay.contains("weixin")) {
            if (!AppUtils.isWeixinAvailible(getActivity())) {
                AppUtils.show(getActivity(), "微信没有安装");
                return;
            }
        }
        Dialogs.showLoadingDialog(getActivity());
        Log.d(TAG, "price==" + price + "discountValue==" + discountValue);
        Log.d(TAG, "coupon_id == : " + coupon_id);
        NetHandler.newpay(mContext, mParam.roleid
                , mParam.money, price, mParam.productname, mParam.productdesc, mParam.remark, mParam.serverid,
                mParam.attach, payWay, coupon_id, platform_discount_type, aliHandler, zsjf, new NewNetCallBack<NewPayResult>() {
                    @Override
                    public void onFail(OnetError error) {
                        if (error == null) {
                            AppUtils.onPayReqFail(getActivity(), null, mParam.money);
                        } else {
                            int code = error.getCode();
                            String msg = error.getMsg();
                            Log.e("TYYSDK", "  11 pay code : " + code + "  " + msg);
                            if (code == 30001) {
                                showRealNameTip();
                            } else if (code == 30000) {
                                Dialogs.showRechargeLimitTip(getActivity());
                            } else {
                                show(msg);
                                Dialogs.cleanDialog();
                            }
                        }
                    }

                    // A result with no payconfig counts as paid only when its status is 1, which
                    // posts FinishSDkEvent. With a payconfig, its param is opened in a web view,
                    // then checkPayResult asks the user to confirm so the order can be queried.
                    @Override
                    public void onSuccess(NewPayResult result) {
                        if (result != null) {
                            com.sdk.tysdk.bean.NewPayResult.Payconfig payconfig = result.getPayconfig();
                            if (payconfig == null) {
                                if (result.getStatus() == 1) {
                                    show("支付成功");
                                    EventBus.getDefault().post(new FinishSDkEvent());
                                }
                            } else {
                                String param = payconfig.getParam();
                                if (!TextUtils.isEmpty(param)) {
                                    AppUtils.openWebView(getActivity(), param);
                                    checkPayResult(result.getOrder_no(), mParam.money);
                                } else {
                                    show("param is null");
                                    Dialogs.cleanDialog();
                                }
                            }

                        } else {
                            show("解析出错1");
                            Dialogs.cleanDialog();
                        }
                    }
                });
    }

    /**
     * 余币支付方式
     */
    private void payYXB() {
        // Pays from the balance, and stops when the balance is below price: balance 50 against
        // price "60.00" gives the shortage toast. Without a payment password set, a zero price
        // pays at once and any other price asks for confirmation in the no-password dialog. With a
        // password set and password-free mode off, the password dialog passes the typed password
        // to yuePay. With password-free mode on, the flow is the same as the no-password case.
        // price must be a number string, so setData must have run.
        final FragmentActivity context = getActivity();
        if (context == null) {
            return;
        }
        if (yubiCount < Double.parseDouble(price)) {
            show("宇币不足");
            return;
        }

        if (TYAppService.hassetpaypassword == 0) {//未设置支付密码
            if (Double.parseDouble(price) == 0) {
                yuePay("");
            } else {
                Dialogs.showTYPayNoSecretDialog(getActivity(), price, new NoSecretPayCallBack() {
                    @Override
                    public void confirmPay() {
                        Dialogs.showLoadingDialog(getActivity());
                        yuePay("");
                    }

                    @Override
                    public void goPassManager() {
                        onJump(PasswordManageFragment.newInstance(onFragJumpListener), "密码管理", "");
                    }
                });
            }
            return;
        }
        if (TYAppService.pay_pwd_free == 0) {//没有开启免密
            Dialogs.showTYPayPassDialog(getActivity(), price, true, new PayPassCallBack() {
                @Override
                public void pay(String pass) {
                    Dialogs.cleanDialog();
                    yuePay(pass);
                }

                @Override
                public void forget() {
                    EventBus.getDefault().post(new ForgetPassEvent());
                }

                @Override
                public void close() {
                    Dialogs.cleanDialog();
                }
            });
        } else {

            if (Double.parseDouble(price) == 0) {
                yuePay("");
            } else {
                Dialogs.showTYPayNoSecretDialog(getActivity(), price, new NoSecretPayCallBack() {
                    @Override
                    public void confirmPay() {
                        Dialogs.showLoadingDialog(getActivity());
                        yuePay("");
                    }

                    @Override
                    public void goPassManager() {
                        onJump(PasswordManageFragment.newInstance(onFragJumpListener), "密码管理", "");

                    }
                });
            }
        }
    }


    // Called through payType when the adapter reports a choice. For the label "宇币" the current
    // price is shown. For other labels, price minus discountValue is formatted; for example price
    // "81.00" with discountValue 10 gives 71.0.
    @SuppressLint("SetTextI18n")
    private void setPayText(String price) {
        if (price.equals("宇币")) {
            String s = "<font color='#E6454A' size='14sp'>" + this.price + "元</font>";
            mNeedPay.setText(Html.fromHtml(s));
        } else {
            Double d = Double.valueOf(df.format(Float.parseFloat(this.price) - discountValue));
            if (d >= 1) {
                String s = "<font color='#E6454A' size='14sp'>" + d + "元</font>";
            } else {
                String s = "<font color='#E6454A' size='14sp'>" + 0 + d + "元</font>";
            }
        }
    }

    // Shows a chosen coupon and updates discountValue. A type 4 coupon that meets its condition is
    // ticked with no discount. Any other type that meets its condition is ticked and sets
    // discountValue to its value. A coupon that fails is unticked and shows a red notice. With
    // bonus points present, type 4 adds money × coupon value to money × factor, e.g. 100 × 2 + 100
    // × 0.5 = 250. A change in checkbox state also runs its listener, which calls setData; setData
    // runs once more at the end.
    private void showCoupon(MyCouponListBean.DataBean couponDataBean) {

        if (couponDataBean == null) {
            flag = false;
        } else {
            flag = true;
        }

        if (couponDataBean.getType() == 4 && isCondition()) {
            tysdkn_cb_choose_coupon.setChecked(true);//默认勾选
            tysdkn_tv_use_coupon.setText("使用" + couponDataBean.getTitle());
            discountValue = 0d;
        } else if (couponDataBean != null && isCondition() && couponDataBean.getType() != 4) {
            tysdkn_cb_choose_coupon.setChecked(true);//默认勾选
            tysdkn_tv_use_coupon.setText("使用" + couponDataBean.getTitle());
            discountValue = couponDataBean.getValue();
        } else {
            tysdkn_cb_choose_coupon.setChecked(false);
            tysdkn_tv_use_coupon.setText(Html.fromHtml("<font color=#F4340E>不满足使用条件</font>"));
            discountValue = 0d;
        }


        tysdkn_recharge_tv_cotent.setText(couponDataBean.getTitle());
        if (couponDataBean.getType() == 4) {
            tysdkn_recharge_tv_discount.setText("");
        } else {
            tysdkn_recharge_tv_discount.setText("-￥" + couponDataBean.getValue());
        }
        Log.d(TAG, "onEvent(MyCouponEvent myCouponEvent)");
        if (tyGameRateData.getBonus_points() > 0) {
            int jifen;

            if (couponDataBean.getType() == 4) {
                Log.d(TAG, "mParam.money==" + mParam.money + "\ntyGameRateData.getBonus_points()==" + tyGameRateData.getBonus_points() + "\ndataBean.getValue()==\n" + couponDataBean.getValue());
                jifen = (int) (mParam.money * tyGameRateData.getBonus_points() + mParam.money * couponDataBean.getValue());
            } else {
                jifen = (int) (mParam.money * tyGameRateData.getBonus_points());
            }
            tysdkn_game_pay_jf.setText("可获得积分:" + jifen + "个");
        }
        setData();
    }

    /**
     * 实名认证提示
     */
    private void showRealNameTip() {
        // Shows the real-name tip. Choosing to complete it opens the real-name dialog with the
        // stored token. Every outcome of either dialog just closes the dialogs.
        Dialogs.showRealNameTip(getActivity(), new RealNameTipListener() {
            @Override
            public void onPerfect() {
                Dialogs.showRealName(getActivity(), TYAppService.token, true, new RealNameListener() {
                    @Override
                    public void onSuccess() {
                        Dialogs.cleanDialog();
                    }

                    @Override
                    public void onFail() {
                        Dialogs.cleanDialog();
                    }

                    @Override
                    public void onClose() {
                        Dialogs.cleanDialog();
                    }
                });
            }

            @Override
            public void onISee() {
                Dialogs.cleanDialog();
            }
        });
    }

    // Takes coupon_id from the ticked coupon, then routes by isPTB. The game-pay path drops the
    // coupon when coupon_setting is 0 or 2 and calls payYXB. Every other pay way goes to nwePay.
    private void toPay() {
        if (dataBean != null && tysdkn_cb_choose_coupon.isChecked()) {
            coupon_id = dataBean.getId();
        } else {
            coupon_id = 0;
        }
        if (isPTB) {
            if (coupon_setting == 2 || coupon_setting == 0) {
                coupon_id = 0;
            }
            payYXB();
        } else {
            nwePay();
        }
    }


    // Runs on the main thread when a coupon is picked elsewhere. A null coupon is ignored;
    // removing a coupon goes through NoSelectEvent instead.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyCouponEvent myCouponEvent) {
        if (myCouponEvent.dataBean != null) {
            dataBean = myCouponEvent.dataBean;
            showCoupon(myCouponEvent.dataBean);
        }
    }

    // Count of coupons doChargeAuto found usable. It is only ever increased there, and the chooser
    // opens only while it is above 0.
    private int max = 0;
    // Message code that cancels the refresh animation.
    private static final int HANDLER_STOP = 1000;//停止运动
    // Updates the coupon row on the main thread by message code. Code 1 shows max usable coupons
    // and enables the chooser, and 233 shows tyb_max instead. Code 2 sets the unusable icon and
    // disables the chooser, 419 shows zero and disables it, and HANDLER_STOP ends the refresh
    // animation. Codes 2 and 419 change only whether the chooser is clickable, not whether it is
    // visible.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e(TAG, "handleMessag111e: " + msg.what + " " + tyb_max + "   " + max);
            switch (msg.what) {
                case 1:
                    //可用
                    Log.e("TAG", max + "______1");
                    tysdkn_recharge_tv_cotent.setText(Html.fromHtml("有<font color='#F4340E'> " + max + " </font>张优惠券可用"));
                    tysdkn_recharge_icon_discount.setBackgroundResource(Ry.drawable.tysdkn_recharge_icon_discount);
                    tysdkn_tv_game_pay_change_discount.setClickable(true);
                    break;
                case 233:
                    //可用
                    Log.e("TAG", max + "______1");
                    tysdkn_recharge_tv_cotent.setText(Html.fromHtml("有<font color='#F4340E'> " + tyb_max + " </font>张优惠券可用"));
                    tysdkn_recharge_icon_discount.setBackgroundResource(Ry.drawable.tysdkn_recharge_icon_discount);
                    tysdkn_tv_game_pay_change_discount.setClickable(true);
                    break;
                case 2:
                    Log.e("TAG", max + "______2");
                    //不可用
                    tysdkn_recharge_icon_discount.setBackgroundResource(Ry.drawable.tysdkn_recharge_icon_discount_unuse);
                    tysdkn_tv_game_pay_change_discount.setClickable(false);
                    break;
                case HANDLER_STOP:
                    objectAnimator.cancel();
                    break;
                case 419:
                    Log.e("TAG", max + "______419");
                    //无可用优惠券=》无法点击
                    tysdkn_recharge_tv_cotent.setText(Html.fromHtml("有<font color='#F4340E'> 0 </font>张优惠券可用"));
                    tysdkn_recharge_icon_discount.setBackgroundResource(Ry.drawable.tysdkn_recharge_icon_discount_unuse);
                    tysdkn_tv_game_pay_change_discount.setClickable(false);
                    break;
            }
        }
    };


    /**
     * 自动加载优惠
     */
    private void doChargeAuto(List<MyCouponListBean.DataBean> data) {
        //加载优惠券
        setData();
        // Counts usable coupons in the server list. setData runs first because price is parsed
        // here, and price is null before setData. A null or empty list posts 419. Otherwise max
        // goes up by one for each coupon whose condition is at most TYRCode.money and whose type
        // is 6, 4, or 1 with TYRCode.scene 1. For example, money 50 with conditions "30" and "80"
        // counts one. If the count is zero, 2 is posted. Finally a chosen coupon is redrawn by
        // showCoupon; with no coupon chosen, message 1 is posted.
        listDataBean = data;
        float newPrice;
        //加载优惠券的显示
        if (data == null || data.size() <= 0) {
            handler.sendEmptyMessage(419);
        } else if (data != null && data.size() > 0) {
            List<MyCouponListBean.DataBean> ls = new ArrayList<>();
            Log.d(TAG, price + "==price");
            newPrice = Float.parseFloat(price);
            Log.d(TAG, newPrice + "==newPrice");
            for (MyCouponListBean.DataBean couponDataBean : data) {
                if (Float.parseFloat(couponDataBean.getCondition()) <= TYRCode.money && (couponDataBean.getType() == 6 || (couponDataBean.getType() == 1 && TYRCode.scene == 1) || (couponDataBean.getType() == 4))) {
                    Log.d("ChooseDiscountFragment", "couponDataBean.getId : " + couponDataBean.getId());
                    ls.add(couponDataBean);
                    max++;
                }
            }
            Log.d(TAG, newPrice + "==max : " + max);
            if(max==0){
                handler.sendEmptyMessage(2);
            }

        }



        if (dataBean != null) {
            showCoupon(dataBean);
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 加载优惠券列表
     */
    private void doChargeChoose() {
        // Loads the coupon list using the stored token, or the TRCore token when that is empty,
        // and hands the data to doChargeAuto.
        NetHandler.getMyCouponList(!TextUtils.isEmpty(TYAppService.token) ? TYAppService.token : TRCore.tianyuyou_token, TYAppService.appid, 1, new NewNetCallBack<MyCouponListBean>() {
            @Override
            public void onFail(OnetError error) {
                Log.e("TAG", error.toString());

            }

            @Override
            public void onSuccess(MyCouponListBean myCouponListBean) {
                //加载成功回调
                doChargeAuto(myCouponListBean.getData());
            }
        });
    }

    /**
     * 宇币余额支付
     */
    private void yuePay(final String pass) {
        // Sends the balance payment with the typed password, or an empty string. On failure the
        // dialogs close and the ErrorMsg code decides the next step: 30000 shows the limit tip,
        // 30001 the real-name prompt, and any other code refreshes the account and shows a toast.
        // On success the account is refreshed and success is reported. When
        // TYAppService.isNoSecret is set, the same password is also sent to getPayPasswordFree
        // with "1".
        NetHandler.TYBPay(getActivity(), mParam.roleid, mParam.money, price, mParam.productname, mParam.productdesc,
                mParam.remark, mParam.serverid, mParam.attach,
                pass, coupon_id, platform_discount_type, zsjf, new NetCallBack() {
                    @Override
                    public <T> void onInitFail(T t) {
                        Dialogs.cleanDialog();
                        ErrorMsg errorMsg = (ErrorMsg) t;
                        if (errorMsg.code == 30000) {
                            Dialogs.showRechargeLimitTip(getActivity());
                        } else if (errorMsg.code == 30001) {
                            showRealNameTip();
                        } else {
                            NetHandler.getpayaccount(null);
                            show(errorMsg.msg);
                        }
                    }

                    @Override
                    public <T> void onInitSuccess(T t) {
                        Dialogs.cleanDialog();
                        if (TYAppService.isNoSecret) {
                            NetHandler.getPayPasswordFree("1", pass, null);
                        }
                        NetHandler.getpayaccount(null);
                        AppUtils.onPayReqSuc(getActivity(), "支付成功", mParam.money);
                    }
                });

    }


    // Hides the container two levels above this view while the web payment runs. It then shows a
    // dialog whose button starts the order query, so the result is read only after the user says
    // they have finished.
    void checkPayResult(final String order, final double money) {
        if (currentView != null && currentView.getParent() != null) {
            if (currentView.getParent().getParent() != null) {
                ((View) currentView.getParent().getParent()).setVisibility(View.INVISIBLE);
            }
        }
        Dialogs.showCheckPayResult(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogs.showCheckPayProgress(getActivity());
                checkPay_Result(order, money);
            }
        });
    }

    // Queries the order and reports success only for status 1, passing the server message along. A
    // null result or a failed request is reported as a failure with its own text.
    public void checkPay_Result(String order, final double money) {
        NetHandler.queryorder(order, new NewNetCallBack<CheckPayResult>() {
            @Override
            public void onFail(OnetError error) {
                AppUtils.onPayReqFail(getActivity(), "支付失败-3 " + error.getMsg(), money);
            }

            @Override
            public void onSuccess(CheckPayResult checkPayResult) {
                if (checkPayResult != null) {
                    if (checkPayResult.getStatus() == 1) {
                        AppUtils.onPayReqSuc(getActivity(), checkPayResult.getMsg(), money);
                    } else {
                        AppUtils.onPayReqFail(getActivity(), checkPayResult.getMsg(), money);
                    }
                } else {
                    AppUtils.onPayReqFail(getActivity(), "支付失败-2", money);
                }
            }
        });
    }

    // Takes the current coupon out of the price. discountValue goes to 0, the checkbox is
    // unticked, the text reset, and the coupon row redrawn with message 1, then message 2 when max
    // is 0. dataBean keeps its value. The points go back to money × factor before setData
    // recomputes. It reads tyGameRateData, so it must not run before the first load.
    void clearCoup() {
        flag = false;
        discountValue = 0d;
        tysdkn_cb_choose_coupon.setChecked(false);
        tysdkn_tv_use_coupon.setText("暂未选择优惠券");
        tysdkn_recharge_tv_discount.setText("");
        handler.sendEmptyMessage(1);
        if (max == 0) {
            handler.sendEmptyMessage(2);
        }
        if (tyGameRateData.getBonus_points() > 0) {
            int jifen = (int) (mParam.money * tyGameRateData.getBonus_points());
            tysdkn_game_pay_jf.setText("可获得积分:" + jifen + "个");

        }
        Log.d(TAG, "onEvent(NoSelectEvent noSelectEvent)");
        setData();
    }

    // Main-thread event that drops the coupon by calling clearCoup.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoSelectEvent noSelectEvent) {
        clearCoup();
    }

    // Computes zsjf from the paid amount and returns the suffix for the pay button. Money is
    // rounded to two places half-down and discountValue is subtracted. The result is multiplied by
    // integral_rate, rounded to one place half-up and cut to int: 100 with 10 off at rate 0.1
    // gives 9.0, then 9. A zero result, or any exception, returns the empty suffix.
    String getJF() {
        String jfsr = "";
        try {
            double btnMoney = Double.parseDouble(new BigDecimal(mParam.money).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()) - discountValue;
            double jf = btnMoney * integral_rate;
            zsjf = new BigDecimal(jf).setScale(1, BigDecimal.ROUND_HALF_UP).intValue();
            Log.e(TAG, "getJF123 " + zsjf);
            jfsr = (zsjf == 0 ? "" : ("(送 " + zsjf + " 积分)"));
        } catch (Exception e) {
        }
        return jfsr;
    }

    // Shows the balance cached in TYAppService.usertyb when a balance update event arrives.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YBNumberEvent event) {
        mYb_count1.setText(TYAppService.usertyb.toString() + "个");
    }

    /**
     * 点击空白处关闭页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickBlankEvent event) {
        // A tap outside the page counts as cancelling the payment for the order money.
        AppUtils.onPayReqFail(getActivity(), "取消支付", mParam.money);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Hides the bottom pay bar in landscape and shows it in portrait.
    @Override
    void onScreenOrientationChange(boolean isLand) {
        if (isLand) {
            mNo_land_view.setVisibility(View.GONE);
        } else {
            mNo_land_view.setVisibility(View.VISIBLE);
        }
    }


    // Adapter callback that stores the reported key as payWay and updates the text through
    // setPayText. isPTB is not changed here.
    @Override
    public void payType(String payprice, int payType, String key) {
        payWay = key;
        setPayText(payprice);
    }

    /**
     * 刷新价格、折扣与积分显示
     */
    void setData() {
        // Central recompute. It rebuilds the pay-method rows from the stored data, shows the order
        // money rounded to two places, and toggles the rate and points views by pay mode. It then
        // sets price by pay mode and coupon_setting, and finally updates the pay button text and
        // the coupon row. The early return in the non-game-pay, coupon_setting 0 case skips that
        // final part.
        if (tyGameRateData != null) {
            showPayMethodList(tyGameRateData.getPayway());
        }
        Log.d(TAG, "setData()" + mParam.money);
        BigDecimal bd = new BigDecimal(mParam.money).setScale(2, BigDecimal.ROUND_HALF_UP);
        mPrice.setText("￥" + bd.toString());

        if (!isPTB) {
            // The rate is shown in tenths, so rate 0.85 shows 8.5 and "折". Only rates strictly
            // between 0 and 1 are shown.
            if (TYAppService.rate > 0 && (TYAppService.rate * 10) < 10) {
                double zk = new BigDecimal(TYAppService.rate * 10).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                mCurrentZK.setText(String.valueOf(zk) + "折");
                tysdkn_layout_game_pay_zk.setVisibility(View.GONE);
            }

            if (tyGameRateData != null && tyGameRateData.getBonus_points() > 0) {
                tysdkn_game_pay_jf.setVisibility(View.VISIBLE);
                tysdkn_game_pay_jf_dialog.setVisibility(View.VISIBLE);
            }
        } else if (isPTB) {
            tysdkn_game_pay_jf.setVisibility(View.GONE);
            tysdkn_layout_game_pay_zk.setVisibility(View.GONE);
            tysdkn_game_pay_jf_dialog.setVisibility(View.GONE);
        }


        // The money is converted through its string form into a float, which all the price
        // branches below start from.
        float mn = Float.valueOf(String.valueOf(mParam.money));
        Log.w("TYYSDK", "mn : " + mn + "          payType : " + isPTB);
        Log.w("TYYSDK", "coupon_setting : " + coupon_setting+"      discountValue ： "+discountValue);
        // In game-pay mode with coupon_setting 0 or 2 the coupon is not subtracted, and price is
        // just the money to two places. For example 0.5 formats to ".50" and the leading "0" makes
        // "0.50", while 12.3 becomes "012.30", which parses as 12.3. Zero or negative results show
        // as 0.00.
        if (isPTB) {                //游戏币支付
            if (coupon_setting == 0) {//无优惠额度
                tysdkn_layout_game_pay_zk.setVisibility(View.GONE);
                Double money = Double.valueOf("0" + df.format(mn));
                Log.w("TYYSDK", "money : " + money);
                String s = String.valueOf(money);
                BigDecimal bigDecimal = new BigDecimal(s).setScale(2, BigDecimal.ROUND_HALF_UP);
                if (isCondition() && checkFlag) {
                    BigDecimal bigDecimal2 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                    Log.w("TYYSDK", "setScale  if11111 : " + bigDecimal2.toString());
                    bigDecimal = bigDecimal2;
                }

                if (Double.valueOf(bigDecimal.toString()) <= 0.0) {
                    BigDecimal bigDecimal2 = new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP);
                    Log.w("TYYSDK", "setScale  if222222 : " + bigDecimal2.toString());
                    bigDecimal = bigDecimal2;
                }
                String valueSpan = "<font color='#E6454A' size='14sp'>" + bigDecimal.toString()
                        + "元</font>";
                mNeedPay.setText(Html.fromHtml(valueSpan));
                price = bigDecimal.toString();
            } else if (coupon_setting == 1) {//优惠券额度叠加
                Log.w("TYYSDK", "money 222: " + discountValue);
                Double money = Double.valueOf(df.format(mn - discountValue));
                Log.w("TYYSDK", "money 3333: " + money);
                BigDecimal bigDecimal = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP);
                if (Double.valueOf(bigDecimal.toString()) <= 0.0) {
                    bigDecimal = new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP);
                }

                String valueSpan = "<font color='#E6454A' size='14sp'>" + bigDecimal.toString()
                        + "元</font>";
                mNeedPay.setText(Html.fromHtml(valueSpan));
                price = bigDecimal.toString();
            } else {//优惠券额度不叠加
                tysdkn_layout_game_pay_zk.setVisibility(View.GONE);
                Double money = Double.valueOf("0" + df.format(mn));
                Log.w("TYYSDK", "money : " + money);
                String s = String.valueOf(money);
                BigDecimal bigDecimal = new BigDecimal(s).setScale(2, BigDecimal.ROUND_HALF_UP);
                if (isCondition()  && checkFlag) {
                    BigDecimal bigDecimal2 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                    Log.w("TYYSDK", "setScale  if11111 : " + bigDecimal2.toString());
                    bigDecimal = bigDecimal2;
                }

                if (Double.valueOf(bigDecimal.toString()) <= 0.0) {
                    BigDecimal bigDecimal2 = new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP);
                    Log.w("TYYSDK", "setScale  if222222 : " + bigDecimal2.toString());
                    bigDecimal = bigDecimal2;
                }

                String valueSpan = "<font color='#E6454A' size='14sp'>" + bigDecimal.toString()
                        + "元</font>";
                mNeedPay.setText(Html.fromHtml(valueSpan));
                price = bigDecimal.toString();
            }
        } else {
            // Non-game-pay mode with coupon_setting 0. A coupon larger than the money makes price
            // "0" and returns early. Otherwise the coupon is taken off, and the rate is applied
            // only while no coupon is shown (flag false): 100 with no coupon at rate 0.9 gives
            // 90.00. When the rate is 0 or below, price is the unrounded result after the coupon
            // and the displayed amount keeps its old text.
            if (coupon_setting == 0) {//无优惠额度

                if (mn < discountValue) {
                    price = "0";
                    mNo_land_topay.setText("立即支付 ¥" + price + getJF());
                    return;
                }

                Double btnMoney = Double.valueOf("0" + df.format(mn - discountValue));
                String priceByZK;
                if (flag) {
                    priceByZK = String.valueOf(btnMoney);
                } else {//使用折扣
                    priceByZK = String.valueOf(btnMoney * TYAppService.rate);
                }

                if (TYAppService.rate > 0) {
                    BigDecimal bigDecimal = new BigDecimal(priceByZK).setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (Double.valueOf(bigDecimal.toString()) <= 0.0) {
                        bigDecimal = new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                    String valueSpan = "<font color='#E6454A' size='14sp'>" + bigDecimal.toString() + "元</font>";
                    mNeedPay.setText(Html.fromHtml(valueSpan));
                    price = bigDecimal.toString();
                    Log.d(TAG, "setData()-->price" + price);
                } else {
                    price = btnMoney + "";
                }
            } else {
                // Other coupon_setting values in non-game-pay mode. With a chosen coupon whose
                // user_discount is 1, the rate applies only while discountValue is 0; otherwise
                // only the coupon is taken off. Any other coupon state takes the coupon off the
                // money rounded to two places, then applies a positive rate: 100 minus 10 at 0.9
                // gives 81.00. Non-positive results become "0". These branches set price but leave
                // mNeedPay unchanged.
                if (dataBean != null && dataBean.getUser_discount() == 1) {//折扣券
                    if (discountValue == 0) {//是否点击过选择优惠券
                        Double btnMoney = Double.valueOf("0" + df.format(mn));
                        String priceByZK = String.valueOf(btnMoney * TYAppService.rate);
                        BigDecimal bigDecimal = new BigDecimal(priceByZK).setScale(2, BigDecimal.ROUND_HALF_UP);
                        if (Double.parseDouble(bigDecimal.toString()) > 0) {
                            price = bigDecimal.toString();
                        } else {
                            price = "0";
                        }
                    } else {
                        Double btnMoney = Double.valueOf("0" + df.format(mn - discountValue));
                        price = String.valueOf(btnMoney);
                    }
                } else {
                    Double btnMoney = Double.valueOf("0" + df.format(Double.valueOf(df.format(mn)) - discountValue));

                    if (TYAppService.rate > 0) {
                        String priceByZK = String.valueOf(btnMoney * TYAppService.rate);
                        BigDecimal bigDecimal = new BigDecimal(priceByZK).setScale(2, BigDecimal.ROUND_HALF_UP);
                        if (Double.valueOf(bigDecimal.toString()) > 0) {
                            price = bigDecimal.toString();
                        } else {
                            price = "0";
                        }
                    } else {
                        price = btnMoney + "";
                    }

                }
            }
        }
        // In game-pay mode the coupon chooser row is visible only for coupon_setting 1. In every
        // other mode it is shown.
        if (isPTB) {
            if (coupon_setting == 1) {
                tysdkn_tv_game_pay_change_discount.setVisibility(View.VISIBLE);
            } else {
                tysdkn_tv_game_pay_change_discount.setVisibility(View.GONE);
            }
        } else {
            tysdkn_tv_game_pay_change_discount.setVisibility(View.VISIBLE);
        }
        // The button reads "立即支付 ¥", then price, then the suffix from getJF, which also refreshes
        // zsjf before payment.
        mNo_land_topay.setText("立即支付 ¥" + price + getJF());
        // Game-pay with coupon_setting 1 or 2 shows the tyb_max count (message 233). Every other
        // case shows max (message 1).
        if (isPTB && (coupon_setting == 1 || coupon_setting == 2)) {
            handler.sendEmptyMessage(233);
        } else {
            handler.sendEmptyMessage(1);
        }
        getJF();
    }

    /**
     * 筛选宇币支付可用的优惠券
     */
    List<MyCouponListBean.DataBean> checkCouponTYB_Pay() {
        // Builds the coupon list for game-pay mode. With coupon_setting 1 or 2, coupons whose
        // user_discount is 1 are skipped; otherwise all are kept. tyb_max is recomputed from the
        // result, and it is 0 when no list has loaded yet.
        List<MyCouponListBean.DataBean> couponList = new ArrayList<>();
        if (listDataBean == null) {
            tyb_max = 0;
            return couponList;
        }
        for (MyCouponListBean.DataBean couponDataBean : listDataBean) {
            if (coupon_setting == 1 || coupon_setting == 2) {
                if (couponDataBean.getUser_discount() == 1) {
                    continue;
                }
            }
            couponList.add(couponDataBean);
        }

        tyb_max = getTYBUseCouponCount(couponList);
        return couponList;
    }


    // Number of coupons counted for game-pay mode by getTYBUseCouponCount, shown by handler
    // message 233.
    int tyb_max = 0;

    // Counts coupons with not_get 0 and a condition at most TYRCode.money, leaving out types 1, 2,
    // 3, 4 and 5. With money 50, a type 6 coupon with condition "30" counts and a type 4 one does
    // not. A null list gives 0.
    int getTYBUseCouponCount(List<MyCouponListBean.DataBean> couponList) {
        int maxNum = 0;
        if (couponList == null) {
            return maxNum;
        }
        for (MyCouponListBean.DataBean item : couponList) {
            if (item.getNot_get() == 0 && item.getType() != 5 && item.getType() != 2 && item.getType() != 3 && Float.parseFloat(item.getCondition()) <= TYRCode.money) {
                if (item.getType() == 1){
                    if (TYRCode.scene == 1){
                    }
                }else if (item.getType() == 4){ // 获取积分
                }else {
                    maxNum++;
                }
            }
        }
        return maxNum;
    }

    /**
     * 构建支付方式列表
     */
    public void showPayMethodList(final List<PayType> payWay) {
        // Rebuilds the pay-method rows from scratch on every call. initPay runs first on the
        // stored position so isPTB matches the highlighted row, which means the list must not be
        // null and must be longer than position. Each row shows its icon and name. When the rate
        // is above 0 and not 1 and the method key lacks "gamepay", the row also shows the rate in
        // tenths to one decimal, so 0.85 shows "8.5折". With coupon_setting 0 and a coupon shown,
        // that rate label is hidden.
        tysdkn_rg_pay_list_layout.removeAllViews();
        initPay(payWay, position);
        final List<View> views = new ArrayList<>();
        if (payWay != null && payWay.size() > 0) {
            for (int i = 0; i < payWay.size(); i++) {
                PayType payType = payWay.get(i);
                final String payMethod = payType.getKey();
                final View itemView = View.inflate(getContext(), Ry.layout.tysdkn_game_pay_item, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 50, 0, 0);
                ImageView payIcon = itemView.findViewById(Ry.id.tysdkn_game_pay_icon);
                TextView payName = itemView.findViewById(Ry.id.tysdkn_game_pay_name);
                TextView payDiscount = itemView.findViewById(Ry.id.tysdkn_game_pay_discount);
                ImageView paySelect = itemView.findViewById(Ry.id.tysdkn_game_pay_select);
                HttpUtils.loadImage(payIcon, payType.getImage(), 1);
                payName.setText(payType.getName());
                itemView.setTag(i);
                views.add(itemView);
                tysdkn_rg_pay_list_layout.addView(itemView, params);
                if (!(TYAppService.rate <= 0) && !payMethod.contains(GAMEPAY) && TYAppService.rate != 1) {
                    payDiscount.setVisibility(View.VISIBLE);
                    payDiscount.setText(new BigDecimal(TYAppService.rate * 10).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "折");
                } else {
                    payDiscount.setVisibility(View.GONE);
                }
                if (position == i) {
                    paySelect.setBackgroundResource(Ry.drawable.tysdk_pay_method_select);
                }
                if (payMethod.contains(GAMEPAY)) {
                    // Each row sets the chooser row's visibility in turn, so within this loop the
                    // last row in the list decides it.
                    tysdkn_tv_game_pay_change_discount.setVisibility(View.GONE);
                } else {
                    tysdkn_tv_game_pay_change_discount.setVisibility(View.VISIBLE);
                }
                if (coupon_setting == 0 && flag) {
                    Log.d("xuhuan", coupon_setting + "coupon_setting   flag : " + flag);
                    payDiscount.setVisibility(View.GONE);
                } else if (payMethod.contains(GAMEPAY)) {
                    payDiscount.setVisibility(View.GONE);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap clears the coupon first, so a switch of method always starts
                        // without one. The tapped row is then highlighted, initPay updates isPTB
                        // and payWay, and setData recomputes. setData calls this method again,
                        // which replaces every row built here. The other rows get the unselected
                        // background.
                        clearCoup();
                        for (int index = 0; index < payWay.size(); index++) {
                            View item = views.get(index);
                            TextView discount = item.findViewById(Ry.id.tysdkn_game_pay_discount);
                            if (index == (Integer) itemView.getTag()) {
                                position = index;
                                item.findViewById(Ry.id.tysdkn_game_pay_select).setBackgroundResource(Ry.drawable.tysdk_pay_method_select);
                                initPay(payWay, index);
                                if (flag) {
                                    discount.setVisibility(View.GONE);
                                    tysdkn_tv_game_pay_change_discount.setVisibility(View.VISIBLE);
                                    if (payMethod.contains(GAMEPAY)) {
                                        tysdkn_tv_game_pay_change_discount.setVisibility(View.GONE);
                                    } else {
                                        tysdkn_tv_game_pay_change_discount.setVisibility(View.VISIBLE);
                                    }
                                } else if (!(TYAppService.rate <= 0) && !payMethod.contains(GAMEPAY)) {
                                    tysdkn_tv_game_pay_change_discount.setVisibility(View.VISIBLE);
                                    discount.setVisibility(View.VISIBLE);
                                    discount.setText(TYAppService.rate * 10 + "折");
                                } else {
                                    discount.setVisibility(View.GONE);
                                    tysdkn_tv_game_pay_change_discount.setVisibility(View.GONE);
                                }
                                // The coupon_setting rule runs last and overrides the discount
                                // label visibility set just above.
                                if (coupon_setting == 0) {
                                    discount.setVisibility(View.GONE);
                                } else if (coupon_setting == 1) {
                                    discount.setVisibility(View.VISIBLE);
                                } else {
                                    discount.setVisibility(View.GONE);
                                }
                                setData();
                            } else {
                                item.findViewById(Ry.id.tysdkn_game_pay_select).setBackgroundResource(Ry.drawable.tysdkn_game_pay_unselect_background);
                            }
                        }
                    }
                });
            }
        }
    }


}
