/*
 * Shows a three-page welfare screen: a ViewPager holds gift, action and recharge-discount child
 * fragments, and three text tabs above it switch pages and mark the selected one. newInstance
 * stores an "action" string in the arguments, and onCreateView runs initView before initData,
 * because initData needs the pager and tab views that initView looks up. A page-change listener
 * routes both swipes and tab clicks through setPosition, so the tab highlight follows whichever
 * page is current. The jump listener given to the constructor is handed on to each child fragment.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.utils.DimensionUtil;
import com.sdk.tysdk.utils.Ry;
import com.fentato.sdk.TYRUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because the fragment is built through a constructor that takes a
 * listener rather than a no-argument one.
 */
@SuppressLint("ValidFragment")
public class CurrentGameFragment extends NewBaseF {
    public static final String TAG = CurrentGameFragment.class.getSimpleName();
    /**
     * Holds the three child pages in tab order: index 0 gift, 1 action, 2 recharge discount. The
     * adapter and setPosition both rely on this order.
     */
    private List<Fragment> fragmentList;
    private ViewPager viewPager;
    private int currentIndex;
    private TextView tysdkn_welfare_gift_tv;
    private TextView tysdkn_welfare_action_tv;
    private TextView tysdkn_welfare_coupon_tv;
    private ImageView tysdkn_welfare_tab_line_iv;
    private ImageView tysdkn_welfare_tab_line_iv1;
    private ImageView tysdkn_welfare_tab_line_iv2;
    private int screenWidth;
    /**
     * Set from TYRUtils.isLand in initData.
     */
    private boolean isLand;
    /**
     * Chooses the starting page and comes from the "action" argument written by newInstance.
     */
    private String action;

    public CurrentGameFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the root element's layout attributes are not applied
        // against any parent here.
        View view = inflater.inflate(Ry.layout.tysdkn_welfare_center_fragment, null, false);
        initView(view);
        initData();
        return view;
    }

    /**
     * 根据不同的模块进来的，指到对应的界面上
     */
    private void initData() {
        // getArguments is only filled when the fragment is created through newInstance.
        action = getArguments().getString("action");
        Log.e(TAG, "initData: " + action);
        //判断横竖屏
        isLand = TYRUtils.isLand(getActivity());

        fragmentList = new ArrayList<>();
        fragmentList.add(GiftFragment.newInstance(onFragJumpListener));
        fragmentList.add(ActionFragment.newInstance(onFragJumpListener));
        fragmentList.add(RechargeDiscountFra.newInstance(onFragJumpListener));

        // The adapter hands back the prebuilt instances from fragmentList, so its page count is
        // always the list size, three.
        FragmentStatePagerAdapter fragmentPagerAdapter = new FragmentStatePagerAdapter(
                getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

        };
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Runs for both swipes and tab clicks, since the tabs only call setCurrentItem.
                setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // For example, an action equal to RechargeDiscountFra.TAG moves the pager to page 2, and
        // the resulting onPageSelected highlights the coupon tab.
        if (action.equals(RechargeDiscountFra.TAG)) {
            viewPager.setCurrentItem(2);
        } else if (action.equals(ActionFragment.TAG)) {
            viewPager.setCurrentItem(1);
        }
        // The pager starts on page 0, so staying there fires no page-selected callback. This call
        // highlights the gift tab directly in the empty-action case.
        if (action.equals(""))
            setPosition(0);
    }

    @Override
    void onScreenOrientationChange(boolean isLandScape) {

    }

    /**
     * Stores the display width in screenWidth and sets the first tab underline to 16 dp, converted
     * to pixels. The layout-params cast assumes the underline sits inside a RelativeLayout.
     */
    private void initTabLineWidth() {
        final DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tysdkn_welfare_tab_line_iv
                .getLayoutParams();
        layoutParams.width = DimensionUtil.dip2px(getActivity(), 16);
        tysdkn_welfare_tab_line_iv.setLayoutParams(layoutParams);
    }

    /**
     * Looks up views and wires clicks only. It must run before initData uses viewPager.
     */
    private void initView(View mainView) {
        viewPager = mainView.findViewById(Ry.id.tysdkn_welfare_center_vp);
        RelativeLayout tysdkn_welfare_back_rl = mainView.findViewById(Ry.id.tysdkn_welfare_back_rl);
        tysdkn_welfare_tab_line_iv = mainView.findViewById(Ry.id.tysdkn_welfare_tab_line_iv);
        tysdkn_welfare_tab_line_iv1 = mainView.findViewById(Ry.id.tysdkn_welfare_tab_line_iv1);
        tysdkn_welfare_tab_line_iv2 = mainView.findViewById(Ry.id.tysdkn_welfare_tab_line_iv2);

        tysdkn_welfare_back_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        tysdkn_welfare_gift_tv = mainView.findViewById(Ry.id.tysdkn_welfare_gift_tv);
        tysdkn_welfare_gift_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        tysdkn_welfare_action_tv = mainView.findViewById(Ry.id.tysdkn_welfare_action_tv);
        tysdkn_welfare_action_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
        tysdkn_welfare_coupon_tv = mainView.findViewById(Ry.id.tysdkn_welfare_coupon_tv);
        tysdkn_welfare_coupon_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2);
            }
        });
    }

    /**
     * Use this factory rather than the constructor alone. The action value is stored under the
     * "action" key, which initData reads.
     */
    public static CurrentGameFragment newInstance(OnFragJumpListener onFragJumpListener, String action) {
        Bundle args = new Bundle();
        args.putString("action", action);
        CurrentGameFragment currentGameFragment = new CurrentGameFragment(onFragJumpListener);
        currentGameFragment.setArguments(args);
        return currentGameFragment;
    }

    /**
     * Puts all three tabs back to black 13sp text with hidden underlines, giving setPosition a
     * clean base.
     */
    private void resetTextView() {
        tysdkn_welfare_gift_tv.setTextColor(Color.BLACK);
        tysdkn_welfare_action_tv.setTextColor(Color.BLACK);
        tysdkn_welfare_coupon_tv.setTextColor(Color.BLACK);
        tysdkn_welfare_gift_tv.setTextSize(13);
        tysdkn_welfare_action_tv.setTextSize(13);
        tysdkn_welfare_coupon_tv.setTextSize(13);
        tysdkn_welfare_tab_line_iv.setVisibility(View.GONE);
        tysdkn_welfare_tab_line_iv1.setVisibility(View.GONE);
        tysdkn_welfare_tab_line_iv2.setVisibility(View.GONE);
    }

    /**
     * Resets every tab, then highlights only the tab at position with blue text and its underline.
     * A position outside 0–2 leaves all three tabs reset.
     */
    void setPosition(int position) {
        resetTextView();
        switch (position) {
            case 0:
                tysdkn_welfare_gift_tv.setTextColor(Color.parseColor("#30B8FF"));
                tysdkn_welfare_gift_tv.setTextSize(13);
                tysdkn_welfare_tab_line_iv.setVisibility(View.VISIBLE);
                break;
            case 1:
                tysdkn_welfare_action_tv.setTextColor(Color.parseColor("#30B8FF"));
                tysdkn_welfare_action_tv.setTextSize(13);
                tysdkn_welfare_tab_line_iv1.setVisibility(View.VISIBLE);
                break;
            case 2:
                tysdkn_welfare_coupon_tv.setTextColor(Color.parseColor("#30B8FF"));
                tysdkn_welfare_coupon_tv.setTextSize(13);
                tysdkn_welfare_tab_line_iv2.setVisibility(View.VISIBLE);
                break;
        }
    }
}
