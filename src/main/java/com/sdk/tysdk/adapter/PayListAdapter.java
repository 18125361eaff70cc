/*
 * Shows payment methods as selectable rows, each with a name and an image, and highlights one
 * selected position. The selection lives in pos, which starts at 0, so the first row is
 * highlighted before any tap. Tapping a row moves pos there, reports the method's name, position
 * and key to the IPayType listener registered with setOnclickListener, and redraws the rows so
 * only one shows the selected style.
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

import com.sdk.tysdk.bean.PayType;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;
import java.util.List;

public class PayListAdapter extends BaseAdapter {

    protected LayoutInflater inflater;
    protected Context context;
    protected List<PayType> list;

    /**
     * Index of the highlighted row, changed only by row taps.
     */
    private int pos = 0;
    private IPayType payType;

    public PayListAdapter(Context context, List<PayType> list) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // A null list is replaced with an empty one, so getCount returns 0 instead of failing.
        if (list == null) {
            this.list = new ArrayList<PayType>();
        } else {
            this.list = list;
        }
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return this.list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        if (view == null) {
            view = inflater.inflate(Ry.layout.tysdkn_pay_item, null);

            holder = new ViewHolder();
            holder.tysdkn_pay_type_img = (ImageView) view.findViewById(Ry.id.tysdkn_pay_type_img);
            holder.tysdkn_pay_type_tv = (TextView) view.findViewById(Ry.id.tysdkn_pay_type_tv);
            holder.tysdkn_pay_type_rl = (RelativeLayout) view.findViewById(Ry.id.tysdkn_pay_type_rl);
            holder.tysdkn_pay_type_sel_img = (ImageView) view.findViewById(Ry.id.tysdkn_pay_type_sel_img);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final PayType payType = list.get(position);

        holder.tysdkn_pay_type_tv.setText(payType.getName());
        HttpUtils.loadImage(holder.tysdkn_pay_type_img,payType.getImage(),1) ;

        // The selected row gets the chosen stroke and the check image; every other row gets the
        // normal stroke with the check hidden. Both branches set both properties because recycled
        // rows keep their old state.
        if(pos == position){
            holder.tysdkn_pay_type_rl.setBackgroundResource(Ry.drawable.tysdkn_recharge_choose_stroke);
            holder.tysdkn_pay_type_sel_img.setVisibility(View.VISIBLE);
        } else {

            holder.tysdkn_pay_type_rl.setBackgroundResource(Ry.drawable.tysdkn_recharge_choose_stroke_nor);
            holder.tysdkn_pay_type_sel_img.setVisibility(View.GONE);
        }

        // position is captured as final, so each listener reports the row it was bound for;
        // binding a recycled row replaces its old listener.
        holder.tysdkn_pay_type_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.w("TYYSDK","payType : " + list.get(position) + "");

                pos = position ;
                // The listener is optional; without one, a tap changes only the highlight.
                if(PayListAdapter.this.payType != null){
                    PayListAdapter.this.payType.payType(list.get(position).getName(), position, list.get(position).getKey() );
                }

                // Rebinds the visible rows, so the previously selected row loses its stroke and
                // check.
                notifyDataSetChanged();
            }
        });

        return view;
    }

    public static class ViewHolder {

        //支付标题
        TextView tysdkn_pay_type_tv;
        //支付图标
        ImageView tysdkn_pay_type_img;
        RelativeLayout tysdkn_pay_type_rl;
        ImageView tysdkn_pay_type_sel_img;

    }

    /**
     * Holds a single listener; each call replaces the previous one, and null turns reporting off.
     */
    public void setOnclickListener(IPayType payType){
        this.payType = payType;
    }

    /**
     * 接口
     */

    public interface IPayType {

        /**
         * Called on each row tap with the tapped method's name, its list index and its key.
         */
        public void payType(String payName,int position, String key);

    }

}
