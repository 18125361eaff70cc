/*
 * Full-screen splash that shows a configured image and then finishes, notifying a static
 * OnActivityFinish listener. If the configuration names an ISplashCB class, that class is asked
 * for a delay before and after the image is set up. A positive delay from either call schedules
 * finishSplash after that many milliseconds and skips the rest of the setup. Otherwise the image
 * fades in over 2000 ms and finishSplash runs when the animation ends. Every key press is consumed
 * while it is shown.
 */
package com.quicksdk.apiadapter.manbayouxi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fentato.sdk.TYRUtils;
import com.fentato.sdk.bean.TYRModelP;
import com.fentato.sdk.cb.ISplashCB;
import com.fentato.sdk.core.TRCore;
import com.fentato.sdk.net.CCCH;

/**
 * 代理activity
 */
public class ProxyActivity extends Activity {
    /**
     * Stays null when there is no configuration or the named class cannot be loaded, and then only
     * the default image path runs.
     */
    private ISplashCB mSplashCallback = null;

    /**
     * Static, so one listener serves every instance and must be set before the splash finishes to
     * be called.
     */
    static private OnActivityFinish finishListener;

    public interface OnActivityFinish {
        void onFinish();
    }

    public static void setOnActivityFinish(OnActivityFinish mfinishListener) {
        finishListener = mfinishListener;
    }

    private void startFadeIn(ImageView view) {
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setRepeatMode(Animation.REVERSE);
        alpha.setRepeatCount(0);
        alpha.setDuration(2000L);
        view.setAnimation(alpha);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                finishSplash();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshed on every start, so the flag follows the current orientation.
        TRCore.isLand = TYRUtils.appisLand(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CCCH.getCCCH().ddd();

        LinearLayout rootLayout = new LinearLayout(this);
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The title feature is requested above before this call, because Android rejects
        // requestWindowFeature once content has been set.
        setContentView(rootLayout);

        TRCore.isLand = TYRUtils.appisLand(this);

        TYRModelP model = TYRUtils.getModelPName(this);//获取到MODEL P 配置
        TYRUtils.getGameName(this);

        if (model != null) {
            mSplashCallback = (ISplashCB) TYRUtils.getObjectByFullPackageName(this, model.getSplash_p(), false);
        }
        if (mSplashCallback != null) {
            // For example, a return of 3000 finishes the splash after 3 seconds without adding the
            // image. A return of 0 or less continues with the normal setup.
            long callbackTime = mSplashCallback.onSetContentBefore(this, null);
            if (callbackTime > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishSplash();
                    }
                }, callbackTime);
                return;
            }
        }
        ImageView splashImage = new ImageView(this);
        // The image name depends on orientation. A missing name or an image that fails to load
        // leaves the view empty but still shown.
        String imgfileName = TYRUtils.getSplashImgName(this, TYRUtils.isLand(this));
        if (!TextUtils.isEmpty(imgfileName)) {
            Bitmap bitmap = TYRUtils.getImageFromAssetsFile(this, imgfileName);
            if (bitmap != null) {
                splashImage.setImageBitmap(bitmap);
                TYRUtils.setSplashIMG_SC(this,splashImage);
            }
        }
        String colors = TYRUtils.getSplashBGC(this);
        // Only values starting with "#" are applied; Color.parseColor throws
        // IllegalArgumentException for a malformed code such as "#12".
        if (!TextUtils.isEmpty(colors) && colors.startsWith("#")) {
            splashImage.setBackgroundColor(Color.parseColor(colors));
        }
        rootLayout.addView(splashImage, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        if (mSplashCallback != null) {
            // The second hook runs after the image is added; a positive delay here replaces the
            // fade-in timing.
            long callbackTime = mSplashCallback.onSetContentAfter(this, null);
            if (callbackTime > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishSplash();
                    }
                }, callbackTime);
                return;
            }
        }
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setRepeatMode(Animation.REVERSE);
        alpha.setRepeatCount(0);
        alpha.setDuration(2000L);
        // The animation starts when the view is first drawn, and its end listener finishes the
        // splash after the 2000 ms fade.
        splashImage.setAnimation(alpha);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                finishSplash();
            }
        });


    }

    final void finishSplash() {
        // The activity is finished before the listener is told, and the listener may be absent.
        this.finish();
        if (finishListener != null)
            finishListener.onFinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, including Back, so the user cannot dismiss the splash
        // early.
        return true;
    }
}
