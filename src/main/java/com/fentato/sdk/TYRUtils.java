package com.fentato.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.fentato.sdk.bean.TYRModelP;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class TYRUtils {
    /** TYR 配置 (assets) */
    public static final String CONFIG_FILE = "tyr_config.json";
    private static JSONObject config;

    /**
     * 读取并缓存 TYR 配置, 没有时为空对象
     */
    public static synchronized JSONObject getConfig(Context context) {
        if (config == null && context != null) {
            try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                config = new JSONObject(out.toString("UTF-8"));
            } catch (Exception e) {
                TYRL.e("TYR配置读取失败: " + e);
            }
        }
        return config == null ? new JSONObject() : config;
    }

    public static TYRModelP getModelPName(Context context) {
        JSONObject modelP = getConfig(context).optJSONObject("model_p");
        return modelP == null ? null : new TYRModelP(modelP);
    }

    /**
     * 按类名创建子SDK类, 构造参数为 context (isApplication 为 true 时是 Context, 否则是 Activity), 失败返回 null
     */
    public static Object getObjectByFullPackageName(Context context, String className, boolean isApplication) {
        try {
            Class<?> type = isApplication ? Context.class : Activity.class;
            return Class.forName(className).getConstructor(type).newInstance(context);
        } catch (Exception | LinkageError e) {
            TYRL.e("无法创建 " + className + ": " + e);
            return null;
        }
    }

    public static String getGameName(Context context) {
        String name = getConfig(context).optString("game_name");
        return name.isEmpty() ? String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())) : name;
    }

    /**
     * 应用设置的方向是否横屏
     */
    public static boolean appisLand(Context context) {
        return context instanceof Activity
                && ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * 当前屏幕是否横屏
     */
    public static boolean isLand(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels > dm.heightPixels;
    }

    public static String getSplashImgName(Context context, boolean isLand) {
        return getConfig(context).optString(isLand ? "splash_land" : "splash_port", null);
    }

    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static void setSplashIMG_SC(Context context, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.valueOf(getConfig(context).optString("splash_scale", "FIT_XY")));
    }

    public static String getSplashBGC(Context context) {
        return getConfig(context).optString("splash_bgc", null);
    }

    public static String map2Jsonzy(HashMap<String, String> map) {
        return new JSONObject(map).toString();
    }

    public static long getIsBlockNewMsgTime(Context context, String key) {
        return context.getSharedPreferences("tyr_msg", Context.MODE_PRIVATE).getLong(key, 0);
    }

    public static void setIsBlockNewMsgTime(Context context, long time, String key) {
        context.getSharedPreferences("tyr_msg", Context.MODE_PRIVATE).edit().putLong(key, time).apply();
    }
}
