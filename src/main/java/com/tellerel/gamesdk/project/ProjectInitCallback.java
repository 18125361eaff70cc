/*
 * Second init step. After InitManager.init succeeds, it resolves the channel if still unset. It
 * then asks InitManager for that channel ID's config and hands the reply to a ConfigCallback. A
 * failure goes to the game's init listener unchanged.
 */
package com.tellerel.gamesdk.project;

import android.app.Activity;

import com.tellerel.gamesdk.common.utils_base.listener.CallBackListener;
import com.tellerel.gamesdk.common.utils_base.parse.channel.ChannelManager;
import com.tellerel.gamesdk.common.utils_base.util.Logger;
import com.tellerel.gamesdk.module.init.InitManager;

class ProjectInitCallback implements CallBackListener {

    final JuHeProject project;
    /**
     * Kept here so that ConfigCallback and ChannelInitCallback can reach the activity and the
     * game's listener through this object.
     */
    final Activity activity;
    final CallBackListener callback;

    ProjectInitCallback(JuHeProject project, Activity activity, CallBackListener callback) {
        this.project = project;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        Logger.info(project.TAG, "init3");
        // kyzhAppAttachBaseContext may already have set the channel; it is fetched here only if
        // not.
        if (project.channel == null) {
            project.channel = ChannelManager.getInstance().getChannel();
        }
        Logger.info(project.TAG, "init4");
        ConfigCallback configCallback = new ConfigCallback(this);
        InitManager.getInstance().getConfig(project.channel.getChannelID(), configCallback);
    }

    @Override
    public void onFailure(int i, String s) {
        callback.onFailure(i, s);
    }
}
