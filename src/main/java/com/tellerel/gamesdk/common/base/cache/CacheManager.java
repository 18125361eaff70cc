/*
 * Holds a process-wide key/value store backed by a concurrent map and exposes typed getters for
 * common SDK values such as game, user, role and token data. init must be called once with the
 * Application before getInstance, which otherwise throws; later init calls return the first
 * instance and ignore their argument. Values are written by other classes, such as the asset
 * config loader, and the typed getters cast the stored Object to String, so a value of another
 * type under those keys would raise ClassCastException.
 */
package com.tellerel.gamesdk.common.base.cache;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.tellerel.gamesdk.common.base.config.Constants;
import com.tellerel.gamesdk.common.utils_base.helper.device.DeviceIdProvider;
import com.tellerel.gamesdk.common.utils_base.helper.device.model.DeviceInfo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class CacheManager {
    private static final String TAG = "BaseCache";
    /**
     * volatile so the double-checked creation in init publishes a fully built instance to other
     * threads.
     */
    private static volatile CacheManager instance;// 单例模式
    private ConcurrentHashMap<String, Object> cacheMap;// 缓存集合
    private ReentrantLock lock;//可重入锁

    private Application application;

    //私有化构造方法
    private CacheManager(Application application) {
        cacheMap = new ConcurrentHashMap<>();
        lock = new ReentrantLock();
        this.application = application;
    }

    public Context getContext() {
        return application;
    }

    //单例模式
    public static CacheManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("get(Context) never called");
        }

        return instance;
    }


    /**
     * 初始化
     */
    public static CacheManager init(Application application) {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager(application);
                }
            }
        }
        return instance;
    }

    public void put(String key, Object value) {
        // Null values are dropped, so put never clears an existing entry.
        if (value == null) {
            return;
        }
        lock.lock();
        cacheMap.put(key, value);
        lock.unlock();
    }

    public Object get2(String key) {
        lock.lock();
        Object o = cacheMap.get(key);
        lock.unlock();
        return o;
    }

    public Object get(String key) {
        return get2(key);
    }

    public Object getValue(String key) {
        return get2(key);
    }

    public String getGameId() {
        return ((String) get2("game_id"));
    }
    public String getGameName() {
        return ((String) get2("game_name"));
    }
    public String getGameKey() {
        return ((String) get2("game_key"));
    }
    public String getChannel() {
        // Falls back to "1" when no channel id is stored or it is an empty string.
        return TextUtils.isEmpty((String) get2(Constants.SP_KEY_CHANNEL_ID))?"1":(String) get2(Constants.SP_KEY_CHANNEL_ID);
    }
    public String getUserId() {
        return ((String) get2(Constants.SP_KEY_USER_ID));
    }
    public String getAccessToken() {
        return ((String) get2(Constants.SP_KEY_ACCESS_TOKEN));
    }
    public String getDeviceId() {
        // Not taken from the map: DeviceIdProvider is asked on each call, and "1" is returned when
        // it yields no DeviceInfo.
        DeviceInfo deviceInfo = DeviceIdProvider.getDeviceInfo(getContext().getApplicationContext());
        if (deviceInfo==null) {
            return "1";
        }
        return deviceInfo.getId();
    }
    public String getServerId() {
        return ((String) get2(Constants.SP_KEY_SERVER_ID));
    }

    public String getRoleId() {
        return ((String) get2(Constants.SP_KEY_ROLE_ID));
    }

    public String getExtraData() {
        return ((String) get2(Constants.SP_KEY_EXTRA_DATA));
    }

}
