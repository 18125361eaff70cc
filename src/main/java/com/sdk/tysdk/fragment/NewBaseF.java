/*
 * Abstract base for the SDK's fragments. It holds the listener that receives back and jump
 * requests, and it is registered with the default EventBus from onCreate until onDestroy. While
 * registered, each OrientationChange event is forwarded to the abstract onScreenOrientationChange.
 * Subclasses use onBack, onJump and show instead of talking to the host directly.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.event.OrientationChange;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.utils.AppUtils;

@SuppressLint("ValidFragment")
public abstract class NewBaseF extends Fragment {
    public OnFragJumpListener onFragJumpListener;
    public Context mContext;
    public String actionParam;
    public boolean isDestroy;

    public NewBaseF(OnFragJumpListener onFragJumpListener) {
        this.onFragJumpListener = onFragJumpListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On attach, the host context replaces the listener given to the constructor. A host that
        // does not implement OnFragJumpListener causes a RuntimeException.
        if (context instanceof OnFragJumpListener) {
            onFragJumpListener = (OnFragJumpListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public void onBack() {
        // onDetach sets the listener to null, so calls made after detachment do nothing.
        if (null != onFragJumpListener) {
            onFragJumpListener.OnBack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits event delivery to the fragment's
        // lifetime. The @Subscribe method onEvent below gives EventBus a method to register.
        EventBus.getDefault().register(this);
        mContext = getActivity();
    }

    @Override
    public void onDestroy() {
        isDestroy = true;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onFragJumpListener = null;
    }

    /**
     * Empty and does not call super, so nothing is written into outState here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Subscribe
    public void onEvent(OrientationChange event) {
        // The value passed is the negation of event.tag: a tag of true arrives as false.
        onScreenOrientationChange(!event.tag);
    }

    abstract void onScreenOrientationChange(boolean isLandorientation);

    public void onJump(NewBaseF fragment, String type, String param) {
        if (null != onFragJumpListener) {
            onFragJumpListener.OnJump(fragment, type, param);
        }
    }

    public void show(String msg) {
        AppUtils.show(getActivity(), msg);
    }
}
