package com.tellerel.gamesdk.common.utils_base.parse.project;

import com.tellerel.gamesdk.common.utils_base.util.Logger;

/**
 * 按配置键创建项目
 */
public class ProjectLoader {
    private static final ProjectLoader instance = new ProjectLoader();

    public static ProjectLoader getInstance() {
        return instance;
    }

    public Project load(String key) {
        String className = ProjectConfigParser.getInstance(null).getValue(key);
        try {
            Project project = (Project) Class.forName(className).newInstance();
            project.initProject();
            return project;
        } catch (Exception e) {
            Logger.debug("ProjectLoader", "load " + key + "=" + className + " " + e);
            return null;
        }
    }
}
