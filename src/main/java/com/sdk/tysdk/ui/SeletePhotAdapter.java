package com.sdk.tysdk.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sdk.tysdk.utils.ImageFactory;

import java.util.List;

/**
 * 选择上传图片时已选图片的缩略图
 */
public class SeletePhotAdapter extends BaseAdapter {
    private List<String> paths;
    private Activity activity;

    public SeletePhotAdapter(List<String> paths, Activity activity) {
        this.paths = paths;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        int size = (int) (80 * activity.getResources().getDisplayMetrics().density);
        if (imageView == null) {
            imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        Bitmap bitmap = ImageFactory.ratio(paths.get(position), size, size);
        imageView.setImageBitmap(bitmap);
        return imageView;
    }
}
