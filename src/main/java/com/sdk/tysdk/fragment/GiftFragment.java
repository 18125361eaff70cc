/*
 * Hosts two gift tabs, one for gifts still to claim and one for gifts already claimed, and swaps a
 * child fragment inside the tysdkn_gift_fl container when a tab is tapped. switchFragment keeps
 * the visible child in currentFragment, and every tab handler depends on that to hide the old
 * child. The claim tab is shown when the view is built and again on every resume. When a
 * ReceiveEvent arrives, it opens a WebViewFragment for that event's url and title.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sdk.tysdk.event.ReceiveEvent;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.Ry;

@SuppressLint("ValidFragment")
public class GiftFragment extends NewBaseF {
    public final static String TAG = GiftFragment.class.getSimpleName();

    private TextView tysdkn_new_gift_gift_tv,//礼品（可领取）
            tysdkn_gift_received_tv;//已领取

    private ReceivedFragment receivedFragment;//已领取页面
    private NewGiftFragment giftFragment = new NewGiftFragment(onFragJumpListener);//待领取页面
    /**
     * Starts as a placeholder Fragment that is never added, so the first switchFragment call still
     * has a non-null object to hide.
     */
    private Fragment currentFragment = new Fragment();

    public GiftFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    private void initView(View contentView) {
        tysdkn_new_gift_gift_tv = (TextView) contentView.findViewById(Ry.id.tysdkn_new_gift_gift_tv);
        tysdkn_gift_received_tv = (TextView)contentView.findViewById(Ry.id.tysdkn_gift_received_tv);

        switchFragment(giftFragment);
        tysdkn_new_gift_gift_tv.setOnClickListener(new View.OnClickListener() {//待领取
            @Override
            public void onClick(View v) {
                showNewGifts();
            }
        });

        tysdkn_gift_received_tv.setOnClickListener(new View.OnClickListener() {//已经领取
            @Override
            public void onClick(View v) {
                // Builds a new ReceivedFragment on each tap, so isAdded is false and
                // switchFragment takes the add branch each time.
                receivedFragment = new ReceivedFragment(onFragJumpListener);
                switchFragment(receivedFragment);
                // These four calls swap the two tabs' backgrounds and text colours so the claimed
                // tab looks selected.
                tysdkn_gift_received_tv.setBackgroundResource(Ry.drawable.tysdkn_bg_left_blue1);
                tysdkn_new_gift_gift_tv.setBackgroundResource(Ry.drawable.tysdkn_bg_right_black1);
                tysdkn_new_gift_gift_tv.setTextColor(Color.parseColor("#30B8FF"));
                tysdkn_gift_received_tv.setTextColor(Color.parseColor("#ffffff"));
            }
        });
    }

    public static GiftFragment newInstance(OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        GiftFragment fragment = new GiftFragment(onFragJumpListener);
        // The arguments Bundle is empty, and only the listener passed to the constructor carries
        // state.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs an attached activity. A fragment that is not attached yet is added to the container,
     * and one already attached is shown. In both cases the previous child is hidden.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            fragmentTransaction
                    .hide(currentFragment)
                    .add(Ry.id.tysdkn_gift_fl, fragment)
                    .commit();
        } else {
            fragmentTransaction
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
        }
        // Must be updated after commit so the next switch hides this child.
        currentFragment = fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(Ry.layout.tysdkn_gift_fragment,null,false);
        initView(contentView);
        // The static flag is cleared each time this view is inflated.
        TYAppService.isShowGiftRed = false;
        return contentView;
    }
    //接收消息的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveEvent msg) {
        // Runs on the main thread for each ReceiveEvent delivered to this subscriber, and jumps to
        // a web page built from the event's url and title.
        WebViewFragment fragment = WebViewFragment.newInstance(msg.url,msg.title,onFragJumpListener);
        onJump(fragment, WebViewFragment.TAG, "");
    }

    @Override
    void onScreenOrientationChange(boolean isLandscape) {

    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so each resume adds a fresh NewGiftFragment and hides
        // the one added before it.
        showNewGifts();
    }

    /** 待领取: 新建礼包列表并选中其标签 */
    private void showNewGifts() {
        // A new instance is never added, so switchFragment always adds it rather than re-showing
        // an old list.
        giftFragment = new NewGiftFragment(onFragJumpListener);
        switchFragment(giftFragment);
        tysdkn_new_gift_gift_tv.setTextColor(Color.parseColor("#ffffff"));
        tysdkn_gift_received_tv.setTextColor(Color.parseColor("#30B8FF"));
        tysdkn_new_gift_gift_tv.setBackgroundResource(Ry.drawable.tysdkn_bg_left_blue2);
        tysdkn_gift_received_tv.setBackgroundResource(Ry.drawable.tysdkn_bg_right_black2);
    }
}
