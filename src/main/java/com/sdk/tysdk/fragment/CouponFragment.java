/*
 * Shows the coupon page by inflating its layout with no parent and without attaching it, and it
 * keeps no state of its own.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.utils.Ry;

/**
 *优惠券页面
 */
@SuppressLint("ValidFragment")
public class CouponFragment extends NewBaseF {
    public CouponFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(Ry.layout.tysdkn_coupon_fragment,null ,false);
    }

    /**
     * Rotation needs no handling here, so this method is empty.
     */
    @Override
    void onScreenOrientationChange(boolean isLandscape) {

    }
}
