package com.sdk.tysdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片的本地缓存 (缓存目录/tysdk_img/url的md5)
 */
public class BitmapCache {

    private File getFile(String url, Context context) {
        File dir = new File(context.getCacheDir(), "tysdk_img");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, Md5Util.md5(url));
    }

    public Bitmap getBitmapFromLocal(String url, Context context) {
        if (context == null || url == null) {
            return null;
        }
        File file = getFile(url, context);
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    /**
     * @param type 1 存为png, 其他存为jpg
     */
    public void setBitmap2Local(String url, Bitmap bitmap, Context context, int type) {
        if (context == null || url == null || bitmap == null) {
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(getFile(url, context));
            bitmap.compress(type == 1 ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            LG.e("BitmapCache", "保存图片失败 " + e.getMessage());
        }
    }
}
