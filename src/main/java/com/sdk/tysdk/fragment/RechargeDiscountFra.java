/*
 * Shows a recharge-discount screen: a list whose first row describes a recharge discount rate and
 * whose other rows are coupons the user can claim. initView binds the list to the inner adapter
 * and calls loadData, which requests promotion data through NetHandler with the token and appid
 * held in TYAppService. The callback stores the response in dataBean and refreshes the adapter,
 * which reads dataBean on every bind, so that field is the state shared between the network
 * callback and rendering. Tapping a coupon's button either opens the platform app with a JSON
 * payload or calls getCoupon, which on success reloads the list, posts a PropertyChangeEvent and
 * refreshes pay account info.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.bean.DiscountInformationBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.StartAppJson;
import com.sdk.tysdk.event.PropertyChangeEvent;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.DateUtil;
import com.sdk.tysdk.utils.JsonUtil;
import com.sdk.tysdk.utils.Ry;

@SuppressLint("ValidFragment")
public class RechargeDiscountFra extends NewBaseF {
    /**
     * Used as the log tag when the promotion response is null.
     */
    public static final String TAG = RechargeDiscountFra.class.getSimpleName();
    private ListView listView;
    private MyAdapter myAdapter;
    /**
     * Set only by the loadData success callback; stays null until the first non-empty response, so
     * the adapter reports zero rows before then.
     */
    private DiscountInformationBean dataBean;
    /**
     * Row view types: position 0 is the discount summary row (FIRST_TYPE) and every later position
     * is a coupon row (DEFAULT_TYPE).
     */
    private static final int FIRST_TYPE = 0;
    private static final int DEFAULT_TYPE = 1;
    /**
     * Shows the "already claimed, see my coupons" toast for any message it receives, whatever its
     * what or arguments.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast.makeText(getContext(), "已领取,请前往'我的优惠劵'查看", Toast.LENGTH_SHORT).show();
        }
    };
    private ProgressBar tysdkn_progressbar;
    private LinearLayout tysdkn_ll_nothing;

    /**
     * The listener is passed to NewBaseF unchanged; newInstance is the factory that wraps this
     * constructor.
     */
    public RechargeDiscountFra(OnFragJumpListener listener) {
        super(listener);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null root and attachToRoot false; the fragment framework attaches the
        // returned view itself.
        View v = inflater.inflate(Ry.layout.tysdkn_fragment_discount, null, false);
        initView(v);
        return v;
    }

    @Override
    void onScreenOrientationChange(boolean screenOrientation) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新支付账户信息
     */
    private void getAllMoneyInfo() {
        // Called after a coupon is claimed so that account balances shown elsewhere are requested
        // again; the null argument means no callback is attached here.
        NetHandler.getpayaccount(null);
    }

    /**
     * Views must be looked up before loadData runs, because the network callback toggles the
     * progress bar, list and empty view.
     */
    private void initView(View v) {
        listView = (ListView) v.findViewById(Ry.id.tysdkn_lv_discount);
        tysdkn_progressbar = (ProgressBar) v.findViewById(Ry.id.tysdkn_progressbar);
        tysdkn_ll_nothing = (LinearLayout) v.findViewById(Ry.id.tysdkn_ll_nothing);
        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        loadData();
    }

    /**
     * Called once from initView and again after each successful claim in getCoupon, so it must be
     * repeatable: it resets the three views to the loading state each time.
     */
    private void loadData() {
        tysdkn_progressbar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the list's layout space while loading; only the success
        // path with data makes it visible again.
        listView.setVisibility(View.INVISIBLE);
        tysdkn_ll_nothing.setVisibility(View.GONE);
        NetHandler.getPromotion(TYAppService.token, TYAppService.appid, new NewNetCallBack<DiscountInformationBean>() {
            @Override
            public void onSuccess(DiscountInformationBean bean) {
                tysdkn_progressbar.setVisibility(View.GONE);
                // A null bean or null coupon list is only logged; the progress bar is already
                // hidden, and the list stays invisible with no empty view shown.
                if (bean != null && bean.getCoupon() != null) {
                    // The empty view is shown only when there are no coupons and neither rate lies
                    // strictly between 0 and 10. Example: zero coupons, first_mem_rate 10 and
                    // mem_rate 0 both fail the range test, so the empty view appears; with
                    // mem_rate 8.5 the summary row is still worth showing and the else branch
                    // runs.
                    if (bean.getCoupon().size() <= 0
                            && !(bean.getDiscount().getFirst_mem_rate() < 10 && bean.getDiscount().getFirst_mem_rate() > 0)
                            && !(bean.getDiscount().getMem_rate() < 10 && bean.getDiscount().getMem_rate() > 0)) {
                        tysdkn_ll_nothing.setVisibility(View.VISIBLE);
                    } else {
                        tysdkn_ll_nothing.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        if (dataBean != null) {
                            dataBean = null;
                        }
                        // Replacing the reference and calling notifyDataSetChanged makes the
                        // adapter rebuild its rows from the new bean.
                        dataBean = bean;
                        myAdapter.notifyDataSetChanged();
                    }
                } else {
                    Log.e(TAG, " NetHandler.getPromotion error[DiscountInformationBean is null]");
                }
            }

            @Override
            public void onFail(OnetError error) {
                // The server message is shown to the user, then the empty view replaces the
                // loading state; the list stays invisible.
                show(error.getMsg());
                tysdkn_ll_nothing.setVisibility(View.VISIBLE);
                tysdkn_progressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The arguments bundle is empty; the listener travels through the constructor rather than
     * through arguments.
     */
    public static RechargeDiscountFra newInstance(OnFragJumpListener listener) {
        Bundle args = new Bundle();
        RechargeDiscountFra fragment = new RechargeDiscountFra(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Renders dataBean: one summary row plus one row per coupon, so positions are offset by one
     * against the coupon list.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public boolean isEnabled(int position) {
            // No row is selectable as a list item; clicks are handled only by the claim button's
            // own listener in coupon rows.
            return false;
        }

        @Override
        public int getCount() {
            // Example: three coupons give four rows, position 0 being the summary and positions 1
            // to 3 the coupons.
            return dataBean == null ? 0 : dataBean.getCoupon().size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? FIRST_TYPE : DEFAULT_TYPE;
        }

        /**
         * Shared across getView calls; it always holds the holder of the coupon row most recently
         * created or fetched, and the binding switch below uses it in the same call.
         */
        ViewHolder defaultViewHolder = null;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View sonView = null;
            int itemViewType = getItemViewType(position);
            if (sonView == null) {
                switch (itemViewType) {
                    case FIRST_TYPE:
                        sonView = View.inflate(getActivity(), Ry.layout.tysdkn_item_cz_discount, null);
                        break;
                    case DEFAULT_TYPE:
                        // A new holder is made for each inflated coupon row and stored on the view
                        // with setTag.
                        defaultViewHolder = new ViewHolder();
                        sonView = View.inflate(getActivity(), Ry.layout.tysdkn_item_get_discount_coupon, null);
                        defaultViewHolder.tysdkn_rl_discount_bg = (RelativeLayout) sonView.findViewById(Ry.id.tysdkn_rl_discount_bg);
                        defaultViewHolder.tysdkn_tv_discount_desc = (TextView) sonView.findViewById(Ry.id.tysdkn_tv_discount_desc);
                        defaultViewHolder.tysdkn_tv_discount_name = (TextView) sonView.findViewById(Ry.id.tysdkn_tv_discount_name);
                        defaultViewHolder.tysdkn_tv_obtain = (TextView) sonView.findViewById(Ry.id.tysdkn_tv_obtain);
                        defaultViewHolder.tysdkn_tv_discount_value = (TextView) sonView.findViewById(Ry.id.tysdkn_tv_discount_value);
                        defaultViewHolder.tysdkn_tv_value_left = (TextView) sonView.findViewById(Ry.id.tysdkn_tv_value_left);
                        defaultViewHolder.tysdkn_tv_value_right = (TextView) sonView.findViewById(Ry.id.tysdkn_tv_value_right);
                        defaultViewHolder.tysdkn_tv_discount_condition = (TextView) sonView.findViewById(Ry.id.tysdkn_tv_discount_condition);
                        defaultViewHolder.tysdkn_discount_start_time_tv = (TextView) sonView.findViewById(Ry.id.tysdkn_discount_start_time_tv);
                        defaultViewHolder.tysdkn_tv_get_condition = (TextView) sonView.findViewById(Ry.id.tysdkn_tv_get_condition);
                        sonView.setTag(defaultViewHolder);
                        break;
                }
            } else {
                // 否则 根据 item 类型 取回 ViewHolder
                switch (itemViewType) {
                    case DEFAULT_TYPE:
                        defaultViewHolder = (ViewHolder) sonView.getTag();
                        break;
                }
            }
            switch (itemViewType) {
                case FIRST_TYPE://每条Item的数据
                    final TextView tysdkn_tv_cz_discount_name = (TextView) sonView.findViewById(Ry.id.tysdkn_tv_cz_discount_name);
                    final TextView tysdkn_tv_cz_discount_desc = (TextView) sonView.findViewById(Ry.id.tysdkn_tv_cz_discount_desc);
                    final TextView tysdkn_tv_cz_discount_num = (TextView) sonView.findViewById(Ry.id.tysdkn_tv_cz_discount_num);
                    final LinearLayout tysdkn_ll_discount_item = (LinearLayout) sonView.findViewById(Ry.id.tysdkn_ll_discount_item);
                    // The rates are boxed Doubles, so string concatenation prints them in Double
                    // form: 8.5 becomes "8.5折" and 8.0 becomes "8.0折".
                    Double first_mem_rate = dataBean.getDiscount().getFirst_mem_rate();
                    Double mem_rate = dataBean.getDiscount().getMem_rate();
                    // scene picks which rate the row advertises; each branch also requires its
                    // rate to be strictly between 0 and 10, so an out-of-range rate leaves the
                    // texts from the layout unchanged.
                    if (mem_rate > 0 && mem_rate < 10 && dataBean.getDiscount().getScene() == 2) {
                        tysdkn_tv_cz_discount_num.setText(mem_rate + "折");
                        tysdkn_tv_cz_discount_desc.setText("直接在游戏内充值,享受" + mem_rate + "折优惠");
                        tysdkn_tv_cz_discount_name.setText("续充折扣");
                    }
                    if (first_mem_rate > 0 && first_mem_rate < 10 && dataBean.getDiscount().getScene() == 1) {
                        tysdkn_tv_cz_discount_num.setText(first_mem_rate + "折");
                        tysdkn_tv_cz_discount_desc.setText("直接在游戏内充值,享受" + first_mem_rate + "折优惠");
                        tysdkn_tv_cz_discount_name.setText("首充折扣");
                    }
                    // For scene 0 the first-recharge rate is shown under a generic label with no
                    // range check; the range check that follows can still hide the whole item.
                    if (dataBean.getDiscount().getScene() == 0) {      //scene场景，0：无首充或续充，1：首充优惠，2：续充优惠
                        tysdkn_tv_cz_discount_num.setText(first_mem_rate + "折");
                        tysdkn_tv_cz_discount_desc.setText("直接在游戏内充值,享受" + first_mem_rate + "折优惠");
                        tysdkn_tv_cz_discount_name.setText("充值折扣");
                    }
                    // Hides the discount block when neither rate is in the open range from 0 to
                    // 10, for example rates 0 and 10, whatever the scene.
                    if ((mem_rate <= 0 || mem_rate >= 10) && (first_mem_rate <= 0 || first_mem_rate >= 10)) {
                        tysdkn_ll_discount_item.setVisibility(View.GONE);
                    }
                    break;
                case DEFAULT_TYPE:
                    // position - 1 maps row positions to coupon indexes, since position 0 is the
                    // summary row.
                    final DiscountInformationBean.CouponBean couponBean = dataBean.getCoupon().get(position - 1);
                    // Both value markers are hidden first so that each type only has to turn on
                    // the one it uses; a type not listed below keeps both hidden and does not set
                    // the value text.
                    defaultViewHolder.tysdkn_tv_value_left.setVisibility(View.INVISIBLE);//设置最左侧$格式隐藏
                    defaultViewHolder.tysdkn_tv_value_right.setVisibility(View.INVISIBLE);//设置最右侧"倍"格式隐藏
                    switch (couponBean.getType()) {
                        case 1:
                            defaultViewHolder.tysdkn_rl_discount_bg.setBackgroundResource(Ry.drawable.tysdkn_discount_bg);
                            defaultViewHolder.tysdkn_tv_value_left.setVisibility(View.VISIBLE);//设置最左侧$格式显示
                            defaultViewHolder.tysdkn_tv_discount_value.setText(couponBean.getValue());
                            defaultViewHolder.tysdkn_tv_discount_condition.setText("游戏首充券");
                            break;
                        case 2:
                            defaultViewHolder.tysdkn_rl_discount_bg.setBackgroundResource(Ry.drawable.tysdkn_discount_bg);
                            defaultViewHolder.tysdkn_tv_value_left.setVisibility(View.VISIBLE);//设置最左侧$格式显示
                            defaultViewHolder.tysdkn_tv_discount_value.setText(couponBean.getValue());
                            defaultViewHolder.tysdkn_tv_discount_condition.setText("交易补贴券");
                            break;
                        case 3:
                            defaultViewHolder.tysdkn_rl_discount_bg.setBackgroundResource(Ry.drawable.tysdkn_discount_bg);
                            defaultViewHolder.tysdkn_tv_value_left.setVisibility(View.VISIBLE);//设置最左侧$格式显示
                            defaultViewHolder.tysdkn_tv_discount_value.setText(couponBean.getValue());
                            defaultViewHolder.tysdkn_tv_discount_condition.setText("交易补贴券");
                            break;
                        case 4:
                            defaultViewHolder.tysdkn_rl_discount_bg.setBackgroundResource(Ry.drawable.tysdkn_discount_bg);
                            defaultViewHolder.tysdkn_tv_value_right.setVisibility(View.VISIBLE);//设置最右侧"倍"格式显示
                            defaultViewHolder.tysdkn_tv_value_right.setText("倍");
                            // Type 4 is shown as a multiplier: the value must be an integer
                            // string, since Integer.valueOf throws NumberFormatException
                            // otherwise; "3" is displayed as "3" followed by "倍".
                            defaultViewHolder.tysdkn_tv_discount_value.setText(Integer.valueOf(couponBean.getValue()) + "");
                            defaultViewHolder.tysdkn_tv_discount_condition.setText("充值积分券");
                            break;
                        case 5:
                            defaultViewHolder.tysdkn_rl_discount_bg.setBackgroundResource(Ry.drawable.tysdkn_discount_bg);
                            defaultViewHolder.tysdkn_tv_value_left.setVisibility(View.VISIBLE);//设置最左侧$格式显示
                            defaultViewHolder.tysdkn_tv_discount_value.setText(couponBean.getValue());
                            defaultViewHolder.tysdkn_tv_discount_condition.setText("宇币抵扣券");
                            break;
                        case 6:
                            defaultViewHolder.tysdkn_rl_discount_bg.setBackgroundResource(Ry.drawable.tysdkn_discount_bg);
                            defaultViewHolder.tysdkn_tv_value_left.setVisibility(View.VISIBLE);//设置最左侧$格式显示
                            defaultViewHolder.tysdkn_tv_discount_value.setText(couponBean.getValue());
                            defaultViewHolder.tysdkn_tv_discount_condition.setText("充值抵扣券");
                            break;
                    }
                    defaultViewHolder.tysdkn_rl_discount_bg.setBackgroundResource(Ry.drawable.tysdkn_discount_bg);
                    // The claim-condition label is shown only when official_user_only equals 1 and
                    // hidden for any other value.
                    if (couponBean.getOfficial_user_only() == 1) {
                        defaultViewHolder.tysdkn_tv_get_condition.setVisibility(View.VISIBLE);
                    } else {
                        defaultViewHolder.tysdkn_tv_get_condition.setVisibility(View.GONE);
                    }
                    defaultViewHolder.tysdkn_tv_discount_name.setText(couponBean.getTitle());
                    defaultViewHolder.tysdkn_tv_discount_desc.setText(couponBean.getContent());
                    defaultViewHolder.tysdkn_discount_start_time_tv.setText("截止时间:" + DateUtil.getTime(couponBean.getEnd_time()));
                    // The button state checks run in order and later ones override earlier ones:
                    // not_get 1 with stock gives the claim button, then zero remain overrides it
                    // with "sold out", then not_get 0 overrides that with "claimed", and app_only
                    // 1 overrides everything. Example: not_get 0 and remain 0 ends as "已领取" and
                    // disabled.
                    if (couponBean.getNot_get() == 1 && couponBean.getRemain() > 0) {
                        defaultViewHolder.tysdkn_tv_obtain.setText("立即领取");
                        defaultViewHolder.tysdkn_tv_obtain.setEnabled(true);
                        defaultViewHolder.tysdkn_tv_obtain.setBackgroundResource(Ry.drawable.tysdkn_gift_blue_bg);
                    } else if (couponBean.getNot_get() == 2) { //已使用
                        defaultViewHolder.tysdkn_tv_obtain.setText("已使用");
                        defaultViewHolder.tysdkn_tv_obtain.setBackgroundResource(Ry.drawable.tysdkn_button_yuanjiao_2);
                    }
                    if (couponBean.getRemain() <= 0) { //已领完
                        defaultViewHolder.tysdkn_tv_obtain.setText("已领完");
                        defaultViewHolder.tysdkn_tv_obtain.setEnabled(true);
                        defaultViewHolder.tysdkn_tv_obtain.setBackgroundResource(Ry.drawable.tysdkn_button_yuanjiao_2);
                    }
                    // Claimed coupons also switch the date line from the end time to the text
                    // DateUtil.getTimeCompareSize builds from the same end time.
                    if (couponBean.getNot_get() == 0) { //已领取
                        defaultViewHolder.tysdkn_tv_obtain.setText("已领取");
                        //优惠卷状态：1-未领取，2-已使用，0-已领取
                        defaultViewHolder.tysdkn_tv_obtain.setBackgroundResource(Ry.drawable.tysdkn_button_yuanjiao_3);
                        defaultViewHolder.tysdkn_tv_obtain.setClickable(false);
                        defaultViewHolder.tysdkn_tv_obtain.setEnabled(false);
                        Log.w("getEnd_time", "getEnd_time : " + couponBean.getEnd_time());
                        defaultViewHolder.tysdkn_discount_start_time_tv.setText("有效期:" + DateUtil.getTimeCompareSize(couponBean.getEnd_time()));
                    }

                    // Coupons that can only be claimed in the platform app get a re-enabled button
                    // with its own background and blue text, even if they were marked claimed
                    // above.
                    if (couponBean.getApp_only() == 1) {//只允许在客户端领取
                        defaultViewHolder.tysdkn_tv_obtain.setText("平台领取");
                        defaultViewHolder.tysdkn_tv_obtain.setEnabled(true);
                        defaultViewHolder.tysdkn_tv_obtain.setClickable(true);
                        defaultViewHolder.tysdkn_tv_obtain.setBackgroundResource(Ry.drawable.tysdkn_gift_platform_bg);
                        defaultViewHolder.tysdkn_tv_obtain.setTextColor(Color.parseColor("#30B8FF"));
                    }
                    // A new listener is set on every bind so the click always acts on this row's
                    // coupon, captured as the final couponBean.
                    defaultViewHolder.tysdkn_tv_obtain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The JSON names the cashCoupon screen, the game id and the user uid;
                            // Integer.parseInt requires TYAppService.appid to be a numeric string,
                            // and tyuserinfo must be set.
                            if (couponBean.getApp_only() == 1) {
                                StartAppJson startAppJson = new StartAppJson();
                                startAppJson.setActivity("cashCoupon");
                                startAppJson.setGame_id(Integer.parseInt(TYAppService.appid));
                                startAppJson.setUid(TYAppService.tyuserinfo.getUid() + "");
                                String json = JsonUtil.parseBeanToJson(startAppJson);
                                AppUtils.newOpenApp(mContext, json);
                            } else {
                                // Every other coupon is claimed through the network call in the
                                // fragment's getCoupon.
                                getCoupon(couponBean);
                            }
                        }
                    });
                    break;
            }
            return sonView;
        }

        /**
         * item 复用时要赋值并添加的对象
         */
        class ViewHolder {
            /**
             * Background of the coupon card; it is set to the same drawable for every type.
             */
            RelativeLayout tysdkn_rl_discount_bg; //背景
            TextView tysdkn_tv_discount_name;//优惠券名称
            TextView tysdkn_tv_discount_value;//优惠券面值
            TextView tysdkn_tv_value_left;//面值左侧$格式
            /**
             * Used only by type 4 coupons, which show the value as a multiple.
             */
            TextView tysdkn_tv_value_right;//面值右侧”倍"格式 给充值使用的优惠券
            TextView tysdkn_tv_discount_condition;//优惠券类型
            TextView tysdkn_tv_discount_desc;//优惠券内容
            TextView tysdkn_tv_obtain;//领取
            /**
             * Shown only for coupons whose official_user_only is 1.
             */
            TextView tysdkn_tv_get_condition;//是不是领取条件
            /**
             * Shows either the end time or, for claimed coupons, the validity text.
             */
            TextView tysdkn_discount_start_time_tv;//截止时间/有效期
        }
    }

    /**
     * Claims one coupon by id with the current token and appid; the list is refreshed only after
     * the server reports success.
     */
    private void getCoupon(DiscountInformationBean.CouponBean couponBean) {
        NetHandler.getCoupon(couponBean.getId(), TYAppService.token, TYAppService.appid, new NewNetCallBack<String>() {
            @Override
            public void onSuccess(String jsonInfo) {
                String status = JsonUtil.getFieldValue(jsonInfo, "status");
                // Only status "1" counts as success; any other status leaves the list as it is
                // without a message.
                if (status.equals("1")) {
                    show("领取成功");
                    // Reloading fetches fresh not_get and remain values so the row's button shows
                    // its new state.
                    loadData(); // 领取后重新加载列表
                    // The event lets other subscribers refresh after the claim, and
                    // getAllMoneyInfo then requests pay account info again.
                    EventBus.getDefault().post(new PropertyChangeEvent());
                    getAllMoneyInfo();
                }
            }

            @Override
            public void onFail(OnetError error) {
                Log.w("onFail", "error : " + error.getMsg());
                // Errors whose message mentions "我的优惠券" are only logged, not shown; every other
                // failure message is shown to the user.
                if (!error.getMsg().contains("我的优惠券")) {
                    show(error.getMsg());
                }
            }
        });
    }
}
