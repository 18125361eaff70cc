/*
 * Binds the user's claimed gifts to the same row layout NewGiftAdapter uses. The count text is
 * replaced with the expiry time and the action button reads as a use button. Tapping the button
 * shows the gift's stored code in a dialog with a copy button, with no network call. Tapping the
 * info area posts a ReceiveEvent with the gift's details URL on the default EventBus. Row spacing
 * and label size depend on each gift's recharge and label flags and on
 * myGiftAdapterIsRechargeGift, which carries over from row to row.
 */
package com.sdk.tysdk.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.bean.MyGiftListBean;
import com.sdk.tysdk.event.ReceiveEvent;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.Ry;

import java.util.List;

public class ReceivedAdapter extends BaseAdapter {

    private Activity mContext;
    private LayoutInflater mInflater;
    private List<MyGiftListBean.DatalistBean> dataList;
    /**
     * Becomes true when a recharge gift with a visible label is bound, and nothing in this class
     * resets it. Once it is true, ordinary labels stop getting their own size and bottom margin.
     */
    private boolean myGiftAdapterIsRechargeGift;

    public ReceivedAdapter(Activity context, List<MyGiftListBean.DatalistBean> dataList) {
        this.dataList = dataList;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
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
     * Uses the same holder pattern as the other adapters: views are looked up once per inflated
     * row, and every varying property is set again on each bind.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, Ry.layout.tysdkn_item_get_gift, null);
            vh = new ViewHolder();

            vh.tysdkn_gift_number_tv = (TextView) convertView.findViewById(Ry.id.tysdkn_gift_number_tv);
            vh.tysdkn_tv_gift_name = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_gift_name);
            vh.tysdkn_tv_gift_desc = (TextView) convertView.findViewById(Ry.id.tysdkn_tv_gift_desc);
            vh.tysdkn_ll_gift_info = (LinearLayout) convertView.findViewById(Ry.id.tysdkn_ll_gift_info);
            vh.tysdkn_recharge_gift_tv = (TextView) convertView.findViewById(Ry.id.tysdkn_recharge_gift_tv);
            vh.tysdkn_layout_item_gift_rv = (RelativeLayout) convertView.findViewById(Ry.id.tysdkn_layout_item_gift_rv);
            vh.tysdkn_bt_gift_center = (Button) convertView.findViewById(Ry.id.tysdkn_bt_gift_center);

            convertView.setTag(vh);

        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final MyGiftListBean.DatalistBean datalistBean = dataList.get(position);

        // The count text view is reused to show the expiry. Its color is set on every bind because
        // the shared layout may style it differently.
        vh.tysdkn_gift_number_tv.setText("有效期: " + datalistBean.getEnd_time());
        vh.tysdkn_gift_number_tv.setTextColor(Color.parseColor("#111111"));
        // Hidden by default; the branches below show it only when isShowLable is true.
        vh.tysdkn_recharge_gift_tv.setVisibility(View.GONE);
        vh.tysdkn_tv_gift_name.setText(datalistBean.getTitle());
        vh.tysdkn_tv_gift_desc.setText(datalistBean.getContent());
        vh.tysdkn_bt_gift_center.setText("使用");

        // Fresh row spacing is built on every bind, so margins from an earlier item never carry
        // over to a recycled row.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.leftMargin = 20;
        ll.rightMargin = 20;

        float density = mContext.getResources().getDisplayMetrics().density;
        // Traced cases: a recharge gift with a label gets a 70x24 dp label with 20 px top and
        // bottom margins; a recharge gift without a label gets 20 px top and bottom row margins;
        // an ordinary gift with a label gets a 30 px bottom margin on its label only while no
        // recharge row has been bound; an ordinary gift without a label gets a 20 px top row
        // margin. Every case keeps 20 px left and right margins.
        if (datalistBean.getIs_recharge_gift() == 1) {
            if (datalistBean.isShowLable()) {
                vh.tysdkn_recharge_gift_tv.setVisibility(View.VISIBLE);
                vh.tysdkn_recharge_gift_tv.setBackgroundResource(Ry.drawable.tysdkn_recharge_gift);
                myGiftAdapterIsRechargeGift = true;
                LinearLayout.LayoutParams linearLayParams = new LinearLayout.LayoutParams((int) (70 * density + 0.5f), (int) (24 * density + 0.5f));
                linearLayParams.topMargin = 20;
                linearLayParams.bottomMargin = 20;
                vh.tysdkn_recharge_gift_tv.setLayoutParams(linearLayParams);
            } else {
                vh.tysdkn_recharge_gift_tv.setVisibility(View.GONE);
                ll.topMargin = 20;
                ll.bottomMargin = 20;
            }
        } else {
            if (datalistBean.isShowLable()) {
                vh.tysdkn_recharge_gift_tv.setVisibility(View.VISIBLE);
                vh.tysdkn_recharge_gift_tv.setBackgroundResource(Ry.drawable.tysdkn_ordinary_gift);
                if (!myGiftAdapterIsRechargeGift) {
                    LinearLayout.LayoutParams linearLayParams = new LinearLayout.LayoutParams((int) (70 * density + 0.5f), (int) (24 * density + 0.5f));
                    linearLayParams.bottomMargin = 30;
                    vh.tysdkn_recharge_gift_tv.setLayoutParams(linearLayParams);
                }
            } else {
                vh.tysdkn_recharge_gift_tv.setVisibility(View.GONE);
                ll.topMargin = 20;
            }
        }

        // Applied after the branches, so the margins the branches set on ll take effect on the row
        // container.
        vh.tysdkn_layout_item_gift_rv.setLayoutParams(ll);

        vh.tysdkn_bt_gift_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read from the captured bean at click time, so it is the code of the
                // gift this row was bound to.
                String code = datalistBean.getCode();
                Dialogs.showDialog_code(mContext,
                        "礼包码", "","复制礼包码", code, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
            }
        });

        // The gift id goes into the details URL, which is posted together with the title for
        // another part of the program to open.
        vh.tysdkn_ll_gift_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://sdk3.example/gift/details.html?gift_id=" + datalistBean.getGift_id();
                EventBus.getDefault().post(new ReceiveEvent(url, datalistBean.getTitle()));
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tysdkn_gift_number_tv;
        TextView tysdkn_tv_gift_name;
        TextView tysdkn_tv_gift_desc;
        LinearLayout tysdkn_ll_gift_info;
        TextView tysdkn_recharge_gift_tv;
        RelativeLayout tysdkn_layout_item_gift_rv;
        Button tysdkn_bt_gift_center;
    }
}
