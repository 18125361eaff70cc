package com.tellerel.sdk2.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class DialogUtils {
    private static final DialogUtils INSTANCE = new DialogUtils();
    private View view;
    private int gravity;
    private Boolean isCancel = Boolean.TRUE;
    private int dialogStyle;

    public static DialogUtils instance() {
        return INSTANCE;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setIsCancel(Boolean isCancel) {
        this.isCancel = isCancel;
    }

    public void setDialogStyle(int dialogStyle) {
        this.dialogStyle = dialogStyle;
    }

    /** 按已设置的视图、位置、样式建一个弹窗（不显示） */
    public AlertDialog gMDialog(Context context, Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity, dialogStyle).setView(view).setCancelable(isCancel).create();
        dialog.getWindow().setGravity(gravity);
        return dialog;
    }
}
