/*
 * Animates falling images on a view. 开始 sizes the view from the display, loads the bitmap, creates
 * the flowers and starts a Timer that asks for a redraw every 10 ms through a Handler. Each onDraw
 * moves the flowers whose delay has run out and resets any that leave the screen, so motion speed
 * is measured per frame. The timer is cancelled by recly, which also runs when the view is
 * detached.
 */
package com.sdk.tysdk.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.fentato.sdk.u.RR;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class DownView extends View {
    Bitmap mFlowers = null;

    /**
     * Filled by addRect; onDraw expects every slot to be set and mFlowers to be loaded, which 开始
     * does.
     */
    MyFlower[] flowers = new MyFlower[4];
    Random random = new Random();


    private Integer[] offsetX;
    private Integer[] offsetY;

    Matrix matrix = new Matrix();
    Paint paint = new Paint();


    int mW = 480;
    int mH = 800;
    float density = 0;
    private Timer timer;

    public DownView(Context context) {
        super(context);
    }

    public DownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addRect() {
        for (int i = 0; i < flowers.length; i++) {
            flowers[i] = new MyFlower();
        }
    }

    public void recly() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recly();
    }

    /**
     * Each flower uses the outer view's random, mW and offsetY, so setWH must run before one is
     * created.
     */
    class MyFlower {
        int x;
        int y;
        float scale;
        int alpha;
        int delay;
        int speed;

        public MyFlower() {
            init();
        }

        public void init() {
            float s = random.nextFloat();
            // Gives x in [80, mW); with mW of 480 that is 80 to 479. mW must exceed 80 or nextInt
            // throws.
            this.x = random.nextInt(mW - 80) + 80;
            this.y = 0;
            // nextFloat returns values in [0, 1); draws of 0.2 or below become 0.4, so drawn
            // scales fall between 0.4 and 1.
            if (s >= 1f) {
                this.scale = 1.1f;
            } else if (s <= 0.2) {
                this.scale = 0.4f;
            } else {
                this.scale = s;
            }
            // Alpha from 100 to 254, and a start delay of 1 to 105 frames before the flower begins
            // to move.
            this.alpha = random.nextInt(155) + 100;
            this.delay = random.nextInt(105) + 1;
            // Only the first four entries of offsetY can be chosen.
            this.speed = offsetY[random.nextInt(4)];
        }

    }

    public void inva() {

        invalidate();
    }

    public void loadFlower() {

        // The cast assumes the drawable whose id RR.getId returns is a BitmapDrawable.
        int id = RR.getId("tysdkn_login_logo", "drawable", getContext());
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getContext().getResources().getDrawable(id);
        mFlowers = bitmapDrawable.getBitmap();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int index = 0; index < flowers.length; index++) {
            MyFlower flower = flowers[index];
            flower.delay -= 1;
            // Once the delay reaches zero, y advances by speed on every frame.
            if (flower.delay <= 0) {
                flower.y += flower.speed;
                canvas.save();
                matrix.reset();
                matrix.setScale(flower.scale, flower.scale);
                // setMatrix replaces the canvas transform, and the scale also applies to the
                // coordinates: a flower at x 200 with scale 0.5 appears at 100 pixels.
                canvas.setMatrix(matrix);
                paint.setAlpha(flower.alpha);
                canvas.drawBitmap(mFlowers, flower.x, flower.y, paint);
                canvas.restore();
            }
            // The bounds are checked in unscaled units, so a small flower is reset before it
            // reaches the bottom edge on screen.
            if (flower.y >= mH) {
                flower.init();
            }
            if (flower.x >= mW || flower.x < -20) {
                flower.init();
            }
            flowers[index] = flower;
        }

    }

    public void setWH(int w, int h, float density) {
        this.mW = w;
        this.mH = h;
        this.density = density;
        offsetX = new Integer[]{(int) (2 * density), (int) (-2 * density), (int) (-1 * density), 0, (int) (1 * density), (int) (2 * density), (int) (1 * density)};
        // In pixels: with density 2 this gives {6, 10, 10, 6, 8}, so a speed is 6 or 10 per frame.
        offsetY = new Integer[]{(int) (3 * density), (int) (5 * density), (int) (5 * density), (int) (3 * density), (int) (4 * density)};
    }

    public void 开始(Activity act) {
        int width = act.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        int height = act.getWindow().getWindowManager().getDefaultDisplay().getHeight();
        DisplayMetrics dm = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.setWH(width, height, dm.density);
        loadFlower();
        addRect();
        // Cancels any earlier timer so that repeated calls do not stack redraw tasks.
        recly();
        timer = new Timer();
        // Timer tasks run on a background thread, while invalidate belongs on the UI thread; this
        // Handler, bound to the calling thread's Looper, moves each request there.
        final Handler mHandler = new Handler() {
            public void dispatchMessage(Message msg) {
                inva();
            }
        };
        timer.schedule(new TimerTask() {
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }, 0, 10);
    }
}
