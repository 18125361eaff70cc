/*
 * Shows two tabbed lists of game gifts: the current game's gifts the player can still claim, and
 * the gifts the player has already claimed. Each tab click starts a NetHandler request. The
 * request shows the progress bar, clears and refills a backing list, sorts recharge gifts
 * (is_recharge_gift == 1) ahead of ordinary ones, flags the first row of each group to show a
 * group label, and then notifies the matching adapter. Both adapters read giftDatas and
 * myGiftDatas directly, so these lists are state shared between the network callbacks and getView.
 * Claiming a gift goes through getGift, which shows the returned code and records a local claimed
 * flag that the rows read.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.tysdk.bean.GiftListBean;
import com.sdk.tysdk.bean.MyGiftListBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.DateUtil;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.JsonUtil;
import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Silences the lint check for fragments without a public no-argument constructor; the only
 * constructor here takes the jump listener.
 */
@SuppressLint("ValidFragment")
public class GiftCenterFra extends NewBaseF {
    /**
     * The listener is kept by NewBaseF and later passed on as onFragJumpListener to every
     * WebViewFragment this class opens.
     */
    public GiftCenterFra(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    /**
     * The simple class name, usable as a tag when this fragment is added or looked up.
     */
    public static final String TAG=GiftCenterFra.class.getSimpleName();
    /**
     * View references are bound once in initView; every network callback and both adapters touch
     * them, so they must not be used before onCreateView has run.
     */
    private ListView lv_current_game;
    private RelativeLayout rl_current_game;
    private RelativeLayout rl_cunhao_case;
    private ListView lv_cunhao_case;
    private TextView tv_current_game;
    private TextView tv_cunhao_case;
    private LinearLayout tysdkn_ll_nothing;

    /**
     * Cleared on each successful load of either tab.
     */
    private ArrayList<GiftListBean.DatalistBean> ordinaryGiftDatas=new ArrayList<>();
    /**
     * Backing list for myGiftAdapter. A successful load replaces it with the list taken from the
     * response, so the adapter reads whatever list object the bean returned.
     */
    private List<MyGiftListBean.DatalistBean> myGiftDatas=new ArrayList<>();
    private ProgressBar tysdkn_progressbar;
    private ArrayList<GiftListBean.DatalistBean> data;
    private boolean isGiftData;
    private boolean isShow;
    /**
     * Set to true when the current-game adapter renders the labelled first recharge row. Later
     * ordinary-label rows read it to decide whether they sit at the boundary between the two
     * groups.
     */
    private boolean giftAdapterIsRechargeGift;
    /**
     * Read when rendering the ordinary-gift label in the claimed list; rendering the labelled
     * recharge row assigns it false.
     */
    private boolean myGiftAdapterIsRechargeGift;
    /**
     * Index just before the first ordinary gift, written by the labelling pass. For example, with
     * recharge gifts at 0 and 1 and the first ordinary gift at 2 it becomes 1; if the list starts
     * with an ordinary gift it becomes -1.
     */
    private int tag;
    private int tag1;

    /**
     * The arguments Bundle is empty; the listener can only arrive through the constructor.
     */
    public static GiftCenterFra newInstance(OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        GiftCenterFra fragment =new GiftCenterFra(onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the caller's list reference as given.
     */
    public void setData(ArrayList<GiftListBean.DatalistBean> datas){
        this.data = datas;
    }

    /**
     * Orientation changes need no handling here.
     */
    @Override
    void onScreenOrientationChange(boolean isScreenOrientation) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView binds the views and starts the first network load, so a request is already
        // running when the view is returned.
        View view=inflater.inflate(Ry.layout.tysdkn_fragment_gift_center,null,false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rl_current_game = (RelativeLayout) view.findViewById(Ry.id.tysdkn_rl_current_game);
        rl_cunhao_case = (RelativeLayout) view.findViewById(Ry.id.tysdkn_rl_cunhao_case);
        tv_current_game = (TextView) view.findViewById(Ry.id.tysdkn_tv_current_game);
        tv_cunhao_case = (TextView) view.findViewById(Ry.id.tysdkn_tv_cunhao_case);
        lv_current_game = (ListView) view.findViewById(Ry.id.tysdkn_lv_current_game);
        lv_cunhao_case = (ListView) view.findViewById(Ry.id.tysdkn_lv_cunhao_case);
        tysdkn_ll_nothing = (LinearLayout)view.findViewById(Ry.id.tysdkn_ll_nothing);
        tysdkn_progressbar = (ProgressBar) view.findViewById(Ry.id.tysdkn_progressbar);
        // The empty-state layout stays hidden until a load finishes with nothing to show.
        tysdkn_ll_nothing.setVisibility(View.GONE);

        // Current-game tab: swaps the two tab drawables and colours to highlight itself, reloads
        // the gift list and hides the claimed-list container. The current-game container is only
        // made visible by a successful load that yields rows.
        tv_current_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_current_game.setBackgroundResource(Ry.drawable.tysdkn_bg_left_blue2);
                tv_cunhao_case.setBackgroundResource(Ry.drawable.tysdkn_bg_right_black2);
                tv_cunhao_case.setTextColor(Color.parseColor("#30B8FF"));
                tv_current_game.setTextColor(Color.parseColor("#ffffff"));
                getGiftListData();
                rl_cunhao_case.setVisibility(View.GONE);
            }
        });
        // Claimed-gifts tab: restyles the tabs; the load's success callback then hides the
        // current-game container and shows the claimed one.
        tv_cunhao_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_cunhao_case.setBackgroundResource(Ry.drawable.tysdkn_bg_left_blue1);
                tv_current_game.setBackgroundResource(Ry.drawable.tysdkn_bg_right_black1);
                tv_cunhao_case.setTextColor(Color.parseColor("#ffffff"));
                tv_current_game.setTextColor(Color.parseColor("#30B8FF"));
                getMyGiftListData();
            }
        });

        // The adapters are field initialisers, so they already exist here. Attaching them before
        // the first load ensures the later notifyDataSetChanged calls reach the lists.
        lv_current_game.setAdapter(giftAdapter);
        lv_cunhao_case.setAdapter(myGiftAdapter);
        initData();
    }

    /**
     * Only the current-game list is loaded at start, matching the tab that is highlighted first.
     */
    private void initData() {
        getGiftListData();//获取礼包数据
    }

    /**
     * 当前的礼包
     * 获取礼包列表
     *
     */
    private void getGiftListData(){
        // 开始请求网络
        tysdkn_ll_nothing.setVisibility(View.GONE);
        // The progress bar stays visible until one of the two callbacks hides it.
        tysdkn_progressbar.setVisibility(View.VISIBLE);
        NetHandler.getGiftList(TYAppService.appid, TYAppService.token, new NewNetCallBack<GiftListBean>(){

            @Override
            public void onFail(OnetError onetError) {
                // On failure the error message and the empty-state layout are shown; the lists
                // keep their previous contents.
                show(onetError.getMsg());
                tysdkn_progressbar.setVisibility(View.GONE);
                tysdkn_ll_nothing.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(GiftListBean giftListBean) {
                tysdkn_progressbar.setVisibility(View.GONE);
                // All three lists are cleared before refilling, so a repeated load does not
                // duplicate rows.
                giftDatas.clear();
                ordinaryGiftDatas.clear();
                sortGiftDatas.clear();

                // A gift is kept only when DateUtil.isExpired returns true for its start time and
                // its hasgetgift value equals the empty string, so gifts the server marks as
                // claimed are dropped here.
                for (GiftListBean.DatalistBean bean : giftListBean.getDatalist()) {
                    //判断礼包有没有领取过 并且判断时间是否有效
                    if(DateUtil.isExpired(bean.getStart_time()) && bean.getHasgetgift().equals("")){
                        giftDatas.add(bean);
                    }
                }

                // Sorting runs before labelling, so the first item of each group is the real
                // boundary. For example, [ordinary A, recharge B, recharge C] sorts to [B, C, A]
                // because the stable sort keeps B before C; then B and A get labels.
                if(giftDatas.size()>0){
                    rl_current_game.setVisibility(View.VISIBLE);
                    tysdkn_ll_nothing.setVisibility(View.GONE);
                    giftSort();
                    filterGiftListBeanDatalistBean();
                }else {
                    // The adapter is still notified below, so rows from an earlier load disappear
                    // because the list was cleared above.
                    tysdkn_ll_nothing.setVisibility(View.VISIBLE);
                }
                giftAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * 获取礼包列表
     * 已领取的礼包码
     */
    private void getMyGiftListData() {
        // 开始请求网络
        tysdkn_ll_nothing.setVisibility(View.GONE);
        // Same loading pattern as the current-game request: hide empty state, show progress, let
        // the callbacks hide it.
        tysdkn_progressbar.setVisibility(View.VISIBLE);
        NetHandler.getMyGiftList(1,TYAppService.token, TYAppService.appid, new NewNetCallBack<MyGiftListBean>() {
            @Override
            public void onFail(OnetError onetError) {
                // Failure leaves the containers as they were and shows the empty state plus the
                // message.
                tysdkn_progressbar.setVisibility(View.GONE);
                tysdkn_ll_nothing.setVisibility(View.VISIBLE);
                show(onetError.getMsg());
            }

            @Override
            public void onSuccess(MyGiftListBean myGiftListBean) {
                tysdkn_progressbar.setVisibility(View.GONE);
                // Success switches to the claimed-list container even when the result is empty;
                // the empty state then covers that case below.
                rl_current_game.setVisibility(View.GONE);
                tysdkn_ll_nothing.setVisibility(View.GONE);
                rl_cunhao_case.setVisibility(View.VISIBLE);
                myGiftDatas.clear();
                ordinaryGiftDatas.clear();
                // The bean is null-checked before its list is read; an empty list shows the
                // empty-state layout instead.
                if(myGiftListBean!=null && myGiftListBean.getDatalist().size()>0){
                    // Reassigning the field is enough for the adapter, since getCount and getView
                    // read myGiftDatas on every call.
                    myGiftDatas=myGiftListBean.getDatalist();
                    // Here the labels are assigned in the order received, and the list is sorted
                    // afterwards.
                    filterGiftListBeanDatalistBean1();
                    myGiftSort();
                }
                else {
                    tysdkn_ll_nothing.setVisibility(View.VISIBLE);
                }
                myGiftAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Scans myGiftDatas once and sets showLable on the first recharge gift and on the first
     * non-recharge gift it meets, recording tag1 for the latter. At most two items are flagged per
     * pass.
     */
    public void filterGiftListBeanDatalistBean1() {
        //前面加lable
        //设置标志位
        boolean zhibiao1 = false;
        boolean zhibiao2 = false;
        for (int i = 0; i < myGiftDatas.size(); i++) {
            //充值礼包
            if(myGiftDatas.get(i).getIs_recharge_gift()==1){
                if(!zhibiao1){
                    zhibiao1=true;
                    //充值礼包第一个位置增加label
                    myGiftDatas.get(i).setShowLable(true);
                }
                //普通礼包
            }else {
                if(!zhibiao2){
                    // With the first ordinary gift at index 3 this stores 2; at index 0 it stores
                    // -1.
                    tag1 = i-1;
                    zhibiao2=true;
                    //普通礼包第一个位置增加label
                    myGiftDatas.get(i).setShowLable(true);
                }
            }
        }
    }

    /**
     * The comparator returns o2 minus o1, so items with is_recharge_gift 1 come before those with
     * 0. Collections.sort is stable, so the response order is kept within each group.
     */
    private void myGiftSort() {
        //充值礼包排在前面
        Collections.sort(myGiftDatas, new Comparator<MyGiftListBean.DatalistBean>() {
            @Override
            public int compare(MyGiftListBean.DatalistBean o1, MyGiftListBean.DatalistBean o2) {
                return o2.getIs_recharge_gift()-o1.getIs_recharge_gift();
            }
        });
    }

    /**
     * 礼包排序
     */
    private void giftSort() {
        // Same ordering as myGiftSort, with recharge gifts first and server order kept inside each
        // group.
        Collections.sort(giftDatas, new Comparator<GiftListBean.DatalistBean>() {
            @Override
            public int compare(GiftListBean.DatalistBean o1, GiftListBean.DatalistBean o2) {
                return o2.getIs_recharge_gift()-o1.getIs_recharge_gift();
            }
        });
    }

    /**
     * Backing list for giftAdapter, filled only by a successful current-game load.
     */
    ArrayList<GiftListBean.DatalistBean> giftDatas = new ArrayList<>();
    ArrayList<GiftListBean.DatalistBean> sortGiftDatas = new ArrayList<>();

    /**
     * Adapter for the current-game list. It reads giftDatas directly and renders each gift with a
     * label, a remaining count, and a button whose state depends on claim status and stock.
     */
    BaseAdapter giftAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return giftDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return giftDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids change whenever the list is reloaded or
            // re-sorted.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // View holder pattern: the child lookups are done once per inflated row and cached in
            // the view tag. Because recycled rows keep their old state, every branch below must
            // set visibility, text and enabled state again.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(getActivity(), Ry.layout.tysdkn_item_get_gift, null);
                viewHolder = new ViewHolder();
                //初始化viewholder
                viewHolder.tysdkn_gift_number_tv = (TextView)convertView.findViewById(Ry.id.tysdkn_gift_number_tv);
                viewHolder.tysdkn_bt_gift_center = (Button)convertView.findViewById(Ry.id.tysdkn_bt_gift_center);
                viewHolder.tysdkn_tv_gift_name = (TextView)convertView.findViewById(Ry.id.tysdkn_tv_gift_name);
                viewHolder.tysdkn_tv_gift_desc = (TextView)convertView.findViewById(Ry.id.tysdkn_tv_gift_desc);
                viewHolder.tysdkn_ll_gift_info = (LinearLayout) convertView.findViewById(Ry.id.tysdkn_ll_gift_info);
                viewHolder.tysdkn_layout_item_gift_rv = (RelativeLayout)convertView.findViewById(Ry.id.tysdkn_layout_item_gift_rv);
                viewHolder.tysdkn_recharge_gift_tv = (TextView)convertView.findViewById(Ry.id.tysdkn_recharge_gift_tv);
                // 设置Tag
                convertView.setTag(viewHolder);
            }else{
                // 得到Tag
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final GiftListBean.DatalistBean datalistBean = giftDatas.get(position);
            // The margins are raw pixel values, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, //宽
                    LinearLayout.LayoutParams.WRAP_CONTENT  //高
            );
            layoutParams.leftMargin=20;
            layoutParams.rightMargin=20;
            viewHolder.tysdkn_tv_gift_name.setText(datalistBean.getTitle());
            viewHolder.tysdkn_tv_gift_desc.setText(datalistBean.getContent());
            // Labels the remaining-stock count on the row.
            viewHolder.tysdkn_gift_number_tv.setText("剩余数量: "+String.valueOf(datalistBean.getRemain()));
            // Converts dp to pixels with rounding: 70 dp at density 2.0 gives (int)(140 + 0.5) =
            // 140 px, and at 1.5 gives (int)(105.5) = 105 px.
            float scale = getActivity().getResources().getDisplayMetrics().density;
            //是否是充值礼包
            if(datalistBean.getIs_recharge_gift()==1){
                //判断标志位
                if(datalistBean.isShowLable()){
                    layoutParams.topMargin=20;
                    giftAdapterIsRechargeGift=true;
                    viewHolder.tysdkn_recharge_gift_tv.setVisibility(View.VISIBLE);
                    viewHolder.tysdkn_recharge_gift_tv.setText("充值礼包");
                    viewHolder.tysdkn_recharge_gift_tv.setBackgroundResource(Ry.drawable.tysdkn_gift_orange_bg);
                    LinearLayout.LayoutParams layoutParams1=new LinearLayout.LayoutParams(
                            (int) (70 *scale + 0.5f),   //宽
                            (int) (24 *scale + 0.5f) //高
                    );
                    layoutParams1.topMargin=0;
                }else {
                    viewHolder.tysdkn_recharge_gift_tv.setVisibility(View.GONE);
                    layoutParams.topMargin=20;
                }
            }
            //普通礼包
            else{
                if(datalistBean.isShowLable()){
                    viewHolder.tysdkn_recharge_gift_tv.setVisibility(View.VISIBLE);
                    viewHolder.tysdkn_recharge_gift_tv.setText("普通礼包");
                    viewHolder.tysdkn_recharge_gift_tv.setBackgroundResource(Ry.drawable.tysdkn_gift_ordinary_bg);
                    //在充值礼包和普通礼包交界处
                    if(giftAdapterIsRechargeGift){
                        LinearLayout.LayoutParams layoutParams1=new LinearLayout.LayoutParams(
                                (int) (70 *scale + 0.5f),   //宽
                                (int) (24 *scale + 0.5f) //高
                        );
                        layoutParams1.topMargin=30;
                        viewHolder.tysdkn_recharge_gift_tv.setLayoutParams(layoutParams1);
                    }
                }else {
                    // Unlabelled rows hide the label view, since a recycled row may still show
                    // one.
                    viewHolder.tysdkn_recharge_gift_tv.setVisibility(View.GONE);
                    layoutParams.topMargin=20;
                }
            }
            //如果已经领取过了，则置灰。
            if((datalistBean.getHasgetgift() != null && !TextUtils.isEmpty(datalistBean.getHasgetgift())) ||PreferencesUtils.getBoolean(getActivity(),datalistBean.getGift_id()+"&"+ TYAppService.small_mem_id)){
                viewHolder.tysdkn_bt_gift_center.setText("已领取");
                viewHolder.tysdkn_bt_gift_center.setEnabled(false);
            }else {
                // Out of stock but unclaimed: the button stays enabled and opens a web page in a
                // WebViewFragment titled with the gift name.
                if (datalistBean.getRemain() <= 0) {
                    viewHolder.tysdkn_bt_gift_center.setText("淘号");
                    viewHolder.tysdkn_bt_gift_center.setEnabled(true);
                    viewHolder.tysdkn_bt_gift_center.setBackgroundResource(Ry.drawable.tysdkn_button_yuanjiao_selector);
                    viewHolder.tysdkn_bt_gift_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = "http://sdk3.vendor.example/service/run.html";
                            WebViewFragment webViewFragment =  WebViewFragment.newInstance(url,datalistBean.getTitle(),onFragJumpListener);
                            onJump(webViewFragment, WebViewFragment.TAG, "");
                        }
                    });
                } else {
                    //没有领取过，剩余不是 0 可以领取
                    viewHolder.tysdkn_bt_gift_center.setEnabled(true);
                    viewHolder.tysdkn_bt_gift_center.setText("领取");
                    viewHolder.tysdkn_bt_gift_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getGift(datalistBean);
                        }
                    });
                }
            }
            // Tapping the info area opens the gift's details page, with the gift id appended to
            // the query.
            viewHolder.tysdkn_ll_gift_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "http://sdk3.vendor.example/gift/details.html?gift_id="+datalistBean.getGift_id();
                    WebViewFragment webViewFragment =  WebViewFragment.newInstance(url,datalistBean.getTitle(),onFragJumpListener);
                    onJump(webViewFragment, WebViewFragment.TAG, "");
                }
            });
            return convertView;
        }
        // Returning false makes the rows themselves unselectable; only the inner button and info
        // area react to taps.
        @Override
        public boolean isEnabled(int position) {
            return false;
        }
    };

    /**
     * Adapter for the claimed list. It does not cache views in a holder, so the child views are
     * looked up again on every getView call.
     */
    BaseAdapter myGiftAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return myGiftDatas.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null and 0; rows are drawn from myGiftDatas inside getView instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
            {
                convertView = View.inflate(getActivity(), Ry.layout.tysdkn_item_get_gift, null);
            }
            final MyGiftListBean.DatalistBean datalistBean = myGiftDatas.get(position);
            TextView tysdkn_tv_gift_name =  (TextView)convertView.findViewById(Ry.id.tysdkn_tv_gift_name);
            TextView tysdkn_tv_gift_desc =  (TextView)convertView.findViewById(Ry.id.tysdkn_tv_gift_desc);
            LinearLayout tysdkn_ll_gift_info =  (LinearLayout)convertView.findViewById(Ry.id.tysdkn_ll_gift_info);
            TextView tysdkn_recharge_gift_tv =  (TextView)convertView.findViewById(Ry.id.tysdkn_recharge_gift_tv);
            TextView tysdkn_gift_number_tv =  (TextView)convertView.findViewById(Ry.id.tysdkn_gift_number_tv);
            RelativeLayout tysdkn_layout_item_gift_rv =  (RelativeLayout)convertView.findViewById(Ry.id.tysdkn_layout_item_gift_rv);
            //有效期
            tysdkn_gift_number_tv.setText("有效期: "+datalistBean.getEnd_time());
            // The label is hidden by default and shown again only for flagged rows below.
            tysdkn_recharge_gift_tv.setVisibility(View.GONE);
            tysdkn_tv_gift_name.setText(datalistBean.getTitle());
            tysdkn_tv_gift_desc.setText(datalistBean.getContent());
            final Button button = (Button)convertView.findViewById(Ry.id.tysdkn_bt_gift_center);
            button.setText("使用");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, //宽
                    LinearLayout.LayoutParams.WRAP_CONTENT  //高
            );
            layoutParams.leftMargin=20;
            layoutParams.rightMargin=20;
            float scale = getContext().getResources().getDisplayMetrics().density;
            //是否是充值礼包
            if(datalistBean.getIs_recharge_gift()==1){
                //判断标志位
                if(datalistBean.isShowLable()){
                    tysdkn_recharge_gift_tv.setVisibility(View.VISIBLE);
                    tysdkn_recharge_gift_tv.setText("充值礼包");
                    tysdkn_recharge_gift_tv.setBackgroundResource(Ry.drawable.tysdkn_gift_orange_bg);
                    // Rendering the labelled recharge row assigns the boundary flag false.
                    myGiftAdapterIsRechargeGift=false;
                    LinearLayout.LayoutParams layoutParams1=new LinearLayout.LayoutParams(
                            (int) (70 *scale + 0.5f),   //宽
                            (int) (24 *scale + 0.5f) //高
                    );
                    // The recharge label gets 20 px above and below it.
                    layoutParams1.topMargin=20;
                    layoutParams1.bottomMargin=20;
                    tysdkn_recharge_gift_tv.setLayoutParams(layoutParams1);
                }else {
                    tysdkn_recharge_gift_tv.setVisibility(View.GONE);
                    layoutParams.topMargin=20;
                    layoutParams.bottomMargin=20;
                }
            }
            //普通礼包
            else{
                if(datalistBean.isShowLable()){
                    tysdkn_recharge_gift_tv.setVisibility(View.VISIBLE);
                    tysdkn_recharge_gift_tv.setText("普通礼包");
                    tysdkn_recharge_gift_tv.setBackgroundResource(Ry.drawable.tysdkn_gift_ordinary_bg);
                    //在充值礼包和普通礼包交界处
                    if(myGiftAdapterIsRechargeGift){
                        LinearLayout.LayoutParams layoutParams1=new LinearLayout.LayoutParams(
                                (int) (70 *scale + 0.5f),   //宽
                                (int) (24 *scale + 0.5f) //高
                        );
                        layoutParams1.topMargin=30;
                        tysdkn_recharge_gift_tv.setLayoutParams(layoutParams1);
                    }
                }else {
                    tysdkn_recharge_gift_tv.setVisibility(View.GONE);
                    layoutParams.topMargin=20;
                }
            }
            // The row's side and top margins are applied here on every bind.
            tysdkn_layout_item_gift_rv.setLayoutParams(layoutParams);
            // The button shows the gift's stored code in a dialog; the dialog's button reloads the
            // claimed list.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示已领取的礼包码
                    String code = datalistBean.getCode();

                    Dialogs.showDialog_code(getActivity(), "礼包码", "", "复制礼包码", code, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //刷新我的礼包列表
                            getMyGiftListData();
                        }
                    });
                }
            });

            tysdkn_ll_gift_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the details page for the gift id in a WebViewFragment, as in the
                    // current-game list.
                    String url = "http://sdk3.vendor.example/gift/details.html?gift_id= "+datalistBean.getGift_id();
                    WebViewFragment webViewFragment =  WebViewFragment.newInstance(url,datalistBean.getTitle(),onFragJumpListener);
                    onJump(webViewFragment, WebViewFragment.TAG, "");
                }
            });
            return convertView;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }
    };

    /**
     * Asks the server to claim one gift. On success it pulls the "code" field from the JSON
     * response, shows it in a dialog, records the claim locally and re-renders the list.
     */
    private void getGift(final GiftListBean.DatalistBean datalistBean) {
        //开始领取礼包
        NetHandler.getGift(datalistBean.getGift_id(), TYAppService.token, new NewNetCallBack<String>() {
            @Override
            public void onFail(OnetError onetError) {
                // A failed claim only shows the message; the list and the local flags are left
                // unchanged.
                show(onetError.getMsg());
            }

            @Override
            public void onSuccess(String sucess) {

                String result = JsonUtil.getFieldValue(sucess, "code");

                // The dialog's button reloads the whole current-game list, which drops gifts the
                // server now marks as claimed.
                Dialogs.showDialog_code(getActivity(), "领取成功", "礼包码：", "复制礼包码", result, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //领取完毕 刷新数据（看看当前游戏礼包领取按钮变灰）
                        getGiftListData();
                    }
                });
                // Written right after the dialog is shown, before the user taps it. The key joins
                // the gift id and the member id, so the flag is kept separately for each account.
                PreferencesUtils.putBoolean(getActivity(),true,datalistBean.getGift_id()+"&"+TYAppService.small_mem_id);
                //重新标记礼包分组标签
                filterGiftListBeanDatalistBean();
                giftAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same single pass as filterGiftListBeanDatalistBean1, run on giftDatas: it flags the first
     * recharge and first ordinary gift and records tag.
     */
    public void filterGiftListBeanDatalistBean() {
        //前面加lable
        //设置标志位
        boolean zhibiao1 = false;
        boolean zhibiao2 = false;
        for (int i = 0; i < giftDatas.size(); i++) {
            //充值礼包
            if(giftDatas.get(i).getIs_recharge_gift()==1){
                if(!zhibiao1){
                    zhibiao1=true;
                    //充值礼包第一个位置增加label
                    giftDatas.get(i).setShowLable(true);
                }
                //普通礼包
            }else {
                if(!zhibiao2){
                    // As with tag1: the first ordinary gift at index 2 stores 1, and at index 0
                    // stores -1.
                    tag = i-1;
                    zhibiao2=true;
                    //普通礼包第一个位置增加label
                    giftDatas.get(i).setShowLable(true);
                }
            }
        }
    }

    public void setGiftData(boolean isGiftData) {
       this.isGiftData=isGiftData;
    }

    /**
     * Caches one row's child views so recycled rows in giftAdapter skip the findViewById calls.
     */
    public class ViewHolder{
        TextView tysdkn_gift_number_tv;
        Button tysdkn_bt_gift_center;
        TextView tysdkn_tv_gift_name;
        TextView tysdkn_tv_gift_desc;
        LinearLayout tysdkn_ll_gift_info;
        RelativeLayout tysdkn_layout_item_gift_rv;
        TextView tysdkn_recharge_gift_tv;
    }
}
