package com.tellerel.gamesdk.common.utils_base.parse.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.tellerel.gamesdk.common.utils_base.parse.project.ProjectConfigParser;
import com.tellerel.gamesdk.common.utils_base.util.Logger;

/**
 * 解析插件配置（"plugins"：逗号分隔的类名），加载各插件类
 */
public class PluginConfigParser {
    private static volatile PluginConfigParser instance;
    private final Context context;

    private PluginConfigParser(Context context) {
        this.context = context;
    }

    public static PluginConfigParser getInstance(Context context) {
        if (instance == null) {
            synchronized (PluginConfigParser.class) {
                if (instance == null) {
                    instance = new PluginConfigParser(context);
                }
            }
        }
        return instance;
    }

    public void parse() {
        String plugins = ProjectConfigParser.getInstance(context).getValue("plugins");
        if (TextUtils.isEmpty(plugins)) {
            return;
        }
        for (String name : plugins.split(",")) {
            try {
                Class.forName(name.trim());
            } catch (ClassNotFoundException e) {
                Logger.debug("PluginConfigParser", "plugin not found " + name);
            }
        }
    }
}
