/*
 * Lists activity entries from the server and opens a tapped entry's URL in a WebViewFragment. The
 * list view and ActionAdapter share dataList, which initData refills on every onResume from
 * NetHandler.getActiveListUrl. onClick is the adapter's callback and pushes the web page through
 * onJump.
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

import com.sdk.tysdk.adapter.ActionAdapter;
import com.sdk.tysdk.bean.ActionListBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ActionFragment extends NewBaseF implements ActionAdapter.ItemOnClick {
	public static final String TAG = ActionFragment.class.getSimpleName();
	private ListView tysdkn_action_lv;
	private LinearLayout tysdkn_ll_nothing;
	private List<ActionListBean.ListBean> dataList;
	private ActionAdapter actionAdapter;

	public ActionFragment(OnFragJumpListener listener) {
		super(listener);
	}

	public static ActionFragment newInstance(OnFragJumpListener listener) {
		Bundle args = new Bundle();
		ActionFragment fragment = new ActionFragment(listener);
		fragment.setArguments(args);
		return fragment;
	}

	@Override 
	@Nullable
	public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
		View mView = inflater.inflate(Ry.layout.tysdkn_action_fragment, null,false);
		initView(mView);
		return mView;
	}

	/**
	 * Creates dataList once here; initData only clears and refills this same instance, which the
	 * adapter holds.
	 */
	private void initView(View v) {
		tysdkn_action_lv = (ListView) v.findViewById(Ry.id.tysdkn_action_lv);
		tysdkn_ll_nothing = (LinearLayout) v.findViewById(Ry.id.tysdkn_ll_nothing);
		dataList = new ArrayList<>();
		actionAdapter = new ActionAdapter(getActivity(), dataList,this);
		tysdkn_action_lv.setAdapter(actionAdapter);
	}

	/**
	 * A failed request leaves the current rows untouched.
	 */
	private void initData() {
		NetHandler.getActiveListUrl(new NewNetCallBack<ActionListBean>() {
			@Override
			public void onFail(OnetError msg) {
			}

			@Override
			public void onSuccess(ActionListBean response) {
				dataList.clear();
				if (response!=null) {
					List<ActionListBean.ListBean> news_list = response.getRebate_list();
					
					// The first rebate entry gets stattt 1 and, below, the first news entry gets
					// stattt 2, so the two groups carry different markers once merged into one
					// list.
					if (news_list!=null && news_list.size()>0) {
						ActionListBean.ListBean listBean = news_list.get(0);
						listBean.stattt=1;
						news_list.set(0, listBean);
					}
					
					List<ActionListBean.ListBean> notice_list = response.getNews_list();
					if (notice_list!=null && notice_list.size()>0) {
						ActionListBean.ListBean listBean2 = notice_list.get(0);
						listBean2.stattt=2;
						notice_list.set(0, listBean2);
					}
					
					// Rebate entries come first in dataList and news entries after them; a null
					// group is skipped.
					if (news_list!=null) {
						dataList.addAll(news_list);
					}
					if (notice_list!=null) {
						dataList.addAll(notice_list);
					}
				}else {
					// A null response leaves dataList empty and shows the nothing view.
					tysdkn_ll_nothing.setVisibility(View.VISIBLE);
				}
				actionAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	void onScreenOrientationChange(boolean isLandorientation) {
	}

	@Override
	public void onClick(String url) {
		// Opens the tapped URL with the fixed title 活动详情, passing the same jump listener on to the
		// new fragment.
		onJump(WebViewFragment.newInstance(url , "活动详情" , onFragJumpListener) , WebViewFragment.TAG, "");
	}

	/**
	 * Loading here refreshes the list each time the fragment resumes, including its first display.
	 */
	@Override
	public void onResume() {
		super.onResume();
		initData();
	}
}
