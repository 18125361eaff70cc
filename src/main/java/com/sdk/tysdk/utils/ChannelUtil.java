package com.sdk.tysdk.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 渠道号: 打包时写在apk的 META-INF/gamechannel_渠道号 文件名里
 */
public final class ChannelUtil {
    /**
     * 指定的渠道号, 不为空时优先使用
     */
    public static String agentId;
    private static String sChannel;

    public static String getChannel(Context context, String metaInfName) {
        if (sChannel != null) {
            return sChannel;
        }
        String channel = "";
        String apk = context.getApplicationInfo().sourceDir;
        if (!TextUtils.isEmpty(apk)) {
            try {
                ZipFile zip = new ZipFile(apk);
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(metaInfName + "_")) {
                        channel = name.substring(metaInfName.length() + 1);
                        break;
                    }
                }
                zip.close();
            } catch (IOException e) {
                LG.e("ChannelUtil", "读取渠道号失败 " + e.getMessage());
            }
        }
        sChannel = channel;
        return channel;
    }
}
