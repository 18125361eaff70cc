/*
 * Builds the home-grid cells from TYAppService.sNewInitSdkBean.indexconfig, where each entry
 * supplies a title, an image URL and a link. Clicking a cell posts a MainItemEvent carrying that
 * link and title on the default EventBus, then hides the cell's red dot. The red dot shows only on
 * the cell at TYAppService.redindex while TYAppService.hasnewnotice is set.
 */
package com.sdk.tysdk.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.event.MainItemEvent;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.Ry;

public class MianItemAdapter extends BaseAdapter {

    private LayoutInflater inflate;
    private Context mContext;

    public MianItemAdapter(LayoutInflater inflate, Context mContext){
        this.inflate = inflate;
        this.mContext = mContext;
    }

    /**
     * True only when the config bean exists and indexconfig is non-null and non-empty; getCount
     * and getView both rely on it.
     */
    private boolean isNet(){
        boolean isNet = false;
        if(TYAppService.sNewInitSdkBean != null && (TYAppService.sNewInitSdkBean.indexconfig != null && TYAppService.sNewInitSdkBean.indexconfig.size()>0))
            isNet = true;
        return isNet;
    }

    @Override
    public int getCount() {
        // Without config, 8 cells are reported, and getView returns each one as a bare inflated
        // layout with no text, image or click handler.
        return isNet() ? TYAppService.sNewInitSdkBean.indexconfig.size():8;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a fresh view on every call and ignores convertView, so no state carries over
        // between cells.
        View view = inflate.inflate(Ry.layout.tysdkn_main_f_adapter_item, null, false);

        ImageView iconImg = (ImageView) view.findViewById(Ry.id.tysdkn_main_f_item_iv);
        TextView iconTv = (TextView) view.findViewById(Ry.id.tysdkn_main_f_item_tv);
        final View red = view.findViewById(Ry.id.tysdkn_main_f_item_red);
        if (TYAppService.redindex==position&&TYAppService.hasnewnotice){
            red.setVisibility(View.VISIBLE);
        }else{
            red.setVisibility(View.INVISIBLE);
        }
        // Declared final so the click listener below can capture them.
        final String title,imgurl,httpurl;
        if (!isNet()) {
            return view;
        }
        title=TYAppService.sNewInitSdkBean.indexconfig.get(position).title;
        imgurl=TYAppService.sNewInitSdkBean.indexconfig.get(position).imgurl;
        httpurl=TYAppService.sNewInitSdkBean.indexconfig.get(position).httpurl;
        iconTv.setText(title);

        HttpUtils.onNetAcition(iconImg,imgurl,1);

        Log.w("TYYSDK","title : "+title);
        Log.w("TYYSDK","imgurl : "+imgurl);
        Log.w("TYYSDK","httpurl : "+httpurl);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The red dot is hidden only on this view instance and hasnewnotice is left set,
                // so a freshly built view for the same position shows the dot again.
                EventBus.getDefault().post(new MainItemEvent(httpurl,title));
                red.setVisibility(View.INVISIBLE);
            }
        });
        return view;
    }
}
