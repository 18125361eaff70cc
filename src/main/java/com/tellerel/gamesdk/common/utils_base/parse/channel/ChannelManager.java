package com.tellerel.gamesdk.common.utils_base.parse.channel;

import com.tellerel.gamesdk.common.utils_base.util.Logger;

/**
 * 按渠道配置创建并保存渠道
 */
public class ChannelManager {
    private static final ChannelManager instance = new ChannelManager();
    private Channel channel;

    public static ChannelManager getInstance() {
        return instance;
    }

    public synchronized Channel getChannel() {
        if (channel == null) {
            String className = ChannelConfigParser.getInstance(null).channelClass;
            try {
                channel = (Channel) Class.forName(className).newInstance();
                channel.initChannel();
            } catch (Exception e) {
                Logger.debug("ChannelManager", "load channel " + className + " " + e);
            }
        }
        return channel;
    }
}
