/*
 * Binds ActionListBean.ListBean entries to rows that show a label, a title, a description, a
 * status text, a VIP marker and two badge views. It uses the ViewHolder pattern so that recycled
 * rows skip the findViewById lookups. The list is held by reference, positions index straight into
 * it, and getItemId returns the position. Tapping a row's layout passes that entry's URL to the
 * ItemOnClick given at construction, if that listener is non-null.
 */
package com.sdk.tysdk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.tysdk.bean.ActionListBean;
import com.sdk.tysdk.utils.Ry;

import java.util.List;

public class ActionAdapter extends BaseAdapter {

    private Activity mContext;
    private List<ActionListBean.ListBean> dataList;
    private LayoutInflater mInflater;
    private ItemOnClick onClick;

    public ActionAdapter(Activity context, List<ActionListBean.ListBean> mList, ItemOnClick onClick) {
        this.dataList = mList;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.onClick = onClick;

    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(mContext, Ry.layout.tysdkn_action_adpter_item, null);
            holder = new ViewHolder();
            holder.tysdkn_action_item_ll = (LinearLayout) view.findViewById(Ry.id.tysdkn_action_item_ll);
            holder.tysdkn_action_item_tv = (TextView) view.findViewById(Ry.id.tysdkn_action_item_tv);
            holder.tysdkn_action_item_title_tv = (TextView) view.findViewById(Ry.id.tysdkn_action_item_title_tv);
            holder.tysdkn_action_item_time_tv = (TextView) view.findViewById(Ry.id.tysdkn_action_item_time_tv);
            holder.tysdkn_action_status_tv= (TextView) view.findViewById(Ry.id.tysdkn_action_status_tv);
            holder.tysdkn_game_pay_vip= view.findViewById(Ry.id.tysdkn_game_pay_vip);
            holder.red = view.findViewById(Ry.id.tysdkn_save_price_id);
            holder.blue = view.findViewById(Ry.id.tysdkn_yubi_charge_sale_alert);

            // The holder is stored as the view's tag, so a recycled view handed back later returns
            // its cached child views instead of searching the layout again.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ActionListBean.ListBean bean = dataList.get(position);
        // stattt picks the badge: 0 hides both the red and blue views, 1 makes red visible and 2
        // makes blue visible. Any other value changes neither.
        if (bean.stattt ==0){
            holder.red.setVisibility(View.GONE);
            holder.blue.setVisibility(View.GONE);
        }else if (bean.stattt ==1 ){
            holder.red.setVisibility(View.VISIBLE);
        }else if(bean.stattt ==2 ){
            holder.blue.setVisibility(View.VISIBLE);
        }

        // An is_rebate of exactly 1 selects the apply text; every other value, including 0,
        // selects the view text.
        if (dataList.get(position).getIs_rebate()==1){
            holder.tysdkn_action_status_tv.setText("申请 >");
        }else {
            holder.tysdkn_action_status_tv.setText("查看 >");
        }
        // A visible value of 0 or more shows the VIP marker. Negative values make it INVISIBLE,
        // which unlike GONE keeps its space in the layout.
        if (dataList.get(position).getVisible()>=0){
            holder.tysdkn_game_pay_vip.setVisibility(View.VISIBLE);
        }else {
            holder.tysdkn_game_pay_vip.setVisibility(View.INVISIBLE);
        }
        holder.tysdkn_action_item_tv.setText(dataList.get(position).getLabel());
        holder.tysdkn_action_item_title_tv.setText(dataList.get(position).getTitle());
        // Concatenating with an empty string converts whatever getDescription returns into a
        // String; a null becomes the text "null".
        holder.tysdkn_action_item_time_tv.setText(""+dataList.get(position).getDescription());
        holder.tysdkn_action_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick!=null){
                    // The entry is read at click time, so the URL reflects the list's contents
                    // when the tap happens, not when the row was bound.
                    onClick.onClick(dataList.get(position).getUrl());
                }
            }
        });
        return view;
    }

    /**
     * Callback that receives the URL of the tapped entry.
     */
    public interface ItemOnClick {
        void onClick(String url);
    }

    /**
     * Caches one row's child views. red and blue are the two views toggled by stattt.
     */
    class ViewHolder {
        LinearLayout tysdkn_action_item_ll;
        TextView tysdkn_action_item_tv;
        TextView tysdkn_action_item_title_tv;
        TextView tysdkn_action_item_time_tv;
        TextView tysdkn_action_status_tv;
        View red;
        View blue;
        View tysdkn_game_pay_vip;
    }

}
