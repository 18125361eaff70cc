/*
 * Shows a swipeable pager of image URLs passed as arguments, starting at a chosen index. A
 * "current/total" counter is kept in sync with the selected page, and a tap on any image goes
 * back.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdk.tysdk.adapter.ImgDisplayAdapter;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;

/**
 * 图目浏览
 */

@SuppressLint("ValidFragment")
public class ImgeBrowseFragment extends NewBaseF {

    public final static String TAG = ImgeBrowseFragment.class.getSimpleName();


    public ImgeBrowseFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    /**
     * position is zero-based and should lie within imgs. Only fragments created here have the
     * "imgs" and "position" arguments that onCreateView reads.
     */
    public static ImgeBrowseFragment newInstance(ArrayList<String> imgs, int position, OnFragJumpListener onFragJumpListener) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putStringArrayList("imgs", imgs);
        ImgeBrowseFragment fragment = new ImgeBrowseFragment(onFragJumpListener);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    void onScreenOrientationChange(boolean isLandscape) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are null unless the fragment was built through newInstance.
        Bundle bundle = getArguments();
        int position = bundle.getInt("position");
        final ArrayList<String> imgs = bundle.getStringArrayList("imgs");
        View view = inflater.inflate(Ry.layout.tysdkn_imge_f,null,false);
        ViewPager vp = (ViewPager) view.findViewById(Ry.id.tysdkn_imgs_vp);
        final TextView tv = (TextView) view.findViewById(Ry.id.tysdkn_imgs_tv);
        ImgDisplayAdapter adapter = new ImgDisplayAdapter(imgs, getActivity());
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);
        // The counter is one-based. For example, position 2 with 5 images shows "3/5", and an
        // empty list with position 0 shows "1/0".
        tv.setText(position+1+"/"+imgs.size());
        vp.setCurrentItem(position);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Receives the zero-based index of the newly selected page, so swiping to the
                // first page shows "1/n".
                tv.setText(position+1+"/"+imgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        // A clickable root consumes touches that would otherwise reach views beneath this
        // fragment.
        view.setClickable(true);
        return view;
    }
}
