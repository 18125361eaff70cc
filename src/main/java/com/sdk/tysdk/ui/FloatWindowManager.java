/*
 * Keeps one floating view in the window manager, moves it with the finger and snaps it to the left
 * or right screen edge. A Handler on the main looper drives timed state. After the view is added,
 * or after a drag, an adsorb message picks the left or right style from x. It then queues a hide
 * message that dims the view 3 s later. A touch-down cancels those messages and starts a 100 ms
 * timer; moves are followed only after it fires. addWindowView must run before any touch or
 * message handling, since both use mWindowView.
 */
package com.sdk.tysdk.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.sdk.tysdk.interfaces.NotifyFloatListener;

public final class FloatWindowManager implements Handler.Callback, View.OnTouchListener {

    private static final String TAG = FloatWindowManager.class.getSimpleName();

    private final WindowManager.LayoutParams mLayoutParams;

    private final WindowManager mWindowManager;
    private FloatWindowView mWindowView;
    private Context mContext;
    private final Handler mHandler;
    private Point mOldPoint = new Point();

    private float downX;
    private float downY;
    private float upX;
    private float upY;

    private static final int MAX_SHOW_TIMEOUT = 3000;
    /**
     * Computed once at class initialisation from a value in seconds, so later changes to
     * TYAppService.float_shake_time have no effect here; a value of 3 gives 3000 ms.
     */
    private static final int MAX_ADSORB_EDGE_TIMEOUT = TYAppService.float_shake_time * 1000;
    /**
     * Delay after a press before ACTION_MOVE repositions the view, so a quick tap does not shift
     * it.
     */
    private static final int MAX_START_MOVE_TIMEOUT = 100;
    /**
     * Pixel distance on either axis, measured between the press position and the snapped position,
     * at which a release counts as a drag rather than a click.
     */
    private static final int MAX_OFFSET = 5;

    private static final int MSG_HIDE_FLOAT_WINDOW = 0;
    private static final int MSG_ADSORB_FLOAT_WINDOW = 1;
    private static final int MSG_START_MOVE_WINDOW = 2;

    /**
     * Cleared by the adsorb and hide messages and set after a drag; isActivated() reads it and
     * then sets it back to true.
     */
    private volatile boolean isActivated = true;
    private volatile boolean isAddedWindow = false;
    private volatile boolean isCanMove = false;
    /**
     * True while the view is styled for the left edge, false for the right.
     */
    private boolean isLeftOrRight = true;
    public NotifyFloatListener floatListener;

    /**
     * Zero-length array used only as a monitor around add and remove, so isAddedWindow changes
     * together with the window manager call.
     */
    private byte[] mLock = new byte[0];

    public FloatWindowManager(Context context, WindowManager windowManager) {
        mContext = context;
        mWindowManager = windowManager;
        mLayoutParams = new WindowManager.LayoutParams();
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread built
        // this manager.
        mHandler = new Handler(Looper.getMainLooper(), this);
        initWindowManagerValues();
    }

    public void addWindowView(FloatWindowView floatWindowView) {
        addWindowView(floatWindowView, MAX_ADSORB_EDGE_TIMEOUT);
    }

    /**
     * The adsorb message is queued outside the lock; earlier pending adsorb messages are not
     * removed first.
     */
    public void addWindowView(FloatWindowView floatWindowView, long delayMillis) {
        synchronized (mLock) {
            mWindowView = floatWindowView;
            mWindowView.setOnTouchListener(this);
            mWindowManager.addView(mWindowView, mLayoutParams);
            isAddedWindow = true;
        }

        final Message message = mHandler.obtainMessage(MSG_ADSORB_FLOAT_WINDOW);
        mHandler.sendMessageDelayed(message, delayMillis);
    }

    /**
     * Only the adsorb and hide messages are cancelled; a pending start-move message stays queued.
     */
    public void clearAllMessage() {
        mHandler.removeMessages(MSG_ADSORB_FLOAT_WINDOW);
        mHandler.removeMessages(MSG_HIDE_FLOAT_WINDOW);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_ADSORB_FLOAT_WINDOW:
                isActivated = false;
                // Snapping sets x to 0 or past the right edge, so any positive x means the view is
                // docked right.
                if (mLayoutParams.x > 0) {
                    // RIGHT
                    mWindowView.setRightImageResource();
                    FloatWindowView.getInstance(mContext).showRightStyle();
                    isLeftOrRight = false;
                } else {
                    FloatWindowView.getInstance(mContext).showLeftStyle();
                    // LEFT
                    mWindowView.setLeftImageResource();
                    isLeftOrRight = true;
                }

                // Clearing first leaves exactly one hide message queued, even if several adsorb
                // messages were pending.
                mHandler.removeMessages(MSG_ADSORB_FLOAT_WINDOW);
                mHandler.removeMessages(MSG_HIDE_FLOAT_WINDOW);
                final Message hideMsg = mHandler.obtainMessage(MSG_HIDE_FLOAT_WINDOW);
                mHandler.sendMessageDelayed(hideMsg, MAX_SHOW_TIMEOUT);
                break;

            case MSG_HIDE_FLOAT_WINDOW:
                mWindowView.setAlpha(0.7f);
                isActivated = false;
                break;

            case MSG_START_MOVE_WINDOW:
                isCanMove = true;
                break;

            default:
                break;
        }
        // Returns true for every message, including unknown ones, so the Handler does no further
        // dispatch.
        return true;
    }

    /**
     * With TOP|LEFT gravity, x and y are offsets from the top-left corner; on a 1920 px tall
     * display the view starts at x 0 and y 480. FLAG_NOT_FOCUSABLE leaves key input with the
     * window underneath.
     */
    void initWindowManagerValues() {
        final DisplayMetrics dm = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(dm);
        final int height = dm.heightPixels;
        mLayoutParams.type = 99;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        mLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        mLayoutParams.x = 0;
        mLayoutParams.y = height / 4;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Read-and-reset: a second call returns true unless a handler message has cleared the flag in
     * between.
     */
    public final boolean isActivated() {
        final boolean result = isActivated;
        isActivated = true;
        return result;
    }

    public boolean isAddedWindow() {
        return isAddedWindow;
    }

    public boolean isLeftOrRight() {
        return this.isLeftOrRight;
    }

    /**
     * Each call queues another adsorb message after MAX_ADSORB_EDGE_TIMEOUT without removing
     * pending ones.
     */
    public void notifyFloat() {
        final Message message = mHandler.obtainMessage(MSG_ADSORB_FLOAT_WINDOW);
        mHandler.sendMessageDelayed(message, MAX_ADSORB_EDGE_TIMEOUT);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // All three timers are cancelled, so the dim and snap-style steps restart after
                // the finger lifts; start-move is then re-armed for 100 ms.
                mHandler.removeMessages(MSG_ADSORB_FLOAT_WINDOW);
                mHandler.removeMessages(MSG_HIDE_FLOAT_WINDOW);
                mHandler.removeMessages(MSG_START_MOVE_WINDOW);
                mHandler.sendEmptyMessageDelayed(MSG_START_MOVE_WINDOW,
                        MAX_START_MOVE_TIMEOUT);

                mOldPoint.x = mLayoutParams.x;
                mOldPoint.y = mLayoutParams.y;

                // Restores the normal icon and full opacity, undoing the 0.7 dim from the hide
                // message.
                mWindowView.setImageResource();

                downX = event.getRawX();
                downY = event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                upX = event.getRawX();
                upY = event.getRawY();
                // Any change in raw coordinates, even 1 px, schedules the edge style; a release at
                // exactly the press point schedules nothing.
                if (Math.abs(upX - downX) != 0 || Math.abs(upY - downY) != 0) {
                    final Message message = mHandler
                            .obtainMessage(MSG_ADSORB_FLOAT_WINDOW);
                    mHandler.sendMessageDelayed(message, MAX_ADSORB_EDGE_TIMEOUT);
                }

                mHandler.removeMessages(MSG_START_MOVE_WINDOW);
                isCanMove = false;

                final DisplayMetrics dm = new DisplayMetrics();
                mWindowManager.getDefaultDisplay().getMetrics(dm);
                final int width = dm.widthPixels;
                final int height = dm.heightPixels;
                final int measuredWidth = v.getMeasuredWidth();

                // Snap to the nearest horizontal edge
                if (mLayoutParams.x + measuredWidth / 2 <= width / 2) {
                    mLayoutParams.x = 0;
                } else {
                    // Example: on a 1080x1920 display, a 200 px view at x 700 gives 700+100 = 800
                    // > 540, so x becomes max(1080,1920) = 1920; at x 300 the sum 400 ≤ 540 gives
                    // x 0.
                    int w = Math.max(width, height);
                    mLayoutParams.x = w;
                }

                mWindowManager.updateViewLayout(mWindowView, mLayoutParams);
                final int offsetX = Math.abs(mOldPoint.x - mLayoutParams.x);
                final int offsetY = Math.abs(mOldPoint.y - mLayoutParams.y);
                // Offsets compare the snapped position with the press position. Returning true
                // consumes ACTION_UP so the view's click listener does not fire after a drag. A
                // release within 5 px on both axes falls through to false and becomes a click.
                if (offsetX >= MAX_OFFSET || offsetY >= MAX_OFFSET) {
                    isActivated = true;
                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (isCanMove) {
                    final int mw = v.getMeasuredWidth() / 2;
                    final int mh = v.getMeasuredHeight() / 2;
                    // Centres the view on the finger by subtracting half its measured size.
                    mLayoutParams.x = (int) event.getRawX() - mw;
                    mLayoutParams.y = (int) event.getRawY() - mh;
                    mWindowManager.updateViewLayout(mWindowView, mLayoutParams);

                    final DisplayMetrics dm2 = new DisplayMetrics();
                    mWindowManager.getDefaultDisplay().getMetrics(dm2);
                    final int width2 = dm2.widthPixels;

                    // The test here adds mw / 2, a quarter of the view width, whereas the release
                    // branch adds half the width.
                    if (mLayoutParams.x + mw / 2 <= width2 / 2) {
                        FloatWindowView.getInstance(mContext).showLeftStyle();
                        isLeftOrRight = true;
                    } else {
                        FloatWindowView.getInstance(mContext).showRightStyle();
                        isLeftOrRight = false;
                    }

                    if (mWindowView != null) {
                        mWindowView.showOrCloseYyyIcon();
                    }
                }
                break;

            default:
                break;
        }
        // Returning false for down, move and small releases lets the view's own touch handling
        // produce clicks.
        return false;
    }

    /**
     * Pending handler messages are left queued; clearAllMessage cancels the adsorb and hide ones.
     */
    public void removeWindowView(View view) {
        synchronized (mLock) {
            mWindowManager.removeView(view);
            isAddedWindow = false;
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener,
                                   NotifyFloatListener listener) {
        // Does nothing until a view has been added and a listener is given; floatListener is
        // stored only in that case.
        if (mWindowView != null && listener != null) {
            floatListener = listener;
            mWindowView.setOnClickListener(onClickListener);
            mWindowView.showOrCloseYyyIcon();
        }
    }

}
