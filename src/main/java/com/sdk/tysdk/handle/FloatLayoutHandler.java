/*
 * Binds the floating-menu panel: it fills a user header (avatar, nickname, balance) from the
 * static session in TYAppService, makes the header open the main UI, and backs a grid with a list
 * that a network call fills. The list `datas` is the same instance held by FloatAdapter, so the
 * network callback changes it in place and then notifies the adapter. Grid clicks come back
 * through onClick with an index that picks which fragment, toast or web view to open. Every index
 * except 5 first clears open dialogs.
 */
package com.sdk.tysdk.handle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.tysdk.adapter.FloatAdapter;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.QuickIconListBean;
import com.sdk.tysdk.bean.TYUserInfo;
import com.sdk.tysdk.fragment.ActionFragment;
import com.sdk.tysdk.fragment.AddIDFragment;
import com.sdk.tysdk.fragment.CurrentGameFragment;
import com.sdk.tysdk.fragment.PayTyFragment;
import com.sdk.tysdk.fragment.RechargeDiscountFra;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.run.OpenUIRun;
import com.sdk.tysdk.ui.FloatWindowView;
import com.sdk.tysdk.ui.TYActivity;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.ui.view.ImageViewPlus;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.Ry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FloatLayoutHandler implements FloatAdapter.ItemClick {

    private Activity mActivity;
    private FloatAdapter adapter;
    /**
     * Created in initView and handed to FloatAdapter, so it must be cleared and refilled rather
     * than replaced, or the adapter would keep showing the old list.
     */
    private List<QuickIconListBean.ListBean> datas;

    public FloatLayoutHandler(View root, Activity mActivity) {
        this.mActivity = mActivity;
        initView(root);
    }

    /**
     * Requests the quick icon list. On success the list is rebuilt from the response, entries
     * titled "超V会员" are dropped, and the adapter redraws. Failure leaves the list as it was, and
     * any exception inside the success path is printed and swallowed.
     */
    private void initData() {
        NetHandler.getQuickIconList(new NewNetCallBack<QuickIconListBean>() {
            @Override
            public void onSuccess(QuickIconListBean bean) {
                try {
                    // Clearing first makes a repeated request replace the items rather than append
                    // to them.
                    datas.clear();
                    if(bean.getList().size() > 0) {
                        datas.addAll(bean.getList());
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getTitle().equals("超V会员")) {
                                datas.remove(datas.get(i));
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(OnetError error) {

            }
        });
    }

    /**
     * Header setup depends on TYAppService.tyuserinfo. With no logged-in user it hides the
     * floating window and returns before the grid is set up, so datas and adapter stay unset in
     * that case.
     */
    private void initView(View rootview) {
        ImageViewPlus imageView = rootview.findViewById(Ry.id.tysdkn_user_img);
        TextView tv_mine_nick_name = rootview.findViewById(Ry.id.tysdkn_tv_mine_nick_name);
        RelativeLayout float_layout_rl = rootview.findViewById(Ry.id.tysdkn_float_layout_rl);
        TextView yubi_tv = rootview.findViewById(Ry.id.tysdkn_yubi_tv);
        float_layout_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogs.cleanDialog();
                // Posting to the main looper runs OpenUIRun on the UI thread whatever thread
                // delivers the click.
                new Handler(Looper.getMainLooper()).post(new OpenUIRun(mActivity));
            }
        });

        TYUserInfo tyUserInfo = TYAppService.tyuserinfo;
        if (tyUserInfo == null) {
            FloatWindowView.getInstance(mActivity).setVisibility(View.GONE);
            return;
        }
        FloatWindowView.getInstance(mActivity).setVisibility(View.VISIBLE);
        String avatar = tyUserInfo.getAvatar();    //用户头像
        // A non-empty avatar URL is loaded remotely through HttpUtils; an empty or null one shows
        // the default user-center drawable.
        if (!TextUtils.isEmpty(avatar)) {
            HttpUtils.onNetAcition(imageView, avatar, 2);
        }else{
            imageView.setImageResource(Ry.drawable.tysdkn_center_usercenter_fg);
        }

        tv_mine_nick_name.setText(tyUserInfo.getNickname()); //昵称
        BigDecimal useryb = TYAppService.usertyb;
        // The balance label is set only when a balance is known; otherwise it keeps the layout's
        // own text.
        if (useryb != null) {
            yubi_tv.setText("宇币: " + useryb.toString());
        }

        //功能GridView设置
        GridView mGridView = rootview.findViewById(Ry.id.tysdkn_float_layout_gv);
        // The list is created before initData and before the adapter, so the callback and the
        // adapter share one instance.
        datas = new ArrayList<>();
        initData();
        adapter = new FloatAdapter(mActivity, datas, this);
        mGridView.setAdapter(adapter);
    }


    /**
     * The index picks the destination. 1 to 4 and 7 switch TYActivity to a fragment tag, and 4 and
     * 7 also pass a second tag. 6 resets isYub and isBindPhone and opens the integral tips page
     * with the session token. 8 opens TYActivity with the item's own URL and purpose. Any other
     * index only closes dialogs.
     */
    @Override
    public void onClick(int index, String web_url, String be_used_for) {
        // Index 5 only shows a "not yet open" toast, so open dialogs are left in place for it.
        if (index != 5) {
            Dialogs.cleanDialog();
        }
        switch (index) {
            case 1:
                TYActivity.newInstanceSwitchFrg(mActivity, AddIDFragment.TAG, "");
                break;
            case 2:
                TYActivity.newInstanceSwitchFrg(mActivity, CurrentGameFragment.TAG, "");
                break;
            case 3:
                TYActivity.newInstanceSwitchFrg(mActivity, PayTyFragment.TAG, "");
                break;
            case 4:
                TYActivity.newInstanceSwitchFrg(mActivity, CurrentGameFragment.TAG, RechargeDiscountFra.TAG);
                break;
            case 5:
                Toast.makeText(mActivity, "暂未开放", Toast.LENGTH_SHORT).show();
                break;
            case 6:
                TYAppService.isYub = false;
                TYAppService.isBindPhone = false;
                Dialogs.showWebview(mActivity, "", TYAppService.sNewInitSdkBean.tips_integral, TYAppService.token);
                break;
            case 7:
                TYActivity.newInstanceSwitchFrg(mActivity, CurrentGameFragment.TAG, ActionFragment.TAG);
                break;
            case 8:
                TYActivity.newInstance(mActivity, web_url, be_used_for);
                break;
            default:
                break;
        }
    }
}
