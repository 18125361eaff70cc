/*
 * Floating-button content view that inflates an icon, an indicator icon and two text labels. It
 * switches the icon and a side label between left-docked and right-docked looks. A static instance
 * from getInstance receives the left and right styling from FloatWindowManager, while the image
 * setters there act on the manager's own view reference. textContent, set by showNewMsgTip and
 * cleared by hideNewMsgTip, decides whether a side label is shown. When
 * TYAppService.hover_button_text is "0", style switching and new tips are skipped.
 */
package com.sdk.tysdk.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.utils.FloatWindowUtils;
import com.sdk.tysdk.utils.Ry;

public final class FloatWindowView extends FrameLayout {

    /**
     * One params object shared with mFloatIcon; each style change edits its leftMargin and
     * reapplies it.
     */
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    private ImageView mFloatIcon;
    private ImageView mYyyIcon;
    private final int tvRightBg;
    private final int tvLeftBg;
    private final int mLeftIconResId;
    private final int mRightIconResId;
    private final int mIconResId;
    private final int leftRedIcon;
    private final int rightRedIcon;
    private final int msgIconResId;

    private TextView tvFloatText;
    private TextView tvRightFloat;
    private boolean isShowLayout;
    private Context mContext;

    /**
     * Created lazily and without synchronisation; keeps the context from the first getInstance
     * call.
     */
    private static FloatWindowView windowView;

    private String textContent;

    private FloatWindowView(Context context) {
        this(context, null);
    }

    public FloatWindowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All resource ids come from Ry at construction; the layout is inflated directly into this
     * FrameLayout.
     */
    public FloatWindowView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        int resId = Ry.layout.tysdkn_customview_float_window;
        int iconId = Ry.id.tysdkn_customview_float_window_icon;
        tvRightBg = Ry.drawable.tysdkn_tv_righte_bg;
        tvLeftBg = Ry.drawable.tysdkn_tv_left_bg;
        mLeftIconResId = Ry.drawable.tysdkn_pull_left_;
        mRightIconResId = Ry.drawable.tysdkn_pull_right_;
        mIconResId = Ry.drawable.tysdkn_floating_view_icon_norma;
        leftRedIcon = Ry.drawable.tysdkn_pull_left_red;
        rightRedIcon = Ry.drawable.tysdkn_pull_right_red;
        msgIconResId = Ry.drawable.tysdkn_floating_view_icon_norma_red;
        View view = LayoutInflater.from(context).inflate(resId, this);
        mFloatIcon = (ImageView) view.findViewById(iconId);
        mYyyIcon = (ImageView) view.findViewById(Ry.id.tysdkn_yyy_icon);
        tvFloatText = (TextView) view.findViewById(Ry.id.tysdkn_float_tv_text);
        tvRightFloat = (TextView) view.findViewById(Ry.id.tysdkn_float_right_tv_text);
    }

    /**
     * The context matters only on the first call; later calls return the cached view whatever
     * context they pass.
     */
    public static FloatWindowView getInstance(Context context) {
        if (windowView == null)
            windowView = new FloatWindowView(context);
        return windowView;
    }

    /**
     * Both edge styles set the icon margin first. If textContent is empty, leftMargin in the
     * shared params is then set back to 0 and the label for that side is hidden.
     */
    private void showLeftOrRightSty(int leftTextVisibility, int rightTextVisibility, int margin) {
        // Concatenating with "" turns a null setting into "null", so only an explicit "0" skips
        // styling and null does not throw.
        String hover_button_text = TYAppService.hover_button_text + "";
        if (hover_button_text.equals("0"))
            return;
        params.leftMargin = margin;
        mFloatIcon.setLayoutParams(params);
        if (leftTextVisibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(textContent)) {
                tvFloatText.setText(textContent);
                tvRightFloat.setBackgroundResource(tvLeftBg);
                tvFloatText.setVisibility(leftTextVisibility);
            } else {
                params.leftMargin = 0;
                tvFloatText.setVisibility(View.GONE);
            }

            tvRightFloat.setVisibility(rightTextVisibility);
        } else {
            if (!TextUtils.isEmpty(textContent)) {
                tvRightFloat.setText(textContent);
                tvRightFloat.setVisibility(rightTextVisibility);
                tvRightFloat.setBackgroundResource(tvRightBg);
                tvFloatText.setVisibility(leftTextVisibility);
            } else {
                params.leftMargin = 0;
                tvRightFloat.setVisibility(leftTextVisibility);
            }
            // The left label always gets leftTextVisibility here, which is GONE for the right
            // style.
            tvFloatText.setVisibility(leftTextVisibility);
        }
    }

    /**
     * Returns early if either label was not found in the layout; otherwise picks the pull icon
     * from FloatWindowUtils.isLeftDirection().
     */
    public void hideNewMsgTip() {
        if (tvFloatText == null || tvRightFloat == null)
            return;
        textContent = "";
        tvFloatText.setVisibility(View.GONE);
        tvRightFloat.setVisibility(View.GONE);
        if (FloatWindowUtils.isLeftDirection()) {
            setLeftImageResource();
        } else {
            setRightImageResource();
        }
    }

    public boolean isShowLayout() {
        return this.isShowLayout;
    }

    public void setImageResource() {
        if (mFloatIcon != null) {
            mFloatIcon.setImageResource(mIconResId);
            this.setAlpha(1f);
        }
    }

    public void setLeftImageResource() {
        if (mFloatIcon != null) {
            mFloatIcon.setImageResource(mLeftIconResId);
        }
    }

    /**
     * Unlike the image setters this has no null check on mFloatIcon.
     */
    public void setMargin(int params1) {
        params.leftMargin = params1;
        mFloatIcon.setLayoutParams(params);

    }

    public void setRightImageResource() {
        if (mFloatIcon != null) {
            mFloatIcon.setImageResource(mRightIconResId);
        }
    }

    public void setShowLayout(boolean isShowLayout) {
        this.isShowLayout = isShowLayout;
    }

    public void showLeftStyle() {
        showLeftOrRightSty(View.VISIBLE, View.GONE, 0);
    }

    /**
     * The tip is stored so later left or right styling keeps showing it; the left label and normal
     * icon appear at once.
     */
    public void showNewMsgTip(String tip) {
        String hover_button_text = TYAppService.hover_button_text + "";
        if (hover_button_text.equals("0"))
            return;
        if (tvFloatText == null || tvRightFloat == null)
            return;
        textContent = tip;
        tvFloatText.setText(tip);
        tvFloatText.setVisibility(View.VISIBLE);
        setImageResource();
    }

    public void showOrCloseYyyIcon() {
        if (PreferencesUtils.isFirst(mContext)) {
            mYyyIcon.setVisibility(View.GONE);
        } else {
            mYyyIcon.setVisibility(View.GONE);
        }
    }

    public void showRightStyle() {
        // Right docking hides the left label, shows the right one and gives the icon a 180 px left
        // margin.
        showLeftOrRightSty(View.GONE, View.VISIBLE, 180);
    }
}
