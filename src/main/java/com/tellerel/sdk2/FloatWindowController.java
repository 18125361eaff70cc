/*
 * Drives the floating ball as a window in the activity's WindowManager. It adds and removes the
 * view, moves it under the finger, snaps it to a side edge on release and, a second later, slides
 * it mostly off that edge. Timing runs through a main-looper Handler: message 0 starts the slide,
 * message 1 recomputes snapLeft from the current x, and message 2 only sets dragging. A new touch
 * cancels queued messages, and touches are ignored while the slide runs. The constructor already
 * queues message 0, so a view must be attached through show within that second.
 */
package com.tellerel.sdk2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.tellerel.sdk2.floatview.FloatView;
import com.tellerel.sdk2.listener.EmptyListener;
import com.tellerel.sdk2.utils.AppUtils;
import com.tellerel.sdk2.utils.ViewUtils;

public class FloatWindowController implements View.OnTouchListener, Handler.Callback {

    public static final String TAG = "j";

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    /**
     * Bound to the main looper, so handleMessage and the animator and updateViewLayout calls it
     * triggers run on the UI thread, whichever thread posts the message.
     */
    public final Handler handler;

    public FloatView floatView;
    /**
     * Written under lock by showDelayed and removeFloatView; FloatWindowHelper checks it before
     * removing the view.
     */
    public volatile boolean attached = false;
    /**
     * Gates ACTION_MOVE repositioning: ACTION_DOWN and messages 0 and 2 set it, and ACTION_UP
     * clears it.
     */
    public volatile boolean dragging = false;

    /**
     * FloatPopupHelper reads this through isSnapLeft to decide which side the panel opens on.
     */
    public boolean snapLeft = true;
    public byte[] lock = new byte[0];
    public Point startPoint = new Point();
    /**
     * True from animateToEdge until the animation ends; every touch action is swallowed while it
     * is set.
     */
    public Boolean animating = false;
    public Context context;
    public ValueAnimator animator;
    public EmptyListener noticeListener;

    public FloatWindowController(Context context, WindowManager windowManager) {
        this.context = context;
        this.windowManager = windowManager;
        this.layoutParams = new WindowManager.LayoutParams();
        this.handler = new Handler(Looper.getMainLooper(), this);
        initLayoutParams();
    }

    /**
     * Clearing all three message kinds stops a queued slide or snapLeft update from firing in the
     * middle of a new drag.
     */
    public void cancelMessages() {
        handler.removeMessages(1);
        handler.removeMessages(0);
        handler.removeMessages(2);
    }

    /**
     * Both listeners are ignored unless a view is already set, so this call has to follow show or
     * showDelayed.
     */
    public void setListeners(View.OnClickListener clickListener, EmptyListener listener) {
        if (floatView != null && listener != null) {
            this.noticeListener = listener;
            floatView.setOnClickListener(clickListener);
        }
    }

    public void removeFloatView(View floatView) {
        synchronized (lock) {
            // Resetting snapLeft and the translation means a later show starts in left-edge state.
            snapLeft = true;
            this.floatView.setTranslationX(0f);
            windowManager.removeView(floatView);
            attached = false;
        }
    }

    public void show(FloatView floatView) {
        showDelayed(floatView, 1000);
    }

    public void showDelayed(FloatView floatView, long delay) {
        synchronized (lock) {
            this.floatView = floatView;
            floatView.setOnTouchListener(this);
            // The view is added at once; only the snapLeft update in message 1 waits for the
            // delay, while the slide was already queued by the constructor.
            windowManager.addView(this.floatView, layoutParams);
            attached = true;
        }
        handler.sendMessageDelayed(handler.obtainMessage(1), delay);
    }

    public void initLayoutParams() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;

        // Uses an application window type through the activity's WindowManager. NOT_FOCUSABLE and
        // NOT_TOUCH_MODAL let key input and touches outside the ball reach the window underneath.
        layoutParams.type = WindowManager.LayoutParams.LAST_APPLICATION_WINDOW;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // Top-start gravity makes x and y plain offsets from the top-left corner, which the snap
        // and slide arithmetic relies on.
        layoutParams.gravity = Gravity.START | Gravity.TOP;

        // Position: use saved position or default
        if (SdkState.savedX == -1) layoutParams.x = 0;
        else layoutParams.x = (int) SdkState.savedX;
        // With no saved y the ball starts a quarter of the way down the screen, for example 480 on
        // a display 1920 pixels high.
        if (SdkState.savedY == -1) layoutParams.y = screenHeight / 4;
        else layoutParams.y = (int) SdkState.savedY;
        Log.e(TAG, "onTouch: 存储初始 " + SdkState.savedX);
        Log.e(TAG, "onTouch: 存储初始 " + SdkState.savedY);

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        Log.e(TAG, "onTouch: onTouch: 存储初始");
        // A saved x of 0 or less, or no saved x, means the left edge; any positive x means the
        // right edge.
        snapLeft = layoutParams.x > 0 ? false : true;

        handler.sendMessageDelayed(handler.obtainMessage(0), 1000);
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isSnapLeft() {
        return snapLeft;
    }

    /**
     * Slides x so that two thirds of the ball leave the screen. With width 150, offScreenX is
     * (150/3)*2 = 100, so the left target is -100. On the right, a 1080-pixel display gives 1080 -
     * 50 = 1030, leaving 50 pixels showing. An unmeasured view has width 0, so the left target is
     * exactly 0.
     */
    public void animateToEdge() {
        animating = true;
        int viewWidth = floatView.getMeasuredWidth();
        int offScreenX = (viewWidth / 3) * 2;

        // Cancel any running animation first
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        if (snapLeft) {
            animator = ValueAnimator.ofInt(layoutParams.x, -offScreenX);
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            animator = ValueAnimator.ofInt(layoutParams.x, screenWidth - (floatView.getMeasuredWidth() / 3));
        }

        animator.setDuration(1000);
        // onAnimationEnd also fires after cancel, so animating is cleared when a slide is cut
        // short as well.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                super.onAnimationEnd(animation);
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                layoutParams.x = (int) valueAnimator.getAnimatedValue();
                // updateViewLayout throws if the view was removed during the slide; catching the
                // exception lets the remaining frames pass without crashing.
                try {
                    windowManager.updateViewLayout(floatView, layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        animator.start();
    }

    /**
     * Queues only the snapLeft update, not a slide.
     */
    public void scheduleSnap() {
        handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
    }

    /**
     * Always returns true, so the Handler treats each message as consumed. Message 0 also sets
     * dragging, so a move that arrives without a fresh ACTION_DOWN still repositions the ball.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                animateToEdge();
                // Same flag update as case 2
                dragging = true;
                break;
            case 1:
                // After a left slide x is negative, which still counts as the left edge.
                if (layoutParams.x > 0) {
                    snapLeft = false;
                } else {
                    snapLeft = true;
                }
                break;
            case 2:
                // Dragging
                dragging = true;
                break;
        }
        return true;
    }

    /**
     * Returns false for the handled actions, so the view's own touch handling still runs and a tap
     * reaches the click listener set in setListeners.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true consumes the event, so a tap during a slide does not open the
                // panel either.
                if (animating) {
                    return true;
                }
                cancelMessages();
                dragging = true;
                startPoint.x = layoutParams.x;
                startPoint.y = layoutParams.y;
                float startX = event.getRawX();
                float startY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                if (animating) {
                    return true;
                }
                handler.removeMessages(1);
                handler.removeMessages(0);
                if (dragging) {
                    // Centres the ball under the finger; for example, rawX 500 with width 120
                    // gives x 440.
                    int halfWidth = v.getMeasuredWidth() / 2;
                    layoutParams.x = (int) event.getRawX() - halfWidth;
                    layoutParams.y = (int) event.getRawY() - v.getMeasuredHeight() / 2;
                    // y is stored on every move, while savedX is stored only on release, after
                    // snapping.
                    SdkState.savedY = layoutParams.y;
                    windowManager.updateViewLayout(floatView, layoutParams);

                    DisplayMetrics metrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    int screenCenterX = metrics.widthPixels / 2;
                    // Compares x plus a quarter of the width with the screen centre; for example,
                    // width 120 and x 500 on a 1080-pixel screen give 530 <= 540, so the left
                    // edge.
                    if (layoutParams.x + (halfWidth / 2) <= screenCenterX) {
                        snapLeft = true;
                    } else {
                        snapLeft = false;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (animating) {
                    return true;
                }
                // Both messages are handled after this touch event returns on the main thread.
                // Message 1 therefore reads the snapped x set below, and the slide follows a
                // second later.
                handler.sendMessage(handler.obtainMessage(1));
                handler.sendMessageDelayed(handler.obtainMessage(0), 1000);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                int screenWidth = displayMetrics.widthPixels;

                // Tests the ball's centre, x plus half its width, against half the screen width.
                if ((layoutParams.x + v.getMeasuredWidth() / 2) <= screenWidth / 2) {
                    layoutParams.x = 0;
                    SdkState.savedX = layoutParams.x;
                } else {
                    int screenHeight = displayMetrics.heightPixels;
                    // context has to be an Activity here. Portrait uses the shorter display side;
                    // for example, 1080 by 2340 with width 120 gives x 960.
                    if (AppUtils.isLand((Activity) context)) {
                        layoutParams.x = ViewUtils.getScreenWidth() - v.getMeasuredWidth();
                    } else {
                        int minEdge = Math.min(screenWidth, screenHeight);
                        layoutParams.x = minEdge - v.getMeasuredWidth();
                    }
                    SdkState.savedX = layoutParams.x;
                }

                // Further moves are ignored until ACTION_DOWN or message 0 sets dragging again.
                dragging = false;
                windowManager.updateViewLayout(floatView, layoutParams);
                break;
        }
        return false;
    }
}
