/*
 * Converts local image paths to Base64 on a background thread, then uploads them one at a time on
 * the main thread. Each success message starts the upload of the next index. The base and upload
 * lists are shared state and are cleared at the start of each batch. After the last image, all
 * returned URLs go to OnLoad with false. On the first failure, the URLs gathered so far go with
 * true and the remaining images are not sent.
 */
package com.sdk.tysdk.handle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sdk.tysdk.bean.IMG;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.interfaces.NetCallBack;
import com.sdk.tysdk.interfaces.OnLoad;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.ImageFactory;
import com.sdk.tysdk.utils.LG;

import java.util.ArrayList;
import java.util.List;

public class MultiPhotoUploadHandle {
    private OnLoad mOnLoad;
    private Activity mActivity;

    /**
     * base holds the Base64 payloads in request order. upload collects the returned file URLs in
     * the same order.
     */
    private List<String> base = new ArrayList<>();
    private List<String> upload = new ArrayList<>();

    public MultiPhotoUploadHandle(Activity activity, OnLoad onLoad) {
        mActivity = activity;
        mOnLoad = onLoad;
    }

    private Handler uploadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.what carries the index of the image just uploaded. With 3 images, indexes 0 and
            // 1 start the next upload, and index 2 delivers the full list.
            int index = msg.what;
            String imgUrl = (String) msg.obj;
            upload.add(imgUrl);
            if (index < base.size() - 1)
                multiUpload(index + 1);
            else if (mOnLoad != null)
                mOnLoad.onLoaded(upload, false);
        }
    };

    private void multiUpload(int index) {
        NetHandler.upload(base.get(index), new NetCallBack() {

            @Override
            public <T> void onInitSuccess(T result) {
                IMG mImg = (IMG) result;

                String fileurl = mImg.fileurl;
                LG.e("11111111111111",""+fileurl);
                Message msg = Message.obtain();
                msg.what = index;
                msg.obj = fileurl;
                uploadHandler.sendMessage(msg);
            }

            @Override
            public <T> void onInitFail(T result) {
                OnetError oneterror = (OnetError) result;
                uploadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnLoad != null)
                            mOnLoad.onLoaded(upload, true);
                    }
                });
            }
        });
    }

    /**
     * Must run on the main thread, because the lists are also changed in uploadHandler on the main
     * looper.
     */
    private void upload(List<String> images) {
        base.clear();
        upload.clear();
        base.addAll(images);
        multiUpload(0);
    }

    public List<String> handleImg2Base64(List<String> imgUrl) {
        List<String> mBase64 = new ArrayList<>();
        for (String url : imgUrl)
            mBase64.add(AppUtils.Bitmap2StrByBase64(ImageFactory.path2bitmap(url)));
        return mBase64;
    }

    public void upload_DZ(List<String> localUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Bitmap decoding and Base64 encoding happen off the main thread. Only the upload
                // chain is posted back to the main looper.
                final List<String> base64 = handleImg2Base64(localUrl);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        upload(base64);
                    }
                });
            }
        }).start();
    }
}
