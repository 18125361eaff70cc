package com.fentato.sdk.core;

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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.fentato.sdk.TYRUtils;
import com.fentato.sdk.bean.TYRModelP;
import com.fentato.sdk.cb.ISplashCB;

/**
 * TYR 闪屏: 子SDK闪屏 (splash_p) 或配置的闪屏图, 结束时调用 splashFinish()
 */
public abstract class TYRSplashActivity extends Activity {

    public abstract void splashFinish();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置全屏, 隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TRCore.isLand = TYRUtils.appisLand(this);

        TYRModelP model = TYRUtils.getModelPName(this);
        ISplashCB splashCB = model == null ? null : (ISplashCB) TYRUtils.getObjectByFullPackageName(this, model.getSplash_p(), false);
        if (splashCB != null && finishAfter(splashCB.onSetContentBefore(this, null))) {
            return;
        }
        ImageView imageView = new ImageView(this);
        String imgfileName = TYRUtils.getSplashImgName(this, TYRUtils.isLand(this));
        Bitmap bitmap = TextUtils.isEmpty(imgfileName) ? null : TYRUtils.getImageFromAssetsFile(this, imgfileName);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            TYRUtils.setSplashIMG_SC(this, imageView);
        }
        String colors = TYRUtils.getSplashBGC(this);
        if (!TextUtils.isEmpty(colors) && colors.startsWith("#")) {
            imageView.setBackgroundColor(Color.parseColor(colors));
        }
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (splashCB != null && finishAfter(splashCB.onSetContentAfter(this, null))) {
            return;
        }
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(2000L);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                splashFinish();
            }
        });
        imageView.startAnimation(alpha);
    }

    private boolean finishAfter(long delay) {
        if (delay <= 0) {
            return false;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                splashFinish();
            }
        }, delay);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
