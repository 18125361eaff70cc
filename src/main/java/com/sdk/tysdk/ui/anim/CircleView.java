/*
 * A custom View that grows a white circle inside a rounded-rectangle clip. startAnim stores the
 * circle's center as fractions of the view's size and posts message 1 to the handler. Each message
 * redraws and adds 50 to the radius, then reposts itself after rate milliseconds until the radius
 * passes maxRadius + 10. At that point the listener's end callback fires. The started flag is
 * never cleared, so only the first startAnim call has any effect.
 */
package com.sdk.tysdk.ui.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.sdk.tysdk.utils.Ry;

public final class CircleView extends View {

    private Bitmap bitmap;
    private BitmapShader shader;

    private boolean started = false;
    private float Radius = 100;
    private float maxRadius = 700;
    private Paint ColorPaint = null;

    private RectF rect;
    private Path path;
    private int mCornerSize = 15;

    private float centerY = 0, centerX = 0;

    private long rate = 1;

    CircleAnimatorListener circleanimatorlistener;

    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                invalidate();

                // Starting from 100, the radius is reposted at every value up to 700. It stops at
                // 750, which is above the limit of 710, so the animation runs 13 increments.
                Radius = Radius + 50;
                if (Radius <= maxRadius + 10)
                    mhandler.sendEmptyMessageDelayed(1, rate);
                else if (circleanimatorlistener != null)
                    circleanimatorlistener.onAnimationEnd();

            }
        }
    };

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
        setTag("CircleView");
    }

    private void initData(Context mContext) {
        ColorPaint = new Paint();
        ColorPaint.setAlpha(255);
        if (null != mContext) {
            int colorId = Color.parseColor("#ffffff");
            ColorPaint.setColor(colorId);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip rectangle is taken from the first measured size only.
        if (null == rect)
            rect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());

        if (null == path) {
            path = new Path();
        }
        path.addRoundRect(rect, mCornerSize, mCornerSize, Path.Direction.CW);
        canvas.clipPath(path);
        // The center is a fraction times the size, shifted and made non-negative. For example, x =
        // 0.5 and a width of 400 give |200 − 60| = 140.
        canvas.drawCircle(Math.abs(centerX * getWidth() - 60), Math.abs(centerY * getHeight() - 10), Radius, ColorPaint);//绘制
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * Returns a new RGB_565 bitmap sized to the drawable's intrinsic width and height.
     */
    public Bitmap setBackground(){
        Drawable drawable = getResources().getDrawable(Ry.drawable.tysdk_anim_bg);
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.RGB_565);
        return bitmap;
    }

    public void setLocation(){

    }

    /**
     * The arguments come in y, x order. The listener is stored only when it is non-null, so a null
     * listener gets no end callback.
     */
    public void startAnim(float y, float x, CircleAnimatorListener circleAnimatorListener) {
        if (!started) {
            getMeasuredHeight();
            this.centerX = x;
            this.centerY = y;
            started = true;
            mhandler.sendEmptyMessage(1);
            if(null != circleAnimatorListener) {
                circleanimatorlistener = circleAnimatorListener;
                circleAnimatorListener.onAnimationStart();
            }
        }
    }

    /**
     * startAnim calls onAnimationStart, and the handler calls onAnimationEnd once the radius
     * exceeds its limit.
     */
    public interface CircleAnimatorListener{
        void onAnimationStart();
        void onAnimationEnd();
        void onAnimationCancle();
    }
}
