/*
 * Lets the user choose a photo from the camera or the gallery through a dialog, and handles the
 * results the hosting activity forwards to onActivityResult. In multi mode the raw image path goes
 * straight to the callback. Otherwise the system crop intent writes a square JPEG to a random file
 * under DCIM/Camera. When the crop result arrives, that file is uploaded as Base64 and then set as
 * the avatar through nickNameAvatar. headImgPath and outputFileUri carry state between launching
 * an intent and handling its result, so the same instance must receive both.
 */
package com.sdk.tysdk.handle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.sdk.tysdk.bean.IMG;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.interfaces.NetCallBack;
import com.sdk.tysdk.interfaces.OnUploadCallBack;
import com.sdk.tysdk.ui.TYActivity;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.ImgUtil;
import com.sdk.tysdk.utils.PermissionUtil;

import java.io.File;

public class PhotoHandler {
    /**
     * Target path of the crop output, written before the crop intent starts and read when
     * PHOTO_CROP returns.
     */
    private String headImgPath = "";
    public String title;
    /**
     * When true, cropping and the avatar update are skipped and only the local path is reported.
     */
    private boolean isMulti;
    private OnUploadCallBack mOnUploadCallBack;

    private TYActivity mActivity;

    /**
     * Request codes passed to the camera, gallery and crop launches. onActivityResult recognises
     * results only by these values.
     */
    private final static int PHOTO_PICKED = 257;
    private final static int CAMERA_TAKE = 258;
    private final static int PHOTO_CROP = 259;

    public PhotoHandler(TYActivity activity, OnUploadCallBack onUploadCallBack) {
        this(activity, false, onUploadCallBack);
    }

    public PhotoHandler(TYActivity activity, boolean isMulti, OnUploadCallBack onUploadCallBack) {
        mActivity = activity;
        mOnUploadCallBack = onUploadCallBack;
        this.isMulti = isMulti;
    }

    /**
     * Runs in two steps: upload the image, then set the returned URL as the avatar. onSucc is
     * called only after both succeed. Either failure shows a toast without notifying the callback.
     */
    private void uploadIMG(final Activity activity, File tempFile) {
        NetHandler.upload(AppUtils.Bitmap2StrByBase64(BitmapFactory.decodeFile(tempFile.getAbsolutePath())), new NetCallBack() {

            @Override
            public <T> void onInitSuccess(T result) {
                IMG mImg = (IMG) result;
                final String fileurl = mImg.fileurl;
                NetHandler.nickNameAvatar(fileurl, "", new NetCallBack() {

                    @Override
                    public <T> void onInitSuccess(T result) {
                        Toast.makeText(activity, "头像上传成功", Toast.LENGTH_SHORT).show();
                        if (mOnUploadCallBack != null)
                            mOnUploadCallBack.onSucc(fileurl);
                    }

                    @Override
                    public <T> void onInitFail(T result) {
                        OnetError oneterror = (OnetError) result;
                        Toast.makeText(activity, "头像上传失败" + oneterror.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public <T> void onInitFail(T result) {
                OnetError oneterror = (OnetError) result;
                Toast.makeText(activity, "上传失败" + oneterror.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Set when the camera is launched from the dialog. It stays null if this instance never
     * launched the camera, and that case is handled in CAMERA_TAKE.
     */
    private Uri outputFileUri;

    /**
     * Returns false for every OK result with a known request code. Returns true when the result is
     * not RESULT_OK or the request code is not one of the three.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Built up front but used only by the two crop branches.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PHOTO_PICKED:
                    if (data == null)
                        return false;
                    Uri mImageCaptureUri = data.getData();
                    if (mImageCaptureUri != null) {
                        headImgPath = mImageCaptureUri.getPath();
                        if (isMulti) {
                            String path = ImgUtil.handleImageOnKitKat1(mActivity, data);
                            // In multi mode the gallery path is delivered only on API 19 and
                            // above. On older versions it is computed but never passed on.
                            if (mOnUploadCallBack != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                                mOnUploadCallBack.onSucc(path);
                            return false;
                        } else {
                            intent.setDataAndType(mImageCaptureUri, "image/*");
                            intent.putExtra("crop", true);
                            intent.putExtra("aspectX", 1);
                            intent.putExtra("aspectY", 1);
                            // Gallery picks are cropped to 400x400. Camera shots below use
                            // 300x300. The 1:1 aspect values make both square.
                            intent.putExtra("outputX", 400);
                            intent.putExtra("outputY", 400);
                            // An 8-character random name gives each crop its own file. The path
                            // replaces the one set from the picked URI.
                            headImgPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + AppUtils.getRandomString(8) + ".jpg";
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(headImgPath)));
                            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                            mActivity.startActivityForResult(intent, PHOTO_CROP);
                        }
                    } else {
                        return false;
                    }
                    return false;
                case CAMERA_TAKE:
                    if (outputFileUri == null) {
                        Toast.makeText(mActivity, "获取图片失败", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (isMulti) {
                        // The camera already wrote to outputFileUri, so its path is reported
                        // without cropping.
                        String path = outputFileUri.getPath();
                        if (mOnUploadCallBack != null)
                            mOnUploadCallBack.onSucc(path);
                        return false;
                    } else {
                        intent.setDataAndType(outputFileUri, "image/*");
                        intent.putExtra("crop", true);
                        intent.putExtra("aspectX", 1);
                        intent.putExtra("aspectY", 1);
                        intent.putExtra("outputX", 300);
                        intent.putExtra("outputY", 300);
                        headImgPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + AppUtils.getRandomString(8) + ".jpg";
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(headImgPath)));
                        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                        mActivity.startActivityForResult(intent, PHOTO_CROP);
                    }
                    return false;
                case PHOTO_CROP:
                    // new File never returns null, so only the exists check decides. It fails when
                    // the crop app did not write to headImgPath.
                    File file = new File(headImgPath);
                    if (file != null)
                        if (file.exists())
                            uploadIMG(mActivity, file);
                        else
                            Toast.makeText(mActivity, "获取图片失败", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(mActivity, "获取图片失败", Toast.LENGTH_SHORT).show();
                    return false;
            }
        }

        return true;
    }

    /**
     * Uses a default title. The overload below takes a caller's title.
     */
    public void seletePhoto() {
        title = "选择头像";
        showChosseItem(title);
    }

    public void seletePhoto(String titile) {
        this.title = titile;
        showChosseItem(titile);
    }

    public void showChosseItem(String title) {
        Dialogs.showChoosePhoto(mActivity, title, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With permission missing, only the request is made. The user must tap again after
                // granting to open the camera.
                if (PermissionUtil.canCAMERA(mActivity)) {   //有权限
                    outputFileUri = AppUtils.cameraPhoto(mActivity, CAMERA_TAKE);
                } else {//请求权限
                    Toast.makeText(mActivity, "请打开相机权限", Toast.LENGTH_SHORT).show();
                    if (mActivity != null) {
                        mActivity.requestPermissions_CAMERA();
                    }
                }
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Gallery access is gated on read/write storage permission, in the same way the
                // camera is gated above.
                if (PermissionUtil.canREAD_WRITE(mActivity)) {   //有权限
                    AppUtils.doPickPhotoFromGallery(mActivity, PHOTO_PICKED);
                } else {//请求权限
                    Toast.makeText(mActivity, "请打开SD卡读写权限", Toast.LENGTH_SHORT).show();
                    if (mActivity != null) {
                        mActivity.requestPermissions_WRITE();
                    }
                }
            }
        });
    }
}
