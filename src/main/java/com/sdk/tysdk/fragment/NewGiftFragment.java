/*
 * Lists the gifts the user can still claim. onCreateView sets up the list with an adapter over
 * dataList and then calls initData. initData fetches the gift list and keeps items whose start
 * time DateUtil.isExpired reports as passed and whose hasgetgift is empty. It then sorts recharge
 * gifts first and flags the first item of each group to show a label. Every NewGiftEvent repeats
 * the whole fetch.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sdk.tysdk.adapter.NewGiftAdapter;
import com.sdk.tysdk.bean.GiftListBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.event.NewGiftEvent;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.DateUtil;
import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@SuppressLint("ValidFragment")
public class NewGiftFragment extends NewBaseF {
    private ListView tysdkn_new_gift_lv;
    private ProgressBar tysdkn_new_gift_pb;
    private ArrayList<GiftListBean.DatalistBean> dataList;
    private NewGiftAdapter adapter;

    private LinearLayout tysdkn_new_gift_nothing_ll;
    /**
     * Set by filterGiftListBeanDatalistBean to the index just before the first non-recharge gift.
     */
    private int tag;

    public NewGiftFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(Ry.layout.tysdkn_new_gift_fragment, null, false);
        initView(inflate);
        initData();
        return inflate;
    }

    private void initView(View view) {
        tysdkn_new_gift_pb = (ProgressBar) view.findViewById(Ry.id.tysdkn_new_gift_pb);
        tysdkn_new_gift_lv = (ListView) view.findViewById(Ry.id.tysdkn_new_gift_lv);
        tysdkn_new_gift_pb.setVisibility(View.VISIBLE);

        tysdkn_new_gift_nothing_ll = (LinearLayout) view.findViewById(Ry.id.tysdkn_new_gift_nothing_ll);

        dataList = new ArrayList<>();
        // initData changes dataList in place and then calls notifyDataSetChanged.
        adapter = new NewGiftAdapter(getActivity(), dataList);
        tysdkn_new_gift_lv.setAdapter(adapter);
    }



    private void initData() {
        NetHandler.getGiftList(TYAppService.appid, TYAppService.token, new NewNetCallBack<GiftListBean>() {
            @Override
            public void onSuccess(GiftListBean result) {
                // Clearing first keeps a reload triggered by NewGiftEvent from adding the same
                // gifts twice.
                dataList.clear();
                for (GiftListBean.DatalistBean datalistBean: result.getDatalist()) {
                        // A gift is kept only when both tests pass. Gifts whose start time has not
                        // passed, and gifts whose hasgetgift is anything other than an empty
                        // string, are dropped.
                        if (DateUtil.isExpired(datalistBean.getStart_time())&&datalistBean.getHasgetgift().equals("")){
                            dataList.add(datalistBean);
                        }
                }
                // Sorting and labelling run only when at least one gift survives the filter.
                // Otherwise the empty-state layout is shown.
                if (dataList.size()>0){
                    giftSort();
                    filterGiftListBeanDatalistBean();
                }else{
                    tysdkn_new_gift_nothing_ll.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                tysdkn_new_gift_pb.setVisibility(View.GONE);
            }

            @Override
            public void onFail(OnetError onetError) {
                // On failure the server's message is shown.
                show(onetError.getMsg());
            }
        });
    }

    private void giftSort(){
        Collections.sort(dataList, new Comparator<GiftListBean.DatalistBean>() {
            @Override
            public int compare(GiftListBean.DatalistBean lhs, GiftListBean.DatalistBean rhs) {
                // Orders gifts by descending is_recharge_gift, so a flag of 1 comes before 0.
                // Collections.sort is stable, so items keep their received order within each
                // group.
                return rhs.getIs_recharge_gift()-lhs.getIs_recharge_gift();
            }
        });
    }


    /**
     * 给第一个充值礼包和第一个非充值礼包显示标签，并记录非充值礼包起始位置的前一位
     */
    public void filterGiftListBeanDatalistBean() {
        // Each label flag turns true at most once, so at most two items get a label. For flags
        // [1,1,0,0], items 0 and 2 are labelled and tag becomes 1. With no recharge gifts, item 0
        // is labelled and tag becomes -1. With no ordinary gifts, tag keeps its previous value.
        boolean rechargeLabelShown = false;
        boolean ordinaryLabelShown = false;

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getIs_recharge_gift() == 1) {
                if (!rechargeLabelShown) {
                    rechargeLabelShown = !rechargeLabelShown;
                    dataList.get(i).setShowLable(true);
                }
            } else {
                if (!ordinaryLabelShown) {
                    tag = i - 1;
                    ordinaryLabelShown = !ordinaryLabelShown;
                    dataList.get(i).setShowLable(true);
                }
            }
        }
    }


    /**
     * Orientation events from the base class have no effect on this screen.
     */
    @Override
    void onScreenOrientationChange(boolean isLandorientation) {

    }

    /**
     * Delivered on the main thread. Each event refetches and rebuilds the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewGiftEvent event) {
        initData();
    }

}
