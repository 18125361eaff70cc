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

import com.sdk.tysdk.adapter.ReceivedAdapter;
import com.sdk.tysdk.bean.MyGiftListBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 已领取的礼包
 */
@SuppressLint("ValidFragment")
public class ReceivedFragment extends NewBaseF {
    private ProgressBar tysdkn_progressbar;
    private LinearLayout tysdkn_ll_nothing;
    private ArrayList<MyGiftListBean.DatalistBean> dataList;
    private ReceivedAdapter adapter;

    public ReceivedFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(Ry.layout.tysdkn_received_fragment, null, false);
        initView(inflate);
        initData();
        return inflate;
    }

    private void initView(View view) {
        tysdkn_progressbar = (ProgressBar) view.findViewById(Ry.id.tysdkn_progressbar);
        tysdkn_ll_nothing = (LinearLayout) view.findViewById(Ry.id.tysdkn_ll_nothing);
        ListView listView = (ListView) view.findViewById(Ry.id.tysdkn_lv_cunhao_case);
        tysdkn_progressbar.setVisibility(View.VISIBLE);
        dataList = new ArrayList<>();
        adapter = new ReceivedAdapter(getActivity(), dataList);
        listView.setAdapter(adapter);
    }

    private void initData() {
        NetHandler.getMyGiftList(1, TYAppService.token, TYAppService.appid, new NewNetCallBack<MyGiftListBean>() {
            @Override
            public void onSuccess(MyGiftListBean result) {
                tysdkn_progressbar.setVisibility(View.GONE);
                dataList.clear();
                if (result != null && result.getDatalist() != null) {
                    dataList.addAll(result.getDatalist());
                }
                if (dataList.size() > 0) {
                    giftSort();
                    filterGiftListBeanDatalistBean();
                    tysdkn_ll_nothing.setVisibility(View.GONE);
                } else {
                    tysdkn_ll_nothing.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(OnetError onetError) {
                tysdkn_progressbar.setVisibility(View.GONE);
                tysdkn_ll_nothing.setVisibility(View.VISIBLE);
                show(onetError.getMsg());
            }
        });
    }

    /**
     * 充值礼包排在前面
     */
    private void giftSort() {
        Collections.sort(dataList, new Comparator<MyGiftListBean.DatalistBean>() {
            @Override
            public int compare(MyGiftListBean.DatalistBean lhs, MyGiftListBean.DatalistBean rhs) {
                return rhs.getIs_recharge_gift() - lhs.getIs_recharge_gift();
            }
        });
    }

    /**
     * 给第一个充值礼包和第一个非充值礼包显示标签
     */
    private void filterGiftListBeanDatalistBean() {
        boolean rechargeLabelShown = false;
        boolean ordinaryLabelShown = false;
        for (MyGiftListBean.DatalistBean bean : dataList) {
            if (bean.getIs_recharge_gift() == 1) {
                if (!rechargeLabelShown) {
                    rechargeLabelShown = true;
                    bean.setShowLable(true);
                }
            } else if (!ordinaryLabelShown) {
                ordinaryLabelShown = true;
                bean.setShowLable(true);
            }
        }
    }

    @Override
    void onScreenOrientationChange(boolean isLandorientation) {

    }
}
