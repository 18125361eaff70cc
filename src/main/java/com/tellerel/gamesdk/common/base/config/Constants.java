package com.tellerel.gamesdk.common.base.config;

/**
 * 缓存键
 */
public class Constants {
    public static final String SP_KEY_CHANNEL_ID = "channel_id";
    public static final String SP_KEY_USER_ID = "user_id";
    public static final String SP_KEY_ACCESS_TOKEN = "access_token";
    public static final String SP_KEY_SERVER_ID = "server_id";
    public static final String SP_KEY_ROLE_ID = "role_id";
    public static final String SP_KEY_EXTRA_DATA = "extra_data";
}
