/*
 * Process-wide SDK entry point. init sets up logging, CacheManager and the config parsers.
 * initGame caches the game's id, key and pay value, refreshes request URLs and reports success on
 * the UI thread, where InitCallbackRunner sets the initialized flag. requestConfig then builds a
 * signed GET from the cached values and gives the response to ChannelConfigCallback. The cache is
 * the shared state, so initGame must run before requestConfig.
 */
package com.tellerel.gamesdk.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tellerel.gamesdk.common.base.cache.AssetJsonCache;
import com.tellerel.gamesdk.common.base.cache.CacheManager;
import com.tellerel.gamesdk.common.base.cache.SharedPrefsCache;
import com.tellerel.gamesdk.common.base.config.UrlConfig;
import com.tellerel.gamesdk.common.utils_base.app.AppUtils;
import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;
import com.tellerel.gamesdk.common.utils_base.net.HttpRequest;
import com.tellerel.gamesdk.common.utils_base.net.api.ApiUrls;
import com.tellerel.gamesdk.common.utils_base.net.http.HttpCallback;
import com.tellerel.gamesdk.common.utils_base.parse.channel.ChannelConfigParser;
import com.tellerel.gamesdk.common.utils_base.parse.plugin.PluginConfigParser;
import com.tellerel.gamesdk.common.utils_base.parse.project.ProjectConfigParser;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;
import com.tellerel.gamesdk.common.utils_base.util.Logger;

import java.util.HashMap;

/**
 * SDK初始化管理类
 */
public class GameSdk {

    final String tag = getClass().getSimpleName();


    /**
     * volatile, so the double-checked lock in getInstance cannot hand another thread a reference
     * to a partly built object.
     */
    private static volatile GameSdk instance;

    /**
     * Static but not volatile, and written only through setInitialized.
     */
    private static boolean initialized;

    public static GameSdk getInstance() {
        if (instance == null) {
            synchronized (GameSdk.class) {
                if (instance == null) {
                    instance = new GameSdk();
                }
            }
        }
        return instance;
    }

    private GameSdk() {
    }

    /* SDK 引入章节 应用初始化  */
    public void init(Application application, Context context, boolean debug) {
        /* 初始化基础工具 */
        AppUtils.init(application);
        /* 初始化log */
        Logger.setDebugEnabled(debug);

        /* 解析渠道宿主配置 */
        ProjectConfigParser.getInstance(context).parse();
        /* 初始化全局缓存 */
        CacheManager.init(application);
        /* 解析渠道插件组装合并配置 */
        ChannelConfigParser.getInstance(context).parse();
        /* 初始化Sp缓存 */
        new SharedPrefsCache(context).init();
        /* 该语句只放在最后 app启动页可用该插件*/
        PluginConfigParser.getInstance(context).parse();
    }

    /* SDK 引入章节 游戏初始化  */
    public void initGame(Activity activity, String gameId, String gameKey, String gamePay, ResultCallback resultCallback) {
        Log.e(tag, "init: ");
        /* 基础信息缓存 */
        CacheManager.getInstance().put("game_id", gameId);
        // requestConfig reads game_id and game_key back and calls toString() on them, so they have
        // to be stored here first.
        CacheManager.getInstance().put("game_key", gameKey);
        CacheManager.getInstance().put("game_pay", gamePay);

        /*初始化Json全局缓存*/
        AssetJsonCache.getInstance(activity.getApplication());

        /*初始化数据请求地址*/
        UrlConfig.refreshUrl();
        /*发布初始化回调*/
        postInitCallback(activity, resultCallback);
    }

    /* 预加载界面，当前为空实现 */
    private void prepareActivity(Activity activity) {
    }


    /* 初始化成功，返回主线程回调*/
    private void postInitCallback(Activity activity, ResultCallback resultCallback) {
        /* 回到主线程执行回调 */
        activity.runOnUiThread(new InitCallbackRunner(this,resultCallback));
    }

    /* 设置初始化状态  */
    public void setInitialized(boolean state) {
        initialized = state;
        // The flag is also copied into the cache under "is_init".
        CacheManager.getInstance().put("is_init", initialized);
    }

    /* 初始化状态  */
    public boolean isInitialized() {
        // Activity.runOnUiThread runs InitCallbackRunner at once when initGame is called on the UI
        // thread. From another thread the runner is only posted, so this stays false for a while
        // after initGame returns.
        return initialized;
    }


    /*请求渠道参数*/
    public void requestConfig(String channelId, HttpCallback httpCallback) {
        HashMap map = new HashMap<>();
        String timestamp = CryptoUtils.currentTimestamp();
        String appid = CacheManager.getInstance().getValue("game_id").toString();

        String gameKey = CacheManager.getInstance().getValue("game_key").toString();

        map.put("appid", appid);
        map.put("author", channelId);
        map.put("time", timestamp);
        // MD5 of the four values joined in this order with no separators. For example, appid "10",
        // channel "ab", time "123" and key "k" sign "10ab123k". The key itself is not sent as a
        // parameter.
        String sign = CryptoUtils.md5(appid + channelId + timestamp + gameKey);
        map.put("sign", sign);

        HttpRequest.Builder builder = new HttpRequest.Builder();
        // "sdk_url" is not written in this class, so it must already be cached.
        // ApiUrls.CHANNEL_CONFIG is appended to it directly.
        HttpRequest request = builder.setUrl(CacheManager.getInstance().getValue(
                "sdk_url").toString() + ApiUrls.CHANNEL_CONFIG)
                .setMethod("GET")
                .setCallback(new ChannelConfigCallback(this,httpCallback))
                .setParams(map)
                .build();
        request.execute();
    }


}
