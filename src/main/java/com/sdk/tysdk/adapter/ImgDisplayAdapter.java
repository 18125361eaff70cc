/*
 * Supplies a PagerAdapter with one zoomable PhotoView per image URL in the list, each loaded
 * through HttpUtils.onNetAcition. Each page view is itself the key object returned from
 * instantiateItem. That is why isViewFromObject compares by identity and destroyItem removes the
 * object directly. Taps on any page are forwarded to a single listener that can be set or replaced
 * at any time.
 */
package com.sdk.tysdk.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.tysdk.ui.pv.PhotoView;
import com.sdk.tysdk.utils.HttpUtils;

import java.util.List;

public class ImgDisplayAdapter extends PagerAdapter {

    Activity mActivity;
    List<String> list;
    View.OnClickListener mOnClickListener;

    public ImgDisplayAdapter(List<String> list,Activity activity) {
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Holds because instantiateItem returns the very view it added to the container.
        return view == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        PhotoView imageView = new PhotoView(mActivity);

        HttpUtils.onNetAcition(imageView,list.get(position),2);

        container.addView(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time, so pages built before setOnClickListener
                // still forward taps once a listener is set.
                if (mOnClickListener !=null){
                    mOnClickListener.onClick(v);
                }
            }
        });
        return imageView;
    }


    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener =onClickListener;
    }
}
