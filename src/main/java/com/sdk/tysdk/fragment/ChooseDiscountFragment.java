/*
 * Lets the player pick one coupon, or none, from a list handed in before the view is built, for
 * either the recharge page or the game payment page named by the "tag" argument. getCouponList
 * sorts that list into buckets by page, coupon type and TYRCode.money, orders each bucket by value
 * from highest to lowest, and joins the usable coupons ahead of the unusable ones in dataBeans.
 * The adapter shows a "no coupon" row at position 0 and then one row per coupon, and checkList
 * holds one checked flag per row. A tap marks its row, posts NoSelectEvent or MyCouponEvent on the
 * default EventBus and then calls onBack().
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.bean.MyCouponListBean;
import com.sdk.tysdk.event.MyCouponEvent;
import com.sdk.tysdk.event.NoSelectEvent;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.utils.Ry;
import com.fentato.sdk.constan.TYRCode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

@SuppressLint("ValidFragment")
public class ChooseDiscountFragment extends NewBaseF {
    public static final String TAG = ChooseDiscountFragment.class.getSimpleName();
    private ListView listView;
    /**
     * Full coupon list given through setMyCouponListBeanDataBeans. It stays null when the one- or
     * two-argument newInstance is used, which leads straight to the "no coupon" title.
     */
    List<MyCouponListBean.DataBean> myCouponListBeanDataBeans;
    private ProgressBar tysdkn_pb_choose_coupon;
    private ImageView tysdkn_choose_discount_back;
    private TextView tysdkn_tv_choose_coupon_title;
    /**
     * Coupons actually shown, in display order; adapter row n (n ≥ 1) shows dataBeans.get(n - 1).
     * getCouponList replaces this with one of the bucket lists.
     */
    List<MyCouponListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Coupons that are listed but cannot be chosen, and getView greys them out. These are coupons
     * whose condition exceeds TYRCode.money and, on the payment page, first-charge coupons outside
     * scene 1.
     */
    List<MyCouponListBean.DataBean> unusedataBeans = new ArrayList<>();
    List<MyCouponListBean.DataBean> usedataBeans = new ArrayList<>();
    /**
     * Payment-page buckets, joined in this order: type 1 coupons usable in scene 1, other usable
     * discount coupons, then type 4 points coupons.
     */
    List<MyCouponListBean.DataBean> fisrtUseBeans = new ArrayList<>();
    List<MyCouponListBean.DataBean> dikouBeans = new ArrayList<>();
    List<MyCouponListBean.DataBean> jifenBean = new ArrayList<>();
    /**
     * Holds one Boolean per adapter row, with index 0 for the "no coupon" row. notifyData fills it
     * once and afterwards only checkPostion rewrites it, so its size must stay dataBeans.size() +
     * 1.
     */
    private ArrayList checkList = new ArrayList<>();
    /**
     * Which page opened this picker; it is compared against PayTyFragment.TAG and
     * GamePayFragment.TAG.
     */
    private String tag;
    /**
     * Coupon to show as already selected; switchDataBean matches it by id, and null selects the
     * "no coupon" row.
     */
    MyCouponListBean.DataBean dataBean;
    /**
     * View type of coupon rows. The header row uses DEFAULT_TYPE << 31, which is
     * Integer.MIN_VALUE, so the two types never collide.
     */
    private static final int DEFAULT_TYPE = 1;

    public ChooseDiscountFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    /**
     * Rows are built straight from dataBeans and checkList, so getItem and getItemId carry no
     * data.
     */
    BaseAdapter baseAdapter = new BaseAdapter() {
        private boolean hasUnUse = false;

        @Override
        public int getCount() {
            // Adds one row for the "no coupon" header, but shows no rows at all when there are no
            // coupons: 3 coupons give 4 rows and 0 coupons give 0.
            return dataBeans.size() > 0 ? dataBeans.size() + 1 : 0;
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
            return position == 0 ? DEFAULT_TYPE << 31 : DEFAULT_TYPE;
        }

        @Override
        public boolean isEnabled(int position) {
            // Every row reports itself disabled, so the ListView handles no taps itself; selection
            // comes only from the click listeners set on inner layouts in getView.
            return false;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // view starts as null and convertView is not read, so each call inflates a new row and
            // builds a new holder.
            View view = null;
            ViewHolder viewHolder = null;
            int type;
            type = getItemViewType(position);
            if (view == null) {
                switch (type) {
                    case DEFAULT_TYPE << 31:
                        view = View.inflate(getActivity(),Ry.layout.tysdkn_item_no_selection_discount, null);
                        break;
                    case DEFAULT_TYPE:
                        viewHolder = new ViewHolder();
                        view = View.inflate(getActivity(), Ry.layout.tysdkn_item_choose_discount, null);
                        viewHolder.tysdkn_rl_choose_coupon_bg = (RelativeLayout) view.findViewById(Ry.id.tysdkn_rl_choose_coupon_bg);
                        viewHolder.tysdkn_tv_choose_coupon_value = (TextView) view.findViewById(Ry.id.tysdkn_tv_choose_coupon_value);
                        viewHolder.tysdkn_tv_choose_coupon_value_left = (TextView) view.findViewById(Ry.id.tysdkn_tv_choose_coupon_value_left);
                        viewHolder.tysdkn_tv_choose_coupon_condition = (TextView) view.findViewById(Ry.id.tysdkn_tv_choose_coupon_condition);
                        viewHolder.tysdkn_tv_choose_choose_coupon_name = (TextView) view.findViewById(Ry.id.tysdkn_tv_choose_choose_coupon_name);
                        viewHolder.tysdkn_tv_choose_choose_coupon_desc = (TextView) view.findViewById(Ry.id.tysdkn_tv_choose_choose_coupon_desc);
                        viewHolder.tysdkn_cb_choose_choose_coupon = (CheckBox) view.findViewById(Ry.id.tysdkn_cb_choose_choose_coupon);
                        viewHolder.tysdkn_ll_choose_choose_coupon = (LinearLayout) view.findViewById(Ry.id.tysdkn_ll_choose_choose_coupon);
                        viewHolder.tysdkn_tv_choose_coupon_value_right = (TextView) view.findViewById(Ry.id.tysdkn_tv_choose_coupon_value_right);
                        viewHolder.tysdkn_tv_choose_choose_coupon_time = (TextView) view.findViewById(Ry.id.tysdkn_tv_choose_choose_coupon_time);
                        viewHolder.tysdkn_discount_img_bg = (ImageView) view.findViewById(Ry.id.tysdkn_discount_img_bg);
                        view.setTag(viewHolder);
                        break;
                }
            } else {
                if (type == DEFAULT_TYPE) {
                    viewHolder = (ViewHolder) view.getTag();
                }
            }
            switch (type) {
                case DEFAULT_TYPE << 31:
                    LinearLayout ll_no_selection = (LinearLayout) view.findViewById(Ry.id.tysdkn_ll_no_selection_discount);
                    CheckBox cb_no_selection = (CheckBox) view.findViewById(Ry.id.tysdkn_cb_no_selection_discount);
                    // The header's checkbox mirrors checkList entry 0.
                    cb_no_selection.setChecked((Boolean) checkList.get(position));
                    // Tapping the header clears every coupon's flag, tells listeners that no
                    // coupon is used, then leaves.
                    ll_no_selection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 切换不使用优惠券
                            checkPostion(position);
                            EventBus.getDefault().post(new NoSelectEvent());
                            onBack();
                        }
                    });
                    break;
                case DEFAULT_TYPE:
                    // Subtract one because row 0 is the header.
                    MyCouponListBean.DataBean dataBean = dataBeans.get(position - 1);
                    // Both side labels are hidden first, so only the one that the type switch
                    // turns on is shown.
                    viewHolder.tysdkn_tv_choose_coupon_value_left.setVisibility(View.GONE);
                    viewHolder.tysdkn_tv_choose_coupon_value_right.setVisibility(View.GONE);
                    // Types 1, 2, 3, 5 and 6 show the amount with the left label. Type 4 shows the
                    // value truncated to an int, with "倍" on the right. Any other type leaves the
                    // background and type text unset.
                    switch (dataBean.getType()) {
                        case 1:
                            viewHolder.tysdkn_rl_choose_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_yellow_discount_bg);
                            viewHolder.tysdkn_tv_choose_coupon_condition.setText("游戏首充券");
                            viewHolder.tysdkn_tv_choose_coupon_value_left.setVisibility(View.VISIBLE);
                            viewHolder.tysdkn_tv_choose_coupon_value.setText(dataBean.getValue() + "");
                            break;
                        case 2:
                            viewHolder.tysdkn_rl_choose_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_blue_discount_bg);
                            viewHolder.tysdkn_tv_choose_coupon_condition.setText("交易补贴券");
                            viewHolder.tysdkn_tv_choose_coupon_value_left.setVisibility(View.VISIBLE);
                            viewHolder.tysdkn_tv_choose_coupon_value.setText(dataBean.getValue() + "");
                            break;
                        case 3:
                            viewHolder.tysdkn_rl_choose_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_blue_discount_bg);
                            viewHolder.tysdkn_tv_choose_coupon_condition.setText("交易补贴券");
                            viewHolder.tysdkn_tv_choose_coupon_value_left.setVisibility(View.VISIBLE);
                            viewHolder.tysdkn_tv_choose_coupon_value.setText(dataBean.getValue() + "");
                            break;
                        case 4:
                            viewHolder.tysdkn_rl_choose_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_green_discount_bg);
                            viewHolder.tysdkn_tv_choose_coupon_condition.setText("充值积分券");
                            viewHolder.tysdkn_tv_choose_coupon_value_right.setVisibility(View.VISIBLE);
                            viewHolder.tysdkn_tv_choose_coupon_value_right.setText("倍");
                            viewHolder.tysdkn_tv_choose_coupon_value.setText((int) dataBean.getValue() + "");
                            break;
                        case 5:
                            viewHolder.tysdkn_rl_choose_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_blue_discount_bg);
                            viewHolder.tysdkn_tv_choose_coupon_condition.setText("宇币抵扣券");
                            viewHolder.tysdkn_tv_choose_coupon_value_left.setVisibility(View.VISIBLE);
                            viewHolder.tysdkn_tv_choose_coupon_value.setText(dataBean.getValue() + "");
                            break;
                        case 6:
                            viewHolder.tysdkn_rl_choose_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_blue_discount_bg);
                            viewHolder.tysdkn_tv_choose_coupon_condition.setText("充值抵扣券");
                            viewHolder.tysdkn_tv_choose_coupon_value_left.setVisibility(View.VISIBLE);
                            viewHolder.tysdkn_tv_choose_coupon_value.setText(dataBean.getValue() + "");
                            break;
                    }
                    // Reflects checkList for this row; the checkbox may be hidden below for
                    // coupons that cannot be chosen.
                    viewHolder.tysdkn_cb_choose_choose_coupon.setChecked((Boolean) checkList.get(position));
                    viewHolder.tysdkn_tv_choose_choose_coupon_name.setText(dataBean.getTitle());
                    viewHolder.tysdkn_tv_choose_choose_coupon_desc.setText(dataBean.getContent());

                    //距过期不足3天时,显示即将过期标识
                    DateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // end_time must be in "yyyy-MM-dd HH:mm:ss" form, and only its date part is
                    // shown. If parsing fails, the exception is swallowed and the expiry text and
                    // badge are left unchanged.
                    try {
                        Date dt = format3.parse(dataBean.getEnd_time());
                        DateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                        viewHolder.tysdkn_tv_choose_choose_coupon_time.setText("有效期至: " + format2.format(dt));
                        long now = System.currentTimeMillis();
                        // Counts whole days left, truncated toward zero: 2 days 23 hours gives 2,
                        // so the badge shows. An expired coupon gives 0 or less and shows the
                        // badge too.
                        long days = (dt.getTime() - now) / (1000 * 60 * 60 * 24);
                        if (days >= 3) {
                            viewHolder.tysdkn_discount_img_bg.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.tysdkn_discount_img_bg.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {

                    }
                    // A coupon whose condition exceeds TYRCode.money is greyed out and gets no
                    // checkbox or click listener; with condition "100" and money 50, for example,
                    // it is greyed. The condition must parse as a float, or parseFloat throws.
                    if (Float.parseFloat(dataBean.getCondition()) > TYRCode.money) {
                        viewHolder.tysdkn_rl_choose_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_recharge_icon_discount_unuse);
                        viewHolder.tysdkn_cb_choose_choose_coupon.setVisibility(View.GONE);
                    } else {
                        // Covers coupons that meet the amount but were set aside by getCouponList,
                        // such as a first-charge coupon outside scene 1.
                        if(unusedataBeans.contains(dataBean)){
                            viewHolder.tysdkn_rl_choose_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_recharge_icon_discount_unuse);
                            viewHolder.tysdkn_cb_choose_choose_coupon.setVisibility(View.GONE);
                        }else{
                            // Only selectable coupons get a listener. A tap marks this row, posts
                            // the chosen coupon and leaves.
                            viewHolder.tysdkn_ll_choose_choose_coupon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 切换选择的优惠券
                                    checkPostion(position);
                                    EventBus.getDefault().post(new MyCouponEvent(dataBeans.get(position - 1)));
                                    onBack();
                                }
                            });
                        }

                    }
                    break;
            }
            return view;
        }

        // Caches a coupon row's child views and is stored as that row's tag.
        class ViewHolder {

            RelativeLayout tysdkn_rl_choose_coupon_bg;

            TextView tysdkn_tv_choose_coupon_value;
            TextView tysdkn_tv_choose_coupon_value_left; // 金额符号
            TextView tysdkn_tv_choose_coupon_condition; // 优惠券类型
            TextView tysdkn_tv_choose_choose_coupon_name; // 优惠券名称
            TextView tysdkn_tv_choose_choose_coupon_desc; // 优惠券说明
            CheckBox tysdkn_cb_choose_choose_coupon;
            LinearLayout tysdkn_ll_choose_choose_coupon;

            TextView tysdkn_tv_choose_coupon_value_right;
            TextView tysdkn_tv_choose_choose_coupon_time; // 有效期
            ImageView tysdkn_discount_img_bg;// 即将过期标识
        }
    };

    /**
     * Checks exactly one row, unchecks all the others, then redraws. checkList must already hold
     * dataBeans.size() + 1 entries, or set() throws IndexOutOfBoundsException, so notifyData must
     * run first. With 3 coupons, position 2 gives [false, false, true, false].
     */
    private void checkPostion(int position) {
        Log.w("checkPostion", "checkPostion : " + position);
        for (int i = 0; i < dataBeans.size() + 1; i++) {
            if (position == i) {
                checkList.set(i, true);
            } else {
                checkList.set(i, false);
            }
        }
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts the supplied coupons into dataBeans for the current page and shows them; this method
     * makes no network call.
     */
    private void getCouponList() {

        // The progress bar is shown and hidden again at once. The list stays hidden until the
        // coupons are sorted, and it stays hidden if no coupons were supplied.
        tysdkn_pb_choose_coupon.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        tysdkn_pb_choose_coupon.setVisibility(View.GONE);

        if (myCouponListBeanDataBeans != null && myCouponListBeanDataBeans.size() > 0) {
            for (MyCouponListBean.DataBean dataBean : myCouponListBeanDataBeans) {
                // Coupons whose not_get value is non-zero are dropped entirely.
                if (dataBean.getNot_get() == 0) {
                    if (tag.equals(PayTyFragment.TAG)) {//充值页面
                        // The recharge page lists only type 5 coupons and drops all others.
                        if (dataBean.getType() == 5) {//宇币抵扣券
                            if(Float.parseFloat(dataBean.getCondition()) <= TYRCode.money){
                                usedataBeans.add(dataBean);
                            }else{
                                //该优惠券不可用,加入该数组 用于灰度显示以及 排序
                                unusedataBeans.add(dataBean);
                            }

                        }
                    } else if (tag.equals(GamePayFragment.TAG)) {//支付页面

                        // The payment page drops types 2, 3 and 5 and puts the rest into buckets.
                        if (dataBean.getType() == 5 || dataBean.getType() == 2 || dataBean.getType() == 3) {
                        } else {
                            if(Float.parseFloat(dataBean.getCondition()) <= TYRCode.money){
                                if(dataBean.getType() == 1){
                                    // A first-charge coupon can be chosen only when TYRCode.scene
                                    // is 1.
                                    if(TYRCode.scene == 1){
                                        fisrtUseBeans.add(dataBean);
                                    }else{
                                        //该优惠券不可用,加入该数组 用于灰度显示以及 排序
                                        unusedataBeans.add(dataBean);
                                    }
                                }else if(dataBean.getType() == 4){
                                    jifenBean.add(dataBean);

                                }else{
                                    dikouBeans.add(dataBean);
                                }

                            }else{
                                //该优惠券不可用,加入该数组 用于灰度显示以及 排序
                                unusedataBeans.add(dataBean);
                            }
                        }
                    }
                }
            }
            // If tag matches neither page, no bucket is filled, so the payment branch yields an
            // empty list and the "no coupon" title.
            if (tag.equals(PayTyFragment.TAG)) {//充值页面

                if (unusedataBeans != null && unusedataBeans.size() > 0) {
                    // Example: with money 50 and type 5 coupons worth 10 (condition 30), 5
                    // (condition 20) and 20 (condition 100), the usable list becomes [10, 5], the
                    // unusable list [20] and dataBeans [10, 5, 20].
                    unusedataBeans = sortDataBean(unusedataBeans);
                }
                if (usedataBeans != null && usedataBeans.size() > 0) {
                    usedataBeans = sortDataBean(usedataBeans);
                }

                if(usedataBeans != null && usedataBeans.size() > 0 ){
                    if(unusedataBeans != null && unusedataBeans.size() > 0){
                        usedataBeans.addAll(unusedataBeans);
                        dataBeans = usedataBeans;
                    }else{
                        dataBeans = usedataBeans;
                    }

                }else{
                    dataBeans = unusedataBeans;
                }
            } else {//支付页面
                if (fisrtUseBeans != null && fisrtUseBeans.size() > 0) {
                    // usedataBeans now refers to the same list as fisrtUseBeans, so the addAll
                    // calls below also grow fisrtUseBeans.
                    usedataBeans = fisrtUseBeans;
                    usedataBeans = sortDataBean(usedataBeans);
                }
                if (dikouBeans != null && dikouBeans.size() > 0) {
                    if (usedataBeans != null & usedataBeans.size() > 0 ) {
                        dikouBeans = sortDataBean(dikouBeans);
                        usedataBeans.addAll(dikouBeans);

                    } else {
                        usedataBeans = dikouBeans;
                        usedataBeans = sortDataBean(usedataBeans);
                    }
                }
                if (jifenBean != null && jifenBean.size() > 0) {
                    if (usedataBeans != null & usedataBeans.size() > 0) {
                        jifenBean = sortDataBean(jifenBean);
                        usedataBeans.addAll(jifenBean);

                    } else {
                        usedataBeans = jifenBean;
                        usedataBeans = sortDataBean(usedataBeans);
                    }
                }

                // Unusable coupons always come last, after every bucket that can be chosen.
                if (unusedataBeans != null && unusedataBeans.size() > 0) {
                    unusedataBeans = sortDataBean(unusedataBeans);
                    usedataBeans.addAll(unusedataBeans);
                }

                Log.d(TAG, "--5555555----" + usedataBeans.size());
                for (int i = 0; i < usedataBeans.size(); i++) {
                    Log.d(TAG, usedataBeans.get(i).getId()+ "--33333----" + i);
                }
                dataBeans = usedataBeans;
            }
            // notifyData must come before switchDataBean, because checkPostion writes into
            // checkList by index.
            if (dataBeans.size() > 0) {
                notifyData();
                switchDataBean();
            } else {
                // Every supplied coupon was dropped by filtering, for example a recharge page with
                // no type 5 coupons.
                tysdkn_tv_choose_coupon_title.setText("没有可用优惠券");
            }
            listView.setVisibility(View.VISIBLE);
        } else {
            // No list was supplied, or the list is empty.
            tysdkn_tv_choose_coupon_title.setText("没有可用优惠券");
        }
    }

    /**
     * Binds the views and loads the list only when the arguments carry a non-null "tag". Otherwise
     * nothing is bound and listView stays null.
     */
    private void initView(View view) {

        if (getArguments() != null && getArguments().getString("tag") != null) {
            tag = getArguments().getString("tag");
            tysdkn_tv_choose_coupon_title = (TextView) view.findViewById(Ry.id.tysdkn_tv_choose_coupon_title);
            listView = (ListView) view.findViewById(Ry.id.tysdkn_lv_choose_discount);
            tysdkn_pb_choose_coupon = (ProgressBar) view.findViewById(Ry.id.tysdkn_progressbar);
            tysdkn_choose_discount_back = (ImageView) view.findViewById(Ry.id.tysdkn_choose_discount_back);
            tysdkn_choose_discount_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBack();
                }
            });
            // The adapter is attached before getCouponList so that its notifyDataSetChanged calls
            // reach the list.
            listView.setAdapter(baseAdapter);
            getCouponList();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment framework places the returned
        // view.
        View view = inflater.inflate(Ry.layout.tysdkn_fragment_choose_discount,null ,false);
        initView(view);
        return view;
    }

    /**
     * With no coupon list set, the picker shows only the "no coupon" title.
     */
    public static ChooseDiscountFragment newInstance(String tag, OnFragJumpListener onFragJumpListener) {

        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        ChooseDiscountFragment fragment = new ChooseDiscountFragment(onFragJumpListener);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ChooseDiscountFragment newInstance(String tag, OnFragJumpListener onFragJumpListener, MyCouponListBean.DataBean dataBean) {

        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        ChooseDiscountFragment fragment = new ChooseDiscountFragment(onFragJumpListener);
        fragment.setArguments(bundle);
        fragment.setDataBean(dataBean);
        return fragment;
    }

    /**
     * Both setters must run before the view is created, because getCouponList reads the list and
     * the preselected coupon during onCreateView.
     */
    public static ChooseDiscountFragment newInstance(String tag, OnFragJumpListener onFragJumpListener, MyCouponListBean.DataBean dataBean, List<MyCouponListBean.DataBean> dataBeans) {

        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        ChooseDiscountFragment fragment = new ChooseDiscountFragment(onFragJumpListener);
        fragment.setArguments(bundle);
        fragment.setDataBean(dataBean);
        fragment.setMyCouponListBeanDataBeans(dataBeans);
        return fragment;
    }

    public void setMyCouponListBeanDataBeans(List<MyCouponListBean.DataBean> myCouponListBeanDataBeans) {
        this.myCouponListBeanDataBeans = myCouponListBeanDataBeans;
    }


    /**
     * Nothing changes on rotation.
     */
    @Override
    void onScreenOrientationChange(boolean isLandscape) {

    }

    /**
     * Sorts the list in place by value, highest first, and returns that same list. The comparator
     * truncates the difference to an int, so values less than 1 apart compare as equal and keep
     * their order, since Collections.sort is stable. The argument must be an ArrayList, or the
     * cast throws ClassCastException.
     */
    private ArrayList<MyCouponListBean.DataBean> sortDataBean(List<MyCouponListBean.DataBean> data) {
        //可用中重新排序
        Collections.sort(data, new Comparator<MyCouponListBean.DataBean>() {
            @Override
            public int compare(MyCouponListBean.DataBean o1, MyCouponListBean.DataBean o2) {
                // 降序排列
                return (int) (o2.getValue() - o1.getValue());
            }
        });
        return (ArrayList<MyCouponListBean.DataBean>) data;
    }

    /**
     * Appends one flag per row with only the header checked, so "no coupon" is the default. It
     * never clears checkList, so it must run only once for each list.
     */
    private void notifyData() {
        for (int i = 0; i < dataBeans.size() + 1; i++) {
            if (i == 0) {
                checkList.add(true);
            } else {
                checkList.add(false);
            }
        }
        baseAdapter.notifyDataSetChanged();

    }

    public void setDataBean(MyCouponListBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * Checks the row of the coupon whose id equals the preselected one; a match at dataBeans index
     * 2 checks row 3. When no id matches, the header stays checked from notifyData.
     */
    private void switchDataBean() {
        if (dataBean != null) {
            Log.d(TAG, dataBean.getId() + "----");
            for (int j = 0; j < dataBeans.size(); j++) {
                MyCouponListBean.DataBean dataBean = dataBeans.get(j);
                if (this.dataBean.getId() == dataBean.getId()) {
                    Log.d(TAG, this.dataBean.getId() + "--1111--  " + j);
                    checkPostion(j + 1);
                    return;
                }
            }
        } else {
            checkPostion(0);
            return;
        }
    }
}
