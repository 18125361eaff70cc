/*
 * Draws its text as a translucent grey label tilted around the view's centre, showing the cached
 * user's uid, or TRCore.tianyuyou_uid when no user info is cached. Extra height is added at
 * measure time.
 */
package com.sdk.tysdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.sdk.tysdk.bean.TYUserInfo;
import com.fentato.sdk.core.TRCore;

@SuppressLint("AppCompatCustomView")
public class WaterMarkText extends TextView {

    private int mDegree;


    public WaterMarkText(Context context) {
        this(context, null);
    }

    public WaterMarkText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMarkText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore bracket the translate and rotate so they apply only to this view's text
        // drawing.
        canvas.save();
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        // A rotation of 330 degrees tilts the text 30 degrees anticlockwise around the centre of
        // the view.
        canvas.rotate(330f, getWidth() / 2f, getHeight() / 2f);
        TYUserInfo tyuserinfo = TYAppService.tyuserinfo;
        String color = "#66999999";
        setTextColor(Color.parseColor(color));
        if (tyuserinfo != null) {
            setText(tyuserinfo.getUid() + "");
        } else {
            setText(TRCore.tianyuyou_uid);
        }
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Adds 80 pixels to the height the TextView measured for itself; the width is left
        // unchanged.
        setMeasuredDimension(getMeasuredWidth() , getMeasuredHeight() + 80);
    }


    public void setDegree(int degree) {
        mDegree = degree;
    }
}
