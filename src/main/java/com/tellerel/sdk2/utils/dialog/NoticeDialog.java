package com.tellerel.sdk2.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.tellerel.sdk2.BaseDialog;
import com.tellerel.sdk2.listener.EmptyListener;
import com.tellerel.sdk2.utils.CPResourceUtil;
import com.tellerel.sdk2.utils.StyleUtil;

public class NoticeDialog extends BaseDialog {
    public static AlertDialog dialog;

    public static void showPactDialog(Activity context, String content, EmptyListener emptyListener) {
        if (TextUtils.isEmpty(content)) return;
        View diaView = View.inflate(context, CPResourceUtil.getLayoutId("kyzh_dialog_notice"), null);
        TextView tvContent = (TextView) diaView.findViewById(CPResourceUtil.getId("tvContent"));
        TextView close = (TextView) diaView.findViewById(CPResourceUtil.getId("tv3"));
        tvContent.setMovementMethod(new ScrollingMovementMethod());
        tvContent.setText(content);
        StyleUtil.setTextStyle(close);
        dialog = new AlertDialog.Builder(context, CPResourceUtil.getStyleId("kyzhPactDialog")).setCancelable(false).setView(diaView).create();
        DialogManager.Config<AlertDialog> dialogConfig = new DialogManager.Config.Builder<AlertDialog>()
                .as(new DialogManager.BaseType<AlertDialog>(dialog) {
                    @Override
                    public void dismiss(DialogManager.Config<AlertDialog> config) {
                        config.getBaseType().getType().dismiss();
                    }

                    @Override
                    public void init(DialogManager.Config<AlertDialog> config) {
                        config.getBaseType().getType().setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                config.dispatch();
                            }
                        });
                    }

                    @Override
                    public void show(DialogManager.Config<AlertDialog> config) {
                        config.getBaseType().getType().show();
                    }
                }).priority(6).uuid("NoticeDialog").onShowCheckListener(new DialogManager.OnShowCheckListener() {
                    @Override
                    public boolean isCanShow() {

                        return true;
                    }
                }).build();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog own = dialogConfig.getBaseType().getType();
                own.dismiss();
                if (dialog == own) dialog = null;
                emptyListener.notice();
            }
        });
        DialogManager.getInstance().add(dialogConfig);
    }
}
