package com.tellerel.gamesdk.common.utils_base.parse.channel;

import android.content.Context;

import com.tellerel.gamesdk.common.utils_base.parse.project.ProjectConfigParser;

/**
 * 解析渠道插件配置：取渠道类名
 */
public class ChannelConfigParser {
    private static volatile ChannelConfigParser instance;
    private final Context context;
    String channelClass;

    private ChannelConfigParser(Context context) {
        this.context = context;
    }

    public static ChannelConfigParser getInstance(Context context) {
        if (instance == null) {
            synchronized (ChannelConfigParser.class) {
                if (instance == null) {
                    instance = new ChannelConfigParser(context);
                }
            }
        }
        return instance;
    }

    public void parse() {
        channelClass = ProjectConfigParser.getInstance(context).getValue("channel");
    }
}
