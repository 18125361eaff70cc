/*
 * Shows the user's coupons under three tabs: unused, used and expired. onCreateView inflates the
 * layout, and initView wires the tab and back clicks, selects the unused tab and starts one fetch
 * through NetHandler.getMyCouponList. The success callback sorts each coupon into one of three
 * bucket lists by its used flag and end time. It then writes the counts into the tab labels and
 * selects the unused tab again. select copies one bucket into currentCoupons, the only list the
 * inner adapter reads, so the list on screen changes only when select runs.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.tysdk.bean.MyCouponListBean;
import com.sdk.tysdk.bean.MyCouponListBean.DataBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.DateUtil;
import com.sdk.tysdk.utils.Ry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

//我的卡券
@SuppressLint("ValidFragment")
public class MyDiscountFragment extends NewBaseF {
    public static final String TAG=MyDiscountFragment.class.getSimpleName();
    /**
     * Replaced by each call to newInstance, so it refers to the most recently created instance.
     */
    private static MyDiscountFragment myDiscountFragment;
    private RelativeLayout tysdkn_rl_unused;
    private RelativeLayout tysdkn_rl_have_used;
    private RelativeLayout tysdkn_rl_have_expired;
    private View tysdkn_v_unused;
    private View tysdkn_v_have_used;
    private View tysdkn_v_have_expired;
    private TextView tysdkn_tv_unused;
    private TextView tysdkn_tv_have_used;
    private TextView tysdkn_tv_have_expired;
    private ImageView tysdkn_iv_my_discount_back;
    private ListView tysdkn_lv_my_discount;
    /**
     * Tab ids passed to select. Any other value hides every underline, greys every label and
     * leaves the list empty.
     */
    private static final int UNUSED = 1;
    private static final int HAVE_USED = 2;
    private static final int HAVE_EXPIRED = 3;
    private static int current_select;
    private MAdapter mAdapter;
    /**
     * Refilled by the loadData callback. The three buckets never share a coupon, because each item
     * is added to exactly one of them.
     */
    private List<DataBean> unusedCoupons = new ArrayList<>(); //未使用卡券
    private List<DataBean> usedCoupons = new ArrayList<>(); //已使用卡券
    private List<DataBean> expiredCoupons = new ArrayList<>(); //已过期卡券
    /**
     * Holds a copy of one bucket, made by select. Changing a bucket has no effect on screen until
     * select runs again.
     */
    private List<DataBean> currentCoupons = new ArrayList<>(); //当前显示页签
    private ProgressBar tysdkn_pb_discount;

    public MyDiscountFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    /**
     * Must run before select and loadData, since both use the views and mAdapter found or created
     * here.
     */
    private void initView(View view) {
        tysdkn_rl_unused = (RelativeLayout) view.findViewById(Ry.id.tysdkn_rl_unused);
        tysdkn_rl_have_used = (RelativeLayout) view.findViewById(Ry.id.tysdkn_rl_have_used);
        tysdkn_rl_have_expired = (RelativeLayout) view.findViewById(Ry.id.tysdkn_rl_have_expired);
        tysdkn_v_unused = (View) view.findViewById(Ry.id.tysdkn_v_unused);
        tysdkn_v_have_used = (View) view.findViewById(Ry.id.tysdkn_v_have_used);
        tysdkn_v_have_expired = (View) view.findViewById(Ry.id.tysdkn_v_have_expired);
        tysdkn_tv_unused = (TextView) view.findViewById(Ry.id.tysdkn_tv_unused);
        tysdkn_tv_have_used = (TextView) view.findViewById(Ry.id.tysdkn_tv_have_used);
        tysdkn_tv_have_expired = (TextView) view.findViewById(Ry.id.tysdkn_tv_have_expired);
        tysdkn_iv_my_discount_back = (ImageView) view.findViewById(Ry.id.tysdkn_iv_my_discount_back);
        tysdkn_pb_discount = (ProgressBar) view.findViewById(Ry.id.tysdkn_progressbar);
        tysdkn_lv_my_discount = (ListView) view.findViewById(Ry.id.tysdkn_lv_my_discount);

        tysdkn_rl_unused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(UNUSED);
            }
        });

        tysdkn_rl_have_used.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(HAVE_USED);
            }
        });

        tysdkn_rl_have_expired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(HAVE_EXPIRED);
            }
        });
        tysdkn_iv_my_discount_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        // The adapter has to exist before the select call below, because select ends with
        // mAdapter.notifyDataSetChanged.
        mAdapter = new MAdapter();
        tysdkn_lv_my_discount.setAdapter(mAdapter);
        // The buckets are still empty at this point, so the unused tab is highlighted over an
        // empty list until the fetch succeeds.
        select(UNUSED);
        loadData();
    }


    /**
     * Shows the progress bar, then requests the coupon list with the token and appid held in
     * TYAppService; the results arrive in the callback.
     */
    private void loadData() {
        tysdkn_pb_discount.setVisibility(View.VISIBLE);
        NetHandler.getMyCouponList(TYAppService.token, TYAppService.appid, 0, new NewNetCallBack<MyCouponListBean>() {
            @Override
            public void onSuccess(MyCouponListBean myCouponListBean) {
                // Clearing first keeps a repeated load from adding the same coupons twice.
                unusedCoupons.clear();
                usedCoupons.clear();
                expiredCoupons.clear();
                // A null response or an empty data list takes the else branch. That branch sets
                // every count to zero but does not call select, so currentCoupons keeps whatever
                // it held before.
                if (myCouponListBean != null && myCouponListBean.getData().size() > 0) {
                    for (DataBean couponItem : myCouponListBean.getData()) {
                        // Used status wins over the date. A coupon with is_used 1 goes to the used
                        // bucket even if its end time has passed. A coupon with any other is_used
                        // value goes to expired or unused depending on
                        // DateUtil.isExpired(end_time).
                        if (couponItem.getIs_used() == 1) { //已使用
                            usedCoupons.add(couponItem);
                        } else {  //未使用 或者  已过期
                            if (DateUtil.isExpired(couponItem.getEnd_time())) {  //已过期
                                expiredCoupons.add(couponItem);
                            } else {  //未使用
                                unusedCoupons.add(couponItem);
                            }
                        }
                    }
                    tysdkn_tv_unused.setText("未使用(" + unusedCoupons.size() + ")");
                    tysdkn_tv_have_used.setText("已使用(" + usedCoupons.size() + ")");
                    tysdkn_tv_have_expired.setText("已过期(" + expiredCoupons.size() + ")");
                    // Always returns to the unused tab after a load, whichever tab was open, and
                    // rebuilds currentCoupons from the refilled buckets.
                    select(UNUSED);
                } else {
                    tysdkn_tv_unused.setText("未使用(" + 0 + ")");
                    tysdkn_tv_have_used.setText("已使用(" + 0 + ")");
                    tysdkn_tv_have_expired.setText("已过期(" + 0 + ")");
                }
                // Both branches of the success path hide the progress bar; onFail hides it as
                // well.
                tysdkn_pb_discount.setVisibility(View.GONE);
            }

            @Override
            public void onFail(OnetError onetError) {
                // Shows the error message to the user through the base class show, which calls
                // AppUtils.show.
                show(onetError.getMsg());
                tysdkn_pb_discount.setVisibility(View.GONE);
            }
        });
        // Runs as soon as getMyCouponList returns, whether or not the callback has fired yet. The
        // refresh that shows the fetched data comes from select inside the callback.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Gives the fragment an empty argument Bundle and stores it in the static field before
     * returning it.
     */
    public static MyDiscountFragment newInstance(OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        myDiscountFragment = new MyDiscountFragment(onFragJumpListener);
        myDiscountFragment.setArguments(args);
        return myDiscountFragment;
    }

    /**
     * 时间格式转换
     */
    private String parseDate(String pre_data) {
        // Turns a "yyyy-MM-dd HH:mm:ss" string into "yyyy.MM.dd", dropping the time. If parsing
        // fails it returns null, and the concatenation in getView then prints the text null.
        String aa_date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        try {
            java.util.Date date = simpleDateFormat.parse(pre_data);
            aa_date = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aa_date;
    }


    /**
     * Resets all three tabs first, hiding the underlines and greying the labels, and then
     * highlights only the chosen tab. Without the reset, the previously chosen tab would stay
     * white.
     */
    private void select(int tab) {
        tysdkn_v_unused.setVisibility(View.GONE);
        tysdkn_v_have_used.setVisibility(View.GONE);
        tysdkn_v_have_expired.setVisibility(View.GONE);
        tysdkn_tv_unused.setTextColor(Color.parseColor("#FF6C7484"));
        tysdkn_tv_have_used.setTextColor(Color.parseColor("#FF6C7484"));
        tysdkn_tv_have_expired.setTextColor(Color.parseColor("#FF6C7484"));
        // Clearing before addAll makes a tab switch replace the shown coupons instead of appending
        // to them.
        currentCoupons.clear();
        switch (tab) {
            case UNUSED:
                tysdkn_v_unused.setVisibility(View.VISIBLE);
                tysdkn_tv_unused.setTextColor(Color.WHITE);
                currentCoupons.addAll(unusedCoupons);
                break;
            case HAVE_USED:
                tysdkn_v_have_used.setVisibility(View.VISIBLE);
                tysdkn_tv_have_used.setTextColor(Color.WHITE);
                currentCoupons.addAll(usedCoupons);
                break;
            case HAVE_EXPIRED:
                tysdkn_v_have_expired.setVisibility(View.VISIBLE);
                tysdkn_tv_have_expired.setTextColor(Color.WHITE);
                currentCoupons.addAll(expiredCoupons);
                break;
            default:
                break;

        }
        // Makes the ListView query getCount and getView again for the new contents of
        // currentCoupons.
        mAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment machinery adds the returned view
        // itself.
        View inflate = inflater.inflate(Ry.layout.tysdkn_fragment_my_discount, null, false);
        initView(inflate);
        return inflate;
    }

    /**
     * Orientation events from the base class have no effect on this screen.
     */
    @Override
    void onScreenOrientationChange(boolean isLandorientation) {

    }


    /**
     * Builds each row from currentCoupons by position. getItem and getItemId return placeholders,
     * so rows are looked up only through currentCoupons.
     */
    public class MAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return currentCoupons.size();
        }

        @Override
        public boolean isEnabled(int position) {
            // Returning false for every position makes no row clickable or selectable.
            return false;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("SimpleDateFormat")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Uses the view-holder pattern: a new row is inflated and its child views are cached
            // in its tag, while a recycled row reuses the cached holder.
            ViewHodler viewHodler = null;
            if (convertView == null) {
                viewHodler = new ViewHodler();
                convertView = View.inflate(getActivity(), Ry.layout.tysdkn_item_my_discount_desc, null);

                viewHodler.tysdkn_rl_my_coupon_bg = (RelativeLayout) convertView.findViewById(Ry.id.tysdkn_rl_my_coupon_bg);
                //折扣
                viewHodler.tysdkn_tv_my_coupon_value = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_my_coupon_value);
                //折
                viewHodler.tysdkn_tv_my_coupon_value_left = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_my_coupon_value_left);
                //倍
                viewHodler.tysdkn_tv_my_coupon_value_right = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_my_coupon_value_right);

                //折扣卷描述
                viewHodler.tysdkn_tv_my_coupon_condition = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_my_coupon_condition);
                //卡券标题
                viewHodler.tysdkn_tv_my_coupon_title = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_my_coupon_title);
                //卡券内容
                viewHodler.tysdkn_tv_my_coupon_conten = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_my_coupon_conten);
                //有效期
                viewHodler.tysdkn_tv_my_coupon_expired_date = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_my_coupon_expired_date);
                convertView.setTag(viewHodler);
            } else {
                viewHodler = (ViewHodler) convertView.getTag();
            }

            // position stays within currentCoupons, because getCount reports that list's size.
            DataBean couponItem = currentCoupons.get(position);

            //折  倍  两个字隐藏
            viewHodler.tysdkn_tv_my_coupon_value_left.setVisibility(View.GONE);
            // Both suffix labels are hidden before the switch, because a recycled row may still
            // show the suffix of its previous coupon type. Each case then shows only the suffix it
            // needs.
            viewHodler.tysdkn_tv_my_coupon_value_right.setVisibility(View.GONE);

            // Types 1 to 6 each set a background, a value and a description. Any other type leaves
            // those three as they were on the recycled row, or as the layout defaults on a new
            // row.
            switch (couponItem.getType()) {
                case 1: //首充
                    //折扣券背景
                    viewHodler.tysdkn_rl_my_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_yellow_discount_bg);
                    //折
                    viewHodler.tysdkn_tv_my_coupon_value_left.setVisibility(View.VISIBLE);
                    //折扣数字
                    viewHodler.tysdkn_tv_my_coupon_value.setText(couponItem.getValue()+"");
                    //折扣劵描述
                    viewHodler.tysdkn_tv_my_coupon_condition.setText("游戏首充券");
                    break;

                case 2: //交易补贴
                    //折扣券背景--蓝色
                    viewHodler.tysdkn_rl_my_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_blue_discount_bg);
                    //折
                    viewHodler.tysdkn_tv_my_coupon_value_left.setVisibility(View.VISIBLE);
                    //折扣数字
                    viewHodler.tysdkn_tv_my_coupon_value.setText(couponItem.getValue()+"");
                    //折扣劵描述
                    viewHodler.tysdkn_tv_my_coupon_condition.setText("交易补贴券");
                    break;

                // Renders exactly like type 2.
                case 3: //交易补贴
                    //折扣券背景--蓝色
                    viewHodler.tysdkn_rl_my_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_blue_discount_bg);
                    //折
                    viewHodler.tysdkn_tv_my_coupon_value_left.setVisibility(View.VISIBLE);
                    //折扣数字
                    viewHodler.tysdkn_tv_my_coupon_value.setText(couponItem.getValue()+"");
                    //折扣劵描述
                    viewHodler.tysdkn_tv_my_coupon_condition.setText("交易补贴券");
                    break;

                case 4: //积分券
                    //折扣券背景---绿色
                    viewHodler.tysdkn_rl_my_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_green_discount_bg);
                    //倍
                    viewHodler.tysdkn_tv_my_coupon_value_right.setVisibility(View.VISIBLE);
                    // Unlike the discount types, this type shows the "倍" suffix on the right
                    // instead of "折" on the left.
                    viewHodler.tysdkn_tv_my_coupon_value_right.setText("倍");
                    //倍数取整
                    viewHodler.tysdkn_tv_my_coupon_value.setText((int)couponItem.getValue()+"");
                    //折扣劵描述
                    viewHodler.tysdkn_tv_my_coupon_condition.setText("充值积分券");
                    break;

                case 5: //宇币抵扣
                    //折扣券背景--蓝色
                    viewHodler.tysdkn_rl_my_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_blue_discount_bg);
                    //折
                    viewHodler.tysdkn_tv_my_coupon_value_left.setVisibility(View.VISIBLE);
                    //折扣数字
                    viewHodler.tysdkn_tv_my_coupon_value.setText(couponItem.getValue()+"");
                    //折扣劵描述
                    viewHodler.tysdkn_tv_my_coupon_condition.setText("宇币抵扣券");
                    break;

                case 6: //充值抵扣
                    //折扣券背景--蓝色
                    viewHodler.tysdkn_rl_my_coupon_bg.setBackgroundResource(Ry.drawable.tysdkn_blue_discount_bg);
                    //折
                    viewHodler.tysdkn_tv_my_coupon_value_left.setVisibility(View.VISIBLE);
                    //折扣数字
                    viewHodler.tysdkn_tv_my_coupon_value.setText(couponItem.getValue()+"");
                    //折扣劵描述
                    viewHodler.tysdkn_tv_my_coupon_condition.setText("充值抵扣券");
                    break;

            }

            //转换时间格式
            viewHodler.tysdkn_tv_my_coupon_expired_date.setText("有效期:" + parseDate(couponItem.getStart_time()) + " - " + parseDate(couponItem.getEnd_time()));
            // Title, content and the validity range are set for every row, whatever its type.
            viewHodler.tysdkn_tv_my_coupon_title.setText(couponItem.getTitle());
            viewHodler.tysdkn_tv_my_coupon_conten.setText(couponItem.getContent());
            return convertView;
        }

        /**
         * The child views of one row, found once at inflation and kept in the row's tag.
         */
        class ViewHodler {
            RelativeLayout tysdkn_rl_my_coupon_bg ;
            //折扣额度
            TextView tysdkn_tv_my_coupon_value;
            //"折"字是否在
            TextView tysdkn_tv_my_coupon_value_left;
            //"倍"字是否在
            TextView tysdkn_tv_my_coupon_value_right;
            //卡券描述
            TextView tysdkn_tv_my_coupon_condition;
            //卡券标题
            TextView tysdkn_tv_my_coupon_title;
            //卡券内容
            TextView tysdkn_tv_my_coupon_conten;
            //卡券有效期
            TextView tysdkn_tv_my_coupon_expired_date;
        }
    }

}
