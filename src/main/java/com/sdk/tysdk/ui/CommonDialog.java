/*
 * Dialog built through a nested Builder. The Builder's setters record the content view, size,
 * gravity, animation, cancelability and title option in a DialogParams object, and create makes
 * the dialog and applies them to it and its window. Helper methods look up views in the content by
 * id. djs runs a once-a-second countdown on a TextView that dismisses the dialog when it reaches
 * zero.
 */
package com.sdk.tysdk.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sdk.tysdk.utils.Ry;

@SuppressWarnings("unchecked")
public class CommonDialog extends Dialog {

    /**
     * Static, so setLayoutParams on any Builder changes the values held for every CommonDialog.
     */
    private static int xPosition = 0;
    private static int yPosition = 0;
    /**
     * Not reset by djs, so a second countdown starts from wherever the previous one stopped.
     */
    int djsCount = 10;
    @SuppressLint("HandlerLeak")
    Handler mPermissioTipDJS;
    private View mDialogView;
    public CommonDialog(Context context) {
        this(context, 0);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void apply(Builder.DialogParams P) {

        // A view or a layout id is required; setView keeps only one of them, and a given view
        // takes precedence over the id.
        if (P.mView == null && P.mViewLayoutResId == 0) {
            throw new NullPointerException("请设置布局!!! 请检查是否有拷贝布局文件到项目中");
        }

        mDialogView = P.mView;
        if (mDialogView == null) {
            mDialogView = View.inflate(P.context, P.mViewLayoutResId, null);
        }

        // Android requires requestWindowFeature before content is set, so in no-title mode
        // setContentView is delayed to the end of this method; otherwise content is set first.
        if(P.mNoTitle){
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if(!P.mNoTitle){
            setContentView(mDialogView);
        }
        setCancelable(P.mCancelable);

        final Window mWindow = getWindow();

        // The width and height are WRAP_CONTENT unless the Builder changed them, and a value of 0
        // for mAnimation leaves the theme's animation in place.
        mWindow.setLayout(P.mWidth, P.mHeight);
        mWindow.setGravity(P.mGravity);
        //设置动画
        if (P.mAnimation != 0)
            mWindow.setWindowAnimations(P.mAnimation);
        if(P.mNoTitle){
            setContentView(mDialogView);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void onEvent() {

    }
    /**
     * Starting at 10, the first message shows 10 at once, then each message one second later shows
     * the next value; when 0 is shown the dialog is dismissed, and the message already queued
     * after that finds it not showing and clears the handler. Nothing starts if tv is null.
     */
    @SuppressLint({"HandlerLeak", "SetTextI18n"})
    public void djs(final TextView tv) {
        if (tv != null) {
            // Created on the calling thread, which therefore needs a Looper; text updates happen
            // there.
            mPermissioTipDJS = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (CommonDialog.this.isShowing()) {
                        tv.setText("拒绝(" + djsCount + ")");
                        if (djsCount == 0) {
                            mPermissioTipDJS.removeCallbacksAndMessages(null);
                            CommonDialog.this.dismiss();
                        }
                        djsCount--;
                        sendEmptyMessageDelayed(0, 1000);
                    } else {
                        mPermissioTipDJS.removeCallbacksAndMessages(null);
                    }
                }
            };
            mPermissioTipDJS.sendEmptyMessage(0);
        }
    }
    /**
     * Unchecked cast to the type the caller expects; a wrong type fails with ClassCastException
     * where the result is used.
     */
    public <T extends View> T getView(int ViewId) {
        return (T) findViewById(ViewId);
    }

    /**
     * The id must exist in the dialog's content, since the lookup result is used without a null
     * check.
     */
    public void setOnClickListener(int ViewId, View.OnClickListener mOnclickListener) {
        findViewById(ViewId).setOnClickListener(mOnclickListener);
    }
    public void setText(int ViewId, String content) {
        ((TextView) findViewById(ViewId)).setText(content);
    }

    /**
     * 建造者 Builder
     */
    public static class Builder {

        /**
         * Holds every setting until create; create reads P each time, so one Builder can create
         * several dialogs with the same settings.
         */
        private DialogParams P;

        public Builder(Context mContext) {
            this(mContext, Ry.style.tysdkn_dialog1);
        }

        public Builder(Context mContext, int mThemeResId) {
            P = new DialogParams(mContext, mThemeResId);
        }

        /**
         * Clears mView so that apply inflates this layout; the View overload below clears the id
         * in the same way, so the last setView call wins.
         */
        public Builder setView(int mViewLayoutResId) {
            P.mView = null;
            P.mViewLayoutResId = mViewLayoutResId;
            return this;
        }
        public Builder setLayoutParams( int xPosition, int yPosition) {
            CommonDialog.xPosition=xPosition;
            CommonDialog.yPosition=yPosition;
            return this;
        }
        public Builder setView(View mView) {
            P.mView = mView;
            P.mViewLayoutResId = 0;
            return this;
        }

        /**
         * 设置 Dialog 宽度,px，默认为 WRAP_CONTENT
         */
        public Builder setWidth(int mWidth) {
            P.mWidth = mWidth;
            return this;
        }

        /**
         * 设置 Dialog 高度,px，默认为 WRAP_CONTENT
         */
        public Builder setHeight(int mHeight) {
            P.mHeight = mHeight;
            return this;
        }
        public Builder setNoTitle(boolean NoTitle) {
            P.mNoTitle=NoTitle;
            return this;
        }
        /**
         * 设置 Dialog 进入与退出动画
         */
        public Builder showAnimation(int mAnimation) {
            P.mAnimation = mAnimation;
            return this;
        }

        /**
         * 设置 Dialog 的 Gravity,默认为 Center
         */
        public Builder setGravity(int mGravity) {
            P.mGravity = mGravity;
            return this;
        }

        /**
         * 触摸屏幕或者按返回键，是否关闭dialog。
         * 默认 true,关闭dialog
         */
        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        /**
         * The dialog receives the Builder's context and theme; apply throws if neither a view nor
         * a layout was set.
         */
        public CommonDialog create() {
            final CommonDialog dialog = new CommonDialog(P.context, P.themeResId);
            dialog.apply(P);
            return dialog;
        }

        public static class DialogParams {

            public Context context;
            public int themeResId;

            public View mView;
            public int mViewLayoutResId;

            /**
             * WRAP_CONTENT size, centred, cancelable, with title and no custom animation unless a
             * setter changes them.
             */
            public int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            public int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
            public int mAnimation = 0;
            public int mGravity = Gravity.CENTER;

            public boolean mCancelable = true;
            public boolean mNoTitle = false;
            public DialogParams(Context context, int themeResId) {
                this.context = context;
                this.themeResId = themeResId;
            }
        }
    }
}
