/*
 * Runs the VIP card purchase page. initData fetches balance, pay methods and cards through
 * NetHandler.getPayPageIndex, and setListData builds one row per pay method and one per card. Taps
 * on those rows record the chosen indexes in select_pay and select_show. Clicking tysdkn_pb_news
 * prices the chosen card, applying the first-purchase discount. Balance payments ("ptb") must pass
 * a balance check and a no-password or password dialog, while other methods order at once. pay123
 * then sends createVipCardOrder and reacts to the result: it shows a message, posts
 * FinishSDkEvent, opens the returned param in a web view, or opens the real-name and
 * recharge-limit dialogs for error codes 30001 and 30000.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.bean.BuyCardBean;
import com.sdk.tysdk.bean.NewPayResult;
import com.sdk.tysdk.bean.NewsListBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.PayType;
import com.sdk.tysdk.event.FinishSDkEvent;
import com.sdk.tysdk.event.ForgetPassEvent;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.NoSecretPayCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.interfaces.PayPassCallBack;
import com.sdk.tysdk.interfaces.RealNameListener;
import com.sdk.tysdk.interfaces.RealNameTipListener;
import com.sdk.tysdk.ui.TYActivity;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.Ry;
import com.fentato.sdk.u.TYRColor;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class CardFragment extends NewBaseF {

    public final static String TAG = CardFragment.class.getSimpleName();

    /**
     * Hands the navigation listener to NewBaseF, which onJump and onBack use.
     */
    public CardFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    /**
     * The listener is passed through the constructor; the argument Bundle stays empty.
     */
    public static CardFragment newInstance(OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        CardFragment fragment = new CardFragment(onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // intView binds views and starts the network load, so rows appear asynchronously after
        // this returns.
        View inflate = inflater.inflate(Ry.layout.tysdkn_fragment_card, null);
        intView(inflate);
        ((TYActivity) getActivity()).clearRedMsg(2);
        return inflate;
    }

    /**
     * Container for the card rows; its children are matched by index with showViews.
     */
    LinearLayout showlist;
    /**
     * Container for the pay-method rows; its children are matched by index with payViews.
     */
    LinearLayout paylist;
    TextView price;
    /**
     * Loading indicator, looked up by the id tysdkn_tv_item_news_title and hidden when the page
     * request finishes either way.
     */
    View progress;
    /**
     * Acts as the buy trigger; its click handler is only attached once page data has arrived.
     */
    View tysdkn_pb_news;

    private List<NewsListBean.DatalistBean> datalistBeans = new ArrayList<>();

    /**
     * Read once in intView and used by adjustLandMargins while card rows are built.
     */
    boolean land = false;// 是否是横屏

    private void intView(View view) {
        land = AppUtils.isLand(getContext());

        Log.e(TAG, "intView: " + land);
        showlist = (LinearLayout) view.findViewById(Ry.id.tysdkn_ll_gift_info);
        paylist = (LinearLayout) view.findViewById(Ry.id.tysdkn_cb_current_user);
        progress = view.findViewById(Ry.id.tysdkn_tv_item_news_title);
        price = (TextView) view.findViewById(Ry.id.price);
        view.findViewById(Ry.id.tysdk_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        tysdkn_pb_news = view.findViewById(Ry.id.tysdkn_pb_news);
        // Runs last so every view field is bound before a response can arrive.
        initData();
    }


    /**
     * 获取内容
     */
    private void initData() {
        // Without a network only a toast is shown; no request is made and progress stays visible.
        if (!HttpUtils.isNetWorkConneted(getActivity())) {
            AppUtils.show(getActivity(), "请检查网络");
        } else {
            NetHandler.getPayPageIndex(new NewNetCallBack<BuyCardBean>() {
                @Override
                public void onFail(OnetError e) {
                    AppUtils.show(getActivity(), "" + e.getMsg());
                    progress.setVisibility(View.GONE);

                }

                @Override
                public void onSuccess(BuyCardBean o) {
                    progress.setVisibility(View.GONE);
                    // A null body just leaves the page empty after hiding progress.
                    if (null != o) {
                        setListData(o);
                    }
                }
            });
        }
    }

    /**
     * Holds the latest page response; the buy handler reads cards and pay methods from it at click
     * time.
     */
    BuyCardBean mBuyCardBean;

    @SuppressLint("SetTextI18n")
    private void setListData(BuyCardBean beans) {
        if (beans == null)
            return;
        this.mBuyCardBean = beans;
        // The balance is captured once per response, so later balance changes are not seen until
        // data is reloaded.
        final double balance = beans.getBalance();//用于判断是否可用余额支付
        tysdkn_pb_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean firestBuy = mBuyCardBean.isFirestBuy();
                List<BuyCardBean.Card> cardList = mBuyCardBean.getCardList();
                List<PayType> payWayList = mBuyCardBean.getPayWayList();
                // Missing lists abort the purchase silently; otherwise the stored indexes pick the
                // card and pay method.
                if (cardList == null || payWayList == null) return;
                final BuyCardBean.Card card = cardList.get(select_show);
                final String payway = payWayList.get(select_pay).getKey();
                // card.getFirst() is in tenths, so a value of 8 gives a rate of 0.8; setListData
                // turns 0 into 10, which gives a rate of 1.0.
                double discount_rate = 1d;//折扣率
                if (firestBuy) {//首次打折
                    discount_rate = card.getFirst() * 0.1d;
                }
                // Rounds to two decimals with a US '.' separator before parsing. "#.00" renders
                // 0.5 as ".50", which the prepended "0" turns into "0.50". Example: an amount of
                // 25 at a rate of 0.85 gives 21.25, formatted "21.25", parsed as 21.25.
                final double real_pay_price = Double.parseDouble("0" + new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US)).format(card.getAmount() * discount_rate));//real pay price
                //判断是否是余额支付
                if (payway.contains("ptb")) {
                    // The balance must be strictly greater than the price; an equal balance is
                    // reported as insufficient.
                    if (balance <= real_pay_price) {
                        show("余额不足");
                    } else {
                        //进入支付页面
                        if (TYAppService.hassetpaypassword == 0 || TYAppService.pay_pwd_free==1) {
                            //如果没有设置支付密码，是否开启免密支付
                            if (real_pay_price == 0) {//价格为0时直接支付
                                // A zero price is charged straight away, with no confirmation
                                // dialog and an empty password.
                                pay123(card.getId(), payway, real_pay_price, "");
                            } else {
                                //提示免密支付
                                Dialogs.showTYPayNoSecretDialog(getActivity(), "" + real_pay_price, new NoSecretPayCallBack() {
                                    @Override
                                    public void confirmPay() {
                                        // This loading dialog is dismissed by Dialogs.cleanDialog
                                        // in pay123's success path or its default failure branch.
                                        Dialogs.showLoadingDialog(getActivity());
                                        pay123(card.getId(), payway, real_pay_price, "");
                                    }

                                    @Override
                                    public void goPassManager() {
                                        // Lets the user go and set a payment password instead of
                                        // paying without one.
                                        onJump(PasswordManageFragment.newInstance(onFragJumpListener), "密码管理", "");
                                    }
                                });
                            }
                        } else {
                            // A password is set and password-free payment is off, so the entered
                            // password is sent with the order.
                            Dialogs.showTYPayPassDialog(getActivity(), "" + real_pay_price, true, new PayPassCallBack() {
                                @Override
                                public void pay(String pass) {
                                    pay123(card.getId(), payway, real_pay_price, pass);
                                }

                                @Override
                                public void forget() {
                                    // Posted on the default EventBus; whatever subscribes to
                                    // ForgetPassEvent handles the reset.
                                    EventBus.getDefault().post(new ForgetPassEvent());
                                }

                                @Override
                                public void close() {
                                }
                            });
                        }
                    }
                } else {
                    // Non-balance methods skip the balance check and dialogs; pay123 still checks
                    // the network and WeChat.
                    pay123(card.getId(), payway, real_pay_price, "");
                }
            }
        });
        price.setText("我的余额: " + beans.getBalance());
        boolean firestBuy = beans.isFirestBuy();
        // Emptied so list indexes line up with the rows built below, which the selection handlers
        // rely on.
        showViews.clear();
        payViews.clear();
        List<PayType> payWayList = beans.getPayWayList();
        if (payWayList != null) {
            for (int i = 0; i < payWayList.size(); i++) {
                final PayType type = payWayList.get(i);
                View item = View.inflate(getContext(), Ry.layout.tysdkn_card_payitem, null);
                ImageView tysdkn_game_pay_icon = (ImageView) item.findViewById(Ry.id.tysdkn_game_pay_icon);
                TextView tysdkn_game_pay_name = (TextView) item.findViewById(Ry.id.tysdkn_game_pay_name);
                View tysdkn_game_pay_select = item.findViewById(Ry.id.tysdkn_game_pay_select);
                // The loop index is copied into a final local so the click listener can capture
                // it.
                final int finalI = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e(TAG, "v" + finalI);
                        changePayList(finalI);
                    }
                });
                // Only the first row shows its marker, matching the initial select_pay of 0.
                if (i == 0) {
                    tysdkn_game_pay_select.setVisibility(View.VISIBLE);
                } else {
                    tysdkn_game_pay_select.setVisibility(View.INVISIBLE);
                }
                HttpUtils.loadImage(tysdkn_game_pay_icon, type.getImage(), 1);
                tysdkn_game_pay_name.setText(type.getName());
                payViews.add(item);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full-width rows of natural
                // height.
                paylist.addView(item, new LinearLayout.LayoutParams(-1, -2));
            }
        }
        //添加卡片
        List<BuyCardBean.Card> cardList = beans.getCardList();
        if (cardList != null) {
            for (int i = 0; i < cardList.size(); i++) {
                final BuyCardBean.Card card = cardList.get(i);
                View item = View.inflate(getContext(), Ry.layout.tysdkn_card_item, null);
                TextView name = (TextView) item.findViewById(Ry.id.name);
                TextView rawprice = (TextView) item.findViewById(Ry.id.rawprice);
                TextView price = (TextView) item.findViewById(Ry.id.price);
                // Shifts the price and tv6 labels only when the screen is landscape.
                adjustLandMargins(item, price);
                TextView discont = (TextView) item.findViewById(Ry.id.discont);
                View root_a = item.findViewById(Ry.id.root_a);
                View select = item.findViewById(Ry.id.select);
                TextView tv2 = (TextView) item.findViewById(Ry.id.tv2);
                TextView tv3 = (TextView) item.findViewById(Ry.id.tv3);
                TextView tv4 = (TextView) item.findViewById(Ry.id.tv4);
                TextView tv5 = (TextView) item.findViewById(Ry.id.tv5);
                // The three gift-day labels start hidden and are shown only for cards with present
                // days.
                tv3.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                tv5.setVisibility(View.GONE);
                TextView give = (TextView) item.findViewById(Ry.id.give);
                //横线
                rawprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // The index is captured for the listener that changes the selected card.
                final int finalI = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeShowList(finalI);
                    }
                });
                // The first card gets the selected background and marker, matching the initial
                // select_show of 0.
                if (i == 0) {
                    root_a.setBackgroundResource(Ry.drawable.bg3);
                    select.setVisibility(View.VISIBLE);
                } else {
                    root_a.setBackgroundResource(Ry.drawable.bg4);
                    select.setVisibility(View.GONE);
                }
                name.setText("" + card.getDays() + "天");
                rawprice.setText("" + card.getValue());
                price.setText("" + card.getAmount());
                // 0 is rewritten to 10 on the bean itself, so the buy handler later computes a
                // rate of 1.0 for this card.
                if (card.getFirst() == 0) {
                    card.setFirst(10);//不打折
                }
                // On a first purchase the badge is kept in the layout but hidden for undiscounted
                // cards, e.g. first 8 shows "首开8折" and first 10 shows nothing.
                if (firestBuy) {
                    discont.setVisibility(View.VISIBLE);
                    if (card.getFirst() == 10) {
                        discont.setVisibility(View.INVISIBLE);
                    }
                } else {
                    discont.setVisibility(View.GONE);
                }
                discont.setText("首开" + card.getFirst() + "折");
                //赠送天数
                if (card.getPresent() > 0) {
                    // A card with present days shows all three gift labels, e.g. a present of 7
                    // reads "7天" in tv4.
                    tv3.setVisibility(View.VISIBLE);
                    tv4.setVisibility(View.VISIBLE);
                    tv5.setVisibility(View.VISIBLE);
                    tv4.setText("" + card.getPresent() + "天");
                }
                tv2.setText("" + card.getIncome() + "%");
                // The bonus label appears only when the card's tyb value is positive.
                if (card.getTyb() > 0) {
                    give.setText("赠送" + card.getTyb() + "宇币");
                    give.setVisibility(View.VISIBLE);
                } else {
                    give.setVisibility(View.GONE);
                }
                showViews.add(item);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                // Margins of 19 dp on the sides and 7 dp on top are converted to pixels for the
                // current density.
                int margin = TYRColor.dip2px(mContext, 19);
                layoutParams.setMargins(margin, TYRColor.dip2px(mContext, 7), margin, 0);
                showlist.addView(item, layoutParams);
            }
        }
    }

    /**
     * Runs only in landscape on API 17 or later, where RelativeLayout.LayoutParams.removeRule
     * exists. It drops vertical centring so the price and tv6 labels sit 10 px from the top, and
     * moves the price 20 px from the right.
     */
    private void adjustLandMargins(View item, TextView price) {
        if (land && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            TextView tv6 = (TextView) item.findViewById(Ry.id.tv6);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) price.getLayoutParams();
            lp.rightMargin = 20;
            lp.topMargin = 10;
            lp.removeRule(RelativeLayout.CENTER_VERTICAL);
            price.setLayoutParams(lp);

            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) tv6.getLayoutParams();
            lp1.topMargin = 10;
            lp1.removeRule(RelativeLayout.CENTER_VERTICAL);
            tv6.setLayoutParams(lp1);
        }
    }

    /**
     * Each outcome of the tip or the real-name form clears the dialogs, so the user returns to the
     * card page with no order placed.
     */
    private void showRealNameTip() {
        Dialogs.showRealNameTip(getActivity(), new RealNameTipListener() {
            @Override
            public void onISee() {
                Dialogs.cleanDialog();
            }

            @Override
            public void onPerfect() {
                // Opens the real-name form for the current session token.
                Dialogs.showRealName(getActivity(), TYAppService.token, true, new RealNameListener() {
                    @Override
                    public void onClose() {
                        Dialogs.cleanDialog();
                    }

                    @Override
                    public void onFail() {
                        Dialogs.cleanDialog();
                    }

                    @Override
                    public void onSuccess() {
                        Dialogs.cleanDialog();
                    }
                });
            }
        });
    }

    /**
     * Index into the pay-method list used by the buy handler; starts at the first row.
     */
    int select_pay = 0;

    List<View> payViews = new ArrayList<>();

    /**
     * Hides every marker, then shows the one at v, so exactly one pay row looks selected; v must
     * be an index into payViews.
     */
    void changePayList(int v) {
        select_pay = v;
        for (View payView : payViews) {
            View select = payView.findViewById(Ry.id.tysdkn_game_pay_select);
            select.setVisibility(View.INVISIBLE);
        }
        payViews.get(v).findViewById(Ry.id.tysdkn_game_pay_select).setVisibility(View.VISIBLE);

    }

    /**
     * Index into the card list used by the buy handler; starts at the first card.
     */
    int select_show = 0;

    List<View> showViews = new ArrayList<>();

    /**
     * Resets every card to the plain background without a marker, then highlights the card at v.
     */
    void changeShowList(int v) {
        select_show = v;
        for (View showView : showViews) {
            View root_a = showView.findViewById(Ry.id.root_a);
            View select = showView.findViewById(Ry.id.select);
            root_a.setBackgroundResource(Ry.drawable.bg4);
            select.setVisibility(View.GONE);
        }
        View view = showViews.get(v);
        View root_a = view.findViewById(Ry.id.root_a);
        View select = view.findViewById(Ry.id.select);
        root_a.setBackgroundResource(Ry.drawable.bg3);
        select.setVisibility(View.VISIBLE);
    }


    private long timeMax = 0;

    /**
     * Checks the network, and for any pay type containing "weixin" checks that WeChat is
     * installed, before creating the order; both checks toast and return early.
     */
    void pay123(int id, final String payType, final double realprice, String password) {
        if (!HttpUtils.isNetWorkConneted(getActivity())) {
            AppUtils.show(getActivity(), "请检查网络");
            return;
        }
        if (payType.contains("weixin") && !AppUtils.isWeixinAvailible(getActivity())) {
            AppUtils.show(getActivity(), "微信没有安装");
            return;
        }
        NetHandler.createVipCardOrder(id, payType, realprice, password, new NewNetCallBack<NewPayResult>() {
            @Override
            public void onSuccess(NewPayResult data) {
                // Clears any loading or payment dialog before the result is shown.
                Dialogs.cleanDialog();
                if (data != null) {
                    NewPayResult.Payconfig payconfig = data.getPayconfig();
                    // Balance payments complete on the server, so only the status decides the
                    // success or failure message.
                    if (payType.contains("ptb")) {
                        if (data.getStatus() == 1)
                            show("支付成功");
                        else show("支付失败");
                    } else if (payconfig == null) {
                        // Without a payconfig, status 1 is a finished payment and FinishSDkEvent
                        // is posted; other statuses show nothing.
                        if (data.getStatus() == 1) {
                            show("支付成功");
                            EventBus.getDefault().post(new FinishSDkEvent());
                        }
                    } else {
                        // An external payment continues in a web view opened with the param the
                        // server returns.
                        String param = payconfig.getParam();
                        if (!TextUtils.isEmpty(param)) {
                            AppUtils.openWebView(getActivity(), param);
                        } else {
                            show("param is null");
                        }
                    }
                } else {
                    show("解析出问1");
                }
            }

            @Override
            public void onFail(OnetError e) {
                // With no error object, the failure is passed to AppUtils.onPayReqFail together
                // with the price.
                if (e == null) {
                    AppUtils.onPayReqFail(getActivity(), null, realprice);
                } else {
                    int code = e.getCode();
                    String msg = e.getMsg();
                    Log.e("TYYSDK", "  11 pay code : " + code + "  " + msg);
                    // 30001 asks for real-name verification and 30000 shows the recharge-limit
                    // tip; any other code shows its message and clears dialogs.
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
        });
    }

    /**
     * Orientation is read once in intView, so later changes are not handled here.
     */
    @Override
    void onScreenOrientationChange(boolean isLand) {

    }
}
