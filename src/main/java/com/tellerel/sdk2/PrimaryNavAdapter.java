package com.tellerel.sdk2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.pager.weal.KyzhWealActivity;

import java.util.ArrayList;
import java.util.List;

/** 悬浮球面板的导航格子：点开对应页面 */
public class PrimaryNavAdapter extends BaseAdapter {
    final Activity activity;
    final int type;
    private List<?> data = new ArrayList<>();

    public PrimaryNavAdapter(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public void setData(List<?> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Nav nav = (Nav) getItem(position);
        TextView item = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        item.setGravity(Gravity.CENTER);
        item.setPadding(8, 16, 8, 16);
        item.setText(nav.getTitle());
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FloatPopupHelper.dismissPopup();
                KyzhWealActivity.startWithNav(activity, nav);
            }
        });
        return item;
    }
}
