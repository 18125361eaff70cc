package com.tellerel.sdk2.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tellerel.sdk2.BaseDialog;
import com.tellerel.sdk2.beans.PactBean;
import com.tellerel.sdk2.listener.EmptyListener;
import com.tellerel.sdk2.utils.CPResourceUtil;
import com.tellerel.sdk2.utils.PactUtils;

public class PrivacyHintDialog extends BaseDialog {
    public static AlertDialog dialog;

    private static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    private static void dismissDialog(String uuid) {
        DialogManager.getInstance().dismissByUuid(uuid);
    }

    public static void showPactDialog(Activity context, PactBean pact, EmptyListener emptyListener) {
        View diaView = View.inflate(context, CPResourceUtil.getLayoutId("kyzh_dialog_wenxintishi"), null);
        TextView tv_title = (TextView) diaView.findViewById(CPResourceUtil.getId("tv_title"));
        TextView tvContent = (TextView) diaView.findViewById(CPResourceUtil.getId("tvContent"));
        TextView cancel = (TextView) diaView.findViewById(CPResourceUtil.getId("tv3"));
        TextView notice = (TextView) diaView.findViewById(CPResourceUtil.getId("tv4"));
        try {
            tv_title.setText(pact.getTitle());
            tvContent.setText(Html.fromHtml(pact.getContent()));
            PactUtils.setHintSpan(context, tvContent);
        } catch (Exception e) {
            // missing title or content leaves the fields empty
        }

        DialogUtils.instance().setView(diaView);
        DialogUtils.instance().setGravity(Gravity.CENTER);
        DialogUtils.instance().setIsCancel(Boolean.TRUE);
        DialogUtils.instance().setDialogStyle(CPResourceUtil.getStyleId("kyzhPactDialog"));
        dialog = DialogUtils.instance().gMDialog(context, context);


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
                }).priority(7).uuid("PrivacyHintDialog").onShowCheckListener(new DialogManager.OnShowCheckListener() {
                    @Override
                    public boolean isCanShow() {
                        return TextUtils.equals(pact.getIs_open(), "2");
                    }
                }).build();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.exit(0);
            }
        });
        notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("PrivacyHintDialog", "dialog=" + dialog);
                dismissDialog();
                emptyListener.notice();
            }
        });
        DialogManager.getInstance().add(dialogConfig);
    }
}
