package com.sdk.tysdk.ui.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sdk.tysdk.bean.NewInitSdkBean;
import com.sdk.tysdk.ui.TYActivity;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;
import java.util.List;

/**
 * 退出框的轮播图：显示初始化下发的 backconfig 中带图片的项，点击打开其网页
 */
public class SlideShowView extends FrameLayout {
    private static final long SLIDE_TIME = 3000;

    public Activity mActivity;
    private final List<NewInitSdkBean.IndexconfigBean> banners = new ArrayList<>();
    private ViewPager viewPager;

    private final Runnable slideTask = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % banners.size());
            postDelayed(this, SLIDE_TIME);
        }
    };

    public SlideShowView(Context context) {
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(Ry.layout.tysdkn_ssv, this, true);
        viewPager = (ViewPager) findViewById(Ry.id.viewPager);
        NewInitSdkBean initSdkBean = TYAppService.sNewInitSdkBean;
        if (initSdkBean != null && initSdkBean.backconfig != null) {
            for (NewInitSdkBean.IndexconfigBean bean : initSdkBean.backconfig) {
                if (bean != null && !TextUtils.isEmpty(bean.imgurl)) {
                    banners.add(bean);
                }
            }
        }
        if (banners.isEmpty()) {
            setVisibility(GONE);
        }
        viewPager.setAdapter(new BannerAdapter());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (banners.size() > 1) {
            postDelayed(slideTask, SLIDE_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(slideTask);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final NewInitSdkBean.IndexconfigBean bean = banners.get(position);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            HttpUtils.onNetAcition(imageView, bean.imgurl, 2);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActivity != null && !TextUtils.isEmpty(bean.httpurl)) {
                        TYActivity.newInstance(mActivity, bean.httpurl, bean.title);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
