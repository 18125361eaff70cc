/*
 * Lists RealTypeBean entries by name as selectable rows and marks one of them with a selected
 * background image, while the others get an unselected one. Tapping a row reports the entry's
 * name, id and index to the certificatesTypeOnclick listener. The tap then records that index as
 * the selection and calls notifyDataSetChanged so every visible row redraws its mark. Before any
 * tap, index 0 is the selected row.
 */
package com.sdk.tysdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.tysdk.bean.RealTypeBean;
import com.sdk.tysdk.utils.Ry;

import java.util.List;

public class CertificatesListAdapter extends BaseAdapter {

    private Context mContext;
    private List<RealTypeBean> list;
    private LayoutInflater mInflater;
    private certificatesTypeOnclick mOnclick;

    public CertificatesListAdapter(List<RealTypeBean> mList, Context context) {
        this.list = mList;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    // selected index, shared by all instances
    private static int position = 0;
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(Ry.layout.tysdkn_real_name_dialog_id_list_item, null,false);
            holder = new ViewHolder();
            holder.tvCertificatesName = (TextView) view.findViewById(Ry.id.tysdkn_real_name_dialog_certificates_tv);
            holder.cbSel = (ImageView) view.findViewById(Ry.id.tysdkn_dialog_real_name_sel_iv);
            holder.tysdkn_real_name_dialog_certificates_ll = (LinearLayout) view.findViewById(Ry.id.tysdkn_real_name_dialog_certificates_ll);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvCertificatesName.setText(list.get(i).getName());

        holder.tysdkn_real_name_dialog_certificates_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection only changes while a listener is set. Without one, a tap does nothing,
                // and the mark does not move.
                if(mOnclick!=null){
                    mOnclick.onClick(list.get(i).getName(),list.get(i).getId(),i);
                    position=i;
                    // Rebinding every row is what moves the mark off the previous row, because
                    // each row compares its own index with the selection in getView.
                    notifyDataSetChanged();
                }
            }
        });

        // Both branches set the background, so a recycled row never keeps the mark of the entry it
        // showed before.
        if (position ==i){
            holder.cbSel.setBackgroundResource(Ry.drawable.tysdkn_real_name_sel);
        }else {
            holder.cbSel.setBackgroundResource(Ry.drawable.tysdkn_real_name_no_sel);
        }
        return view;
    }

    public  void setOnclick(certificatesTypeOnclick onclick){
        mOnclick =onclick;
    }

    /**
     * Receives the tapped entry's name, its id and its index in the list.
     */
    public interface  certificatesTypeOnclick{
         void onClick(String name,String id,int i);
    }

    class ViewHolder {
        TextView tvCertificatesName;
        ImageView cbSel;
        LinearLayout tysdkn_real_name_dialog_certificates_ll;
    }
}
