/*
 * Shows a paged list of tradeable game accounts fetched from the server, sortable by the new, low
 * or high type, with pull-to-refresh and load-more. Tab taps go through select, which resets the
 * page and the list and then triggers refreshData. The pull layout calls onRefresh and onLoadMore,
 * and both paths end in initData, which issues one NetHandler.getRolrTrade request for 20 rows of
 * the current page. The isRequst flag is set before a request and cleared in either callback, and
 * while it is set, taps and pulls are ignored. Taps on a row or on the open-app button pass a JSON
 * payload to AppUtils.newOpenApp.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.StartAppJson;
import com.sdk.tysdk.bean.TradeShouyeBean;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.ui.view.PullToRefreshLayout;
import com.sdk.tysdk.ui.view.PullableListView;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.JsonUtil;
import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;
import java.util.List;

/** 
 * 交易账号
 */

@SuppressLint("ValidFragment")
public class AccountTradeFra extends NewBaseF implements PullToRefreshLayout.OnRefreshListener {

	/**
	 * Decides in onSuccess whether fetched rows replace the list (refresh) or are appended to it
	 * (LoadMore).
	 */
	enum RequestMode{
		LoadMore,refresh;
	}
	private RequestMode CURRENT_MODE;
	public static final String TAG = AccountTradeFra.class.getSimpleName();
	public static final String LOW="low";
	public static final String HIGH="high";
	public static final String NEW="new";
	/**
	 * Zero-based page index sent to the server; loadMore increments it before each request.
	 */
	int page=0;
	private boolean isNomore;
	/**
	 * True from the start of a request until its callback runs; select, onRefresh and onLoadMore
	 * all check it, so only one request is in flight at a time.
	 */
	private boolean isRequst;
	/**
	 * Starts as the empty string in initView, so the first select(NEW) sees a change and loads.
	 */
	private String mType;
	/**
	 * Page size, sent as the request's length parameter.
	 */
	private int length=20;
	List<TradeShouyeBean.Roledeallist> list=new ArrayList<>();
	private PullToRefreshLayout pullToRefreshLayout;
	private PullableListView tysdkn_list_account_trade;
	private LinearLayout mNotdata;
	/**
	 * Tells the callbacks which finish method of the pull layout to call; when false, they treat
	 * the request as a load-more.
	 */
	private boolean isRefresh=false;
	private boolean isLoadMore=false;
	private ProgressBar tysdkn_progressbar;
	private TextView tysdkn_tv_type_new;
	private TextView tysdkn_tv_type_low;
	private TextView tysdkn_tv_type_high;
	private TextView tysdkn_tv_open_app;
	
	
	public AccountTradeFra(OnFragJumpListener listener) {
		super(listener);
	}

	public static AccountTradeFra newInstance(OnFragJumpListener listener) {
		Bundle args = new Bundle();
		AccountTradeFra fragment = new AccountTradeFra(listener);
		fragment.setArguments(args);
		return fragment;
	}

	@Override 
	@Nullable
	public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
		View mView = inflater.inflate(Ry.layout.tysdkn_account_trade_fra, null,false);
			initView(mView);
		return mView;
	}


	private AccountListAdapter accountListAdapter;
	private void initView(View v) {
		tysdkn_list_account_trade = (PullableListView) v.findViewById(Ry.id.tysdkn_list_account_trade);
		mNotdata = (LinearLayout) v.findViewById(Ry.id.tysdkn_ll_nothing);
		tysdkn_progressbar = (ProgressBar) v.findViewById(Ry.id.tysdkn_progressbar);
		
		tysdkn_tv_type_new = (TextView) v.findViewById(Ry.id.tysdkn_tv_type_new);
		tysdkn_tv_open_app = (TextView) v.findViewById(Ry.id.tysdkn_tv_open_app);
		pullToRefreshLayout = (PullToRefreshLayout) v.findViewById(Ry.id.tysdkn_refresh_view);
		
		tysdkn_tv_type_new.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				select(NEW);
			}
		});
		
		tysdkn_tv_type_low = (TextView) v.findViewById(Ry.id.tysdkn_tv_type_low);
		tysdkn_tv_type_low.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				select(LOW);
			}
		});
		
		tysdkn_tv_type_high = (TextView) v.findViewById(Ry.id.tysdkn_tv_type_high);
		tysdkn_tv_type_high.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				select(HIGH);
			}
		});
		
		
		// Sends a StartAppJson naming activity TradeFabuACT and carrying the current uid as a
		// string, serialized to JSON, to AppUtils.newOpenApp.
		tysdkn_tv_open_app.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				StartAppJson json = new StartAppJson();
				json.setActivity("TradeFabuACT");
				json.setUid(TYAppService.tyuserinfo.getUid()+"");
				String toJson = JsonUtil.parseBeanToJson(json);
				AppUtils.newOpenApp(getActivity(),toJson);
			}
		});
		
		accountListAdapter = new AccountListAdapter();
		tysdkn_list_account_trade.setAdapter(accountListAdapter);

		pullToRefreshLayout.setOnRefreshListener(this);
		// Empty, so the select call below always differs from mType and triggers the first load of
		// the NEW list.
		mType="";
		select(NEW);
	}
	
	/**
	 * Switches the sort type and reloads from page 0. Tapping the tab that is already selected
	 * does nothing, and any tap during a request only shows a toast.
	 */
	private void select(String type){
		if (isRequst) {
			show("亲不要点太快了。");
			return;
		}
		if (!mType.equals(type)) {
			mType=type;
			// All three tabs turn grey first and then the matching one turns white, so exactly one
			// stays highlighted.
			tysdkn_tv_type_new.setTextColor(Color.parseColor("#999999"));
			tysdkn_tv_type_low.setTextColor(Color.parseColor("#999999"));
			tysdkn_tv_type_high.setTextColor(Color.parseColor("#999999"));
			switch (type) {
			case NEW:
				tysdkn_tv_type_new.setTextColor(Color.WHITE);
				break;
			case LOW:
				tysdkn_tv_type_low.setTextColor(Color.WHITE);
				break;
			case HIGH:
				tysdkn_tv_type_high.setTextColor(Color.WHITE);
				break;
			default:
				break;
			}
			// Clearing before the request keeps rows of the old type from showing while the new
			// type loads.
			page=0;
			if (list!=null) {
				list.clear();
			}
			CURRENT_MODE =RequestMode.refresh;
			// The null argument goes unused: refreshData passes the field pullToRefreshLayout on
			// to initData.
			onRefresh(null);
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		if (!isRequst) {
			refreshData();
		}
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		if (!this.isRequst) {
			loadMore();
		}
	}

	/**
	 * Advances page before requesting; onFail steps it back, so a retry after a failed load-more
	 * asks for the same page again.
	 */
	private void loadMore() {
		CURRENT_MODE = RequestMode.LoadMore;
		isLoadMore=true;
		page+=1;
		initData(page, pullToRefreshLayout);
	}

	/**刷新数据*/
	private void refreshData() {
		// Shows the spinner and sets the request and refresh flags before the call, so the
		// callbacks know to call refreshFinish.
		tysdkn_progressbar.setVisibility(View.VISIBLE);
		CURRENT_MODE = RequestMode.refresh;
		isRequst=true;
		isRefresh=true;
		page=0;
		initData(page, pullToRefreshLayout);
	}
	
	
	/**
	 * Requests one page of trades for mType with length 20. The page parameter is captured so
	 * onFail can restore the field to page - 1: a failed load of page 3 leaves page at 2.
	 */
	private void initData(final int page,final PullToRefreshLayout pullToRefreshLayout) {
		isRequst=true;
		mNotdata.setVisibility(View.GONE);
		NetHandler.getRolrTrade(TYAppService.token, mType, length+"", page+"", TYAppService.appid, "1", new NewNetCallBack<TradeShouyeBean>() {

			@Override
			public void onFail(OnetError msg) {
				tysdkn_progressbar.setVisibility(View.GONE);
				isRequst=false;
				// Finishes whichever gesture started the request, passing 1 here and 0 in
				// onSuccess.
				if (isRefresh) {
					isRefresh=false;
					pullToRefreshLayout.refreshFinish(1);
				}else {
					isLoadMore=false;
					AccountTradeFra.this.page=page-1;
					pullToRefreshLayout.loadmoreFinish(1);
				}
				show(msg.getMsg().trim());
				// The empty view is shown on every failure, even when earlier rows are still
				// listed.
				mNotdata.setVisibility(View.VISIBLE);
			}

			@Override
			public void onSuccess(TradeShouyeBean shouyeBanner) {
				tysdkn_progressbar.setVisibility(View.GONE);
				isRequst=false;
				if (isRefresh) {
					isRefresh=false;
					pullToRefreshLayout.refreshFinish(0);
				}else {
					isLoadMore=false;
					pullToRefreshLayout.loadmoreFinish(0);
				}
				List<TradeShouyeBean.Roledeallist> gridBean = shouyeBanner.getRoledeallist();
				if (gridBean==null || gridBean.size()<=0) {
					// Both halves of this test reduce to the list being empty. An empty reply
					// shows the empty view when no rows are held; otherwise the earlier rows stay
					// and a no-more toast appears.
					if ((page==0 && list.size() == 0) || (page!=0&&list.size()==0)) {
						if (mNotdata!=null) {
							mNotdata.setVisibility(View.VISIBLE);
						}
					}else {
						show("没有更多数据");
						isNomore=true;
					}
					return;
				}
				// Load-more appends to the existing rows, while a refresh replaces them; this also
				// covers a pull-to-refresh that did not go through select.
				if (CURRENT_MODE ==RequestMode.LoadMore) {
					list.addAll(gridBean);
					accountListAdapter.notifyDataSetChanged();
					isNomore=false;
				}else {
					list.clear();
					list.addAll(gridBean);
					accountListAdapter.notifyDataSetChanged();
				}
				
			}
		});
	}

	@Override
	void onScreenOrientationChange(boolean isLandorientation) {
	}

	/**
	 * Adapter over the fragment's shared list; every row is inflated fresh and bound from
	 * list.get(position).
	 */
	private class AccountListAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			if (list==null) {
				return 0;
			}else {
				return list.size();
			}
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}


		

		class VH {
			ImageView tysdkn_iv_trade_icon;
			TextView tysdkn_tv_trade_title;
			TextView tysdkn_tv_trade_desc;
			TextView tysdkn_tv_price;
			RelativeLayout tysdkn_rl_trade;
		}
		/**
		 * Rows are not enabled as list items, so taps are handled only by the click listener on
		 * each row's tysdkn_rl_trade layout.
		 */
		@Override
		public boolean isEnabled(int position) {
			return false;
		}

		@Override
		public View getView(final int position,View convertView,ViewGroup parent) {
			VH vh=null;
			if (vh!=null) {
				vh=(VH) convertView.getTag();
			}else {
				vh=new VH();
				convertView=View.inflate(getActivity(), Ry.layout.tysdkn_account_trade_item, null);
				vh.tysdkn_iv_trade_icon = (ImageView) convertView.findViewById(Ry.id.tysdkn_iv_trade_icon);
				vh.tysdkn_rl_trade = (RelativeLayout) convertView.findViewById(Ry.id.tysdkn_rl_trade);
				vh.tysdkn_tv_price = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_price);
				vh.tysdkn_tv_trade_desc = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_trade_desc);
				vh.tysdkn_tv_trade_title = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_trade_title);
				convertView.setTag(vh);
			}
			final TradeShouyeBean.Roledeallist gridBean = list.get(position);
			if (gridBean==null) {
				return convertView;
			}
			// The icon's tag records the image URL, a placeholder is shown, and
			// HttpUtils.onNetAcition then loads that URL into the view.
			vh.tysdkn_iv_trade_icon.setTag(gridBean.getImage());
			vh.tysdkn_iv_trade_icon.setImageResource(Ry.drawable.tysdkn_refreshing);
			if (vh.tysdkn_iv_trade_icon.getTag().equals(gridBean.getImage())) {
				HttpUtils.onNetAcition(vh.tysdkn_iv_trade_icon, gridBean.getImage(),6);
			}
			vh.tysdkn_tv_trade_title.setText(gridBean.getTitle());
			vh.tysdkn_tv_trade_desc.setText(gridBean.getContent());
			vh.tysdkn_tv_price.setText("￥"+gridBean.getBuyer_price());

			// Reads the order id from list at click time and passes it as value1, with activity
			// TradeGameIdDetailAct and the uid, to AppUtils.newOpenApp.
			vh.tysdkn_rl_trade.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StartAppJson json = new StartAppJson();
					json.setActivity("TradeGameIdDetailAct");
					json.setValue1(list.get(position).getOrder_id());
					json.setUid(TYAppService.tyuserinfo.getUid()+"");
					String toJson = JsonUtil.parseBeanToJson(json);
					AppUtils.newOpenApp(getActivity(),toJson);
				}
			});
			return convertView;
		}
	}
	
}
