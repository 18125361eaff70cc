/*
 * Fills a set of quick-entry cells from QuickIconListBean.ListBean entries. Each cell loads its
 * icon through HttpUtils.onNetAcition, shows the title and may show a red dot. The red-dot logic
 * also updates shared state: it sets NewMsgNotice's gift flag and stores a red-dot value through
 * TYRUtils under the key "newMsgGift", so binding a cell has side effects beyond its own views.
 * Tapping a cell passes the entry's type, URL and title to the ItemClick given at construction.
 */
package com.sdk.tysdk.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.tysdk.bean.NewMsgNotice;
import com.sdk.tysdk.bean.QuickIconListBean;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.Ry;
import com.fentato.sdk.TYRUtils;

import java.util.List;

public class FloatAdapter extends BaseAdapter {
    private List<QuickIconListBean.ListBean> datas;
    private LayoutInflater inflater;
    private Context context;
    private ItemClick click;

    public FloatAdapter(Context context, List<QuickIconListBean.ListBean> datas, ItemClick onClick) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = datas;
        this.click = onClick;

    }

    public interface ItemClick {
        void onClick(int type, String url, String title);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(Ry.layout.tysdkn_float_adapter_item, null);
            holder = new ViewHolder();
            holder.tysdkn_float_item_tv = (TextView) view.findViewById(Ry.id.tysdkn_float_item_tv);
            holder.tysdkn_float_item_iv = (ImageView) view.findViewById(Ry.id.tysdkn_float_item_iv);
            holder.tysdkn_tysdkn_float_item_red_iv = (ImageView) view.findViewById(Ry.id.tysdkn_tysdkn_float_item_red_iv);
            holder.tysdkn_float_item_rl = (RelativeLayout) view.findViewById(Ry.id.tysdkn_float_item_rl);
            // The holder is kept as the view's tag so that recycled cells reuse their looked-up
            // child views.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        HttpUtils.onNetAcition(holder.tysdkn_float_item_iv, datas.get(i).getIcon(), 1);
        holder.tysdkn_float_item_tv.setText(datas.get(i).getTitle());

        // A redDot of exactly 1 always shows the dot and sets the gift flag, without consulting
        // stored state.
        if (datas.get(i).getRedDot()==1 ){
            NewMsgNotice.getInstance().setGiftMsg(true);
            holder.tysdkn_tysdkn_float_item_red_iv.setVisibility(View.VISIBLE);
        }else if (datas.get(i).getRedDot()>1 ){
            long isBlockNewMsgTime = TYRUtils.getIsBlockNewMsgTime(context, "newMsgGift");
            if (datas.get(i).getRedDot()>=isBlockNewMsgTime){
                TYRUtils.setIsBlockNewMsgTime(context,datas.get(i).getRedDot(),"newMsgGift");
                NewMsgNotice.getInstance().setGiftMsg(true);
                if (TYAppService.isShowGiftRed){
                    Log.w("isShowGiftRed", "TYAppService.isShowGiftRed : "+i );
                    holder.tysdkn_tysdkn_float_item_red_iv.setVisibility(View.VISIBLE);
                }else {
                    holder.tysdkn_tysdkn_float_item_red_iv.setVisibility(View.GONE);
                }
            }
        }else {
            // A redDot of 0 or below hides the dot.
            holder.tysdkn_tysdkn_float_item_red_iv.setVisibility(View.GONE);
        }

        holder.tysdkn_float_item_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click != null) {
                    // Values are read from the list at click time, so they match the list's
                    // contents when the tap happens.
                    click.onClick(datas.get(i).getType(), datas.get(i).getUrl(), datas.get(i).getTitle());
                }
            }
        });

        return view;
    }

    class ViewHolder {
        ImageView tysdkn_float_item_iv;
        TextView tysdkn_float_item_tv;
        RelativeLayout tysdkn_float_item_rl;
        ImageView tysdkn_tysdkn_float_item_red_iv;
    }

}
