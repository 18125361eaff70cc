package com.tellerel.gamesdk.common.utils_base.parse.project;

import android.content.Context;

import com.tellerel.gamesdk.common.utils_base.util.Logger;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 解析渠道宿主配置（assets/LFHYSDKInfo.json），在 CacheManager 之前运行，自行保存结果
 */
public class ProjectConfigParser {
    private static final String CONFIG_FILE = "LFHYSDKInfo.json";
    private static volatile ProjectConfigParser instance;
    private final Context context;
    private JSONObject config = new JSONObject();

    private ProjectConfigParser(Context context) {
        this.context = context;
    }

    public static ProjectConfigParser getInstance(Context context) {
        if (instance == null) {
            synchronized (ProjectConfigParser.class) {
                if (instance == null) {
                    instance = new ProjectConfigParser(context);
                }
            }
        }
        return instance;
    }

    public void parse() {
        try {
            InputStream in = context.getAssets().open(CONFIG_FILE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            in.close();
            config = new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            Logger.debug("ProjectConfigParser", CONFIG_FILE + " " + e.getMessage());
        }
    }

    /* 配置中 key 对应的值，没有时为 null */
    public String getValue(String key) {
        return config.optString(key, null);
    }
}
