/*
 * Binds a list of gift entries to list rows, showing each gift's title, content and remaining
 * count, a recharge or ordinary label, and an action button whose text and click behavior depend
 * on the gift's state. A gift counts as claimed when its hasgetgift field is non-empty or when a
 * boolean preference is true under the key made of the gift id, "&" and TYAppService.small_mem_id.
 * Tapping the claim button calls getGift, which requests the code through NetHandler, shows it in
 * a dialog, posts a NewGiftEvent and writes that same preference key. Detail taps and taps on an
 * exhausted gift post a ReceiveEvent with a page URL and the gift title on the default EventBus.
 */
package com.sdk.tysdk.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.bean.GiftListBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.StartAppJson;
import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.event.NewGiftEvent;
import com.sdk.tysdk.event.ReceiveEvent;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.JsonUtil;
import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;

public class NewGiftAdapter extends BaseAdapter {
    /**
     * Held by reference as passed in and never replaced, so it must not be null; getCount and
     * getView read it directly, and changes by the caller show after notifyDataSetChanged.
     */
    private ArrayList<GiftListBean.DatalistBean> dataList;
    private LayoutInflater mInflater;
    private Activity mContext;
    /**
     * Becomes true the first time a row with is_recharge_gift 1 and a visible label is bound, and
     * nothing in this class sets it back to false. Later ordinary rows with a label check it to
     * decide whether to give their label a fixed size, so the result depends on the order rows
     * were bound.
     */
    private boolean giftAdapterIsRechargeGift;

    public NewGiftAdapter(Activity mContext, ArrayList<GiftListBean.DatalistBean> dataList) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses recycled rows: a new row is inflated and its child views are looked up once and kept
     * in a ViewHolder set as the tag. A recycled row gets that holder back from the tag and still
     * carries the previous item's state, so each property that varies must be set again below.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(mContext, Ry.layout.tysdkn_item_get_gift, null);
            vh = new ViewHolder();
            vh.tysdkn_gift_number_tv = (TextView) convertView.findViewById(Ry.id.tysdkn_gift_number_tv);
            vh.tysdkn_bt_gift_center = (Button) convertView.findViewById(Ry.id.tysdkn_bt_gift_center);
            vh.tysdkn_tv_gift_name = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_gift_name);
            vh.tysdkn_tv_gift_desc = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_gift_desc);
            vh.tysdkn_ll_gift_info = (LinearLayout) convertView.findViewById(Ry.id.tysdkn_ll_gift_info);
            vh.tysdkn_layout_item_gift_rv = (RelativeLayout) convertView.findViewById(Ry.id.tysdkn_layout_item_gift_rv);
            vh.tysdkn_recharge_gift_tv = (TextView) convertView.findViewById(Ry.id.tysdkn_recharge_gift_tv);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final GiftListBean.DatalistBean datalistBean = dataList.get(position);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.leftMargin = 20;
        ll.rightMargin = 20;
        vh.tysdkn_tv_gift_name.setText(datalistBean.getTitle());
        vh.tysdkn_tv_gift_desc.setText(datalistBean.getContent());
        // Html.fromHtml turns the two font tags into colored spans, so the prefix and the number
        // get different colors.
        vh.tysdkn_gift_number_tv.setText(Html.fromHtml("<font color='#666666'>剩余数量: </font>"
                + "<font color=\"#30B8FF\">" + datalistBean.getRemain() + "</font>"));
        // density converts dp to pixels, and the added 0.5f rounds before the int cast truncates.
        // At density 2.0, 70 dp gives (int)(140 + 0.5) = 140 px and 24 dp gives 48 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        // is_recharge_gift 1 picks the recharge drawable and any other value the ordinary
        // drawable; when isShowLable is false, the label is hidden in both cases.
        if (datalistBean.getIs_recharge_gift() == 1) {
            if (datalistBean.isShowLable()) {
                giftAdapterIsRechargeGift = true;
                vh.tysdkn_recharge_gift_tv.setVisibility(View.VISIBLE);
                vh.tysdkn_recharge_gift_tv.setBackgroundResource(Ry.drawable.tysdkn_recharge_gift);

                LinearLayout.LayoutParams linearLayParams = new LinearLayout.LayoutParams((int) (70 * density + 0.5f), (int) (24 * density + 0.5f));
                linearLayParams.topMargin = 30;
            } else {
                vh.tysdkn_recharge_gift_tv.setVisibility(View.GONE);
                ll.topMargin = 20;
            }
        } else {
            if (datalistBean.isShowLable()) {
                vh.tysdkn_recharge_gift_tv.setVisibility(View.VISIBLE);
                vh.tysdkn_recharge_gift_tv.setBackgroundResource(Ry.drawable.tysdkn_ordinary_gift);
                // An ordinary label gets an explicit 70x24 dp size with a 30 px top margin only
                // after some earlier row has set giftAdapterIsRechargeGift. Otherwise it keeps
                // whatever layout params its view already has.
                if (giftAdapterIsRechargeGift) {
                    LinearLayout.LayoutParams linearLayParams = new LinearLayout.LayoutParams((int) (70 * density + 0.5f), (int) (24 * density + 0.5f));
                    linearLayParams.topMargin = 30;
                    vh.tysdkn_recharge_gift_tv.setLayoutParams(linearLayParams);
                }
            } else {
                vh.tysdkn_recharge_gift_tv.setVisibility(View.GONE);
                ll.topMargin = 20;
            }
        }

        // The preference is the one getGift writes after a successful claim, so a gift claimed
        // here shows as claimed even if the bean's hasgetgift is still empty.
        if ((datalistBean.getHasgetgift() != null && !TextUtils.isEmpty(datalistBean.getHasgetgift())) ||
                PreferencesUtils.getBoolean(mContext, (datalistBean.getGift_id() + "&" + TYAppService.small_mem_id)) == true) {
            vh.tysdkn_bt_gift_center.setText("已领取");
            vh.tysdkn_bt_gift_center.setEnabled(false);
        } else {
            // For an unclaimed gift, remain is checked first, so a gift at zero or below shows the
            // remain-out button even when app_only is 1. app_only 1 sends the user to the platform
            // app, and any other value claims the gift in place.
            if (datalistBean.getRemain() <= 0) {
                vh.tysdkn_bt_gift_center.setText("淘号");
                vh.tysdkn_bt_gift_center.setEnabled(true);
                vh.tysdkn_bt_gift_center.setBackgroundResource(Ry.drawable.tysdkn_button_yuanjiao_selector);
                vh.tysdkn_bt_gift_center.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ReceiveEvent("http://sdk3.example/service/run.html", datalistBean.getTitle()));
                    }
                });
            } else if (datalistBean.getApp_only() == 1) {
                vh.tysdkn_bt_gift_center.setText("平台领取");
                vh.tysdkn_bt_gift_center.setEnabled(true);
                vh.tysdkn_bt_gift_center.setBackgroundResource(Ry.drawable.tysdkn_gift_platform_bg);
                vh.tysdkn_bt_gift_center.setTextColor(Color.parseColor("#30B8FF"));
                vh.tysdkn_bt_gift_center.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds a JSON request from the game id and the current user's uid and
                        // passes it to AppUtils.newOpenApp. Integer.parseInt throws
                        // NumberFormatException if TYAppService.appid is not numeric.
                        StartAppJson startAppJson = new StartAppJson();
                        startAppJson.setActivity("gamePackage");
                        startAppJson.setGame_id(Integer.parseInt(TYAppService.appid));
                        startAppJson.setUid(TYAppService.tyuserinfo.getUid() + "");
                        String tyStartAppParamsTowrite = JsonUtil.parseBeanToJson(startAppJson);
                        AppUtils.newOpenApp(mContext, tyStartAppParamsTowrite);
                    }
                });
            } else {
                vh.tysdkn_bt_gift_center.setEnabled(true);
                vh.tysdkn_bt_gift_center.setText("立即领取");
                vh.tysdkn_bt_gift_center.setTextColor(Color.parseColor("#ffffff"));
                vh.tysdkn_bt_gift_center.setBackgroundResource(Ry.drawable.tysdkn_gift_blue_bg);
                vh.tysdkn_bt_gift_center.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getGift(datalistBean);
                    }
                });
            }
        }

        // The detail URL is built from the gift id, so every gift opens its own details page
        // through the ReceiveEvent.
        vh.tysdkn_ll_gift_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://sdk3.example/gift/details.html?gift_id=" + datalistBean.getGift_id();
                EventBus.getDefault().post(new ReceiveEvent(url, datalistBean.getTitle()));
            }
        });

        return convertView;
    }

    /**
     * Asynchronous. The callback captures the bean, not the row view, so the preference key always
     * names the gift that was tapped, even if the row has since been recycled. The row itself is
     * not rebound here; it shows as claimed only when getView next runs and reads the stored
     * preference.
     */
    private void getGift(final GiftListBean.DatalistBean datalistBean) {
        NetHandler.getGift(datalistBean.getGift_id(), TYAppService.token, new NewNetCallBack<String>(){

            @Override
            public void onFail(OnetError error) {
                Toast.makeText(mContext,error.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                // Only the "code" field of the response JSON is read, and it is shown in a dialog
                // that has a copy button.
                String code = JsonUtil.getFieldValue(s, "code");
                Dialogs.showDialog_code(mContext,
                        "领取成功", "礼包码：", "复制礼包码", code, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                EventBus.getDefault().post(new NewGiftEvent());
                // The key has the same form getView reads: gift id 15 with member id "a1" gives
                // "15&a1".
                PreferencesUtils.putBoolean(mContext,true,datalistBean.getGift_id() + "&" + TYAppService.small_mem_id);
            }
        });
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    class ViewHolder {
        TextView tysdkn_gift_number_tv;//礼包数量
        Button tysdkn_bt_gift_center;//礼物
        TextView tysdkn_tv_gift_name;
        TextView tysdkn_tv_gift_desc;
        LinearLayout tysdkn_ll_gift_info;
        RelativeLayout tysdkn_layout_item_gift_rv;
        TextView tysdkn_recharge_gift_tv;
    }
}
