/*
 * Shows each update-note string as one row of a list view. Recycled rows are reused through a
 * holder that caches the row's single text view.
 */
package com.sdk.tysdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;

//升级界面的listView
public class UpdateListAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Held by reference as passed in, so it must not be null, since getCount calls size on it.
     */
    ArrayList<String> mUpdateContent;

    public UpdateListAdapter(Context mContext, ArrayList<String> mUpdate_content) {
        this.mContext = mContext;
        this.mUpdateContent = mUpdate_content;
    }

    @Override
    public int getCount() {
        return mUpdateContent.size();
    }

    @Override
    public Object getItem(int position) {
        return mUpdateContent.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A new row is inflated only when no recycled view is given. Otherwise the holder comes back
     * from the tag, and only the text changes.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, Ry.layout.tysdkn_up_notice_top_listview, null);
            vh = new ViewHolder();
            vh.tysdkn_update_content = (TextView) convertView.findViewById(Ry.id.tysdkn_update_content);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The row shows the string at its position unchanged.
        vh.tysdkn_update_content.setText(mUpdateContent.get(position));
        return convertView;
    }

    class ViewHolder {
        TextView tysdkn_update_content;
    }
}
