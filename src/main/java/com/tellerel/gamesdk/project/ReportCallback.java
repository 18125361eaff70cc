/*
 * Logs the result of the role-data report request sent by reportData; nothing is passed back to
 * the game.
 */
package com.tellerel.gamesdk.project;

import android.text.TextUtils;

import com.tellerel.gamesdk.bean.BaseInfo;
import com.google.gson.Gson;
import com.tellerel.gamesdk.common.utils_base.net.http.HttpCallback;
import com.tellerel.gamesdk.common.utils_base.util.Logger;

class ReportCallback implements HttpCallback {

    final JuHeProject project;

    ReportCallback(JuHeProject project) {
        this.project = project;
    }

    @Override
    public void onSuccess(Object o) {
        Gson gson = new Gson();
        try {
            // The response text is parsed as a BaseInfo. Code "1" counts as success; any other
            // code, or a parse error, is logged as a failure.
            BaseInfo baseInfo = gson.fromJson(o.toString(), BaseInfo.class);
            if (TextUtils.equals(baseInfo.getCode(), "1")) {
                Logger.info("上传成功");
            } else {
                Logger.info("上传失败");
            }
        } catch (Exception e) {
            Logger.info("上传失败" + e.getMessage());
        }
    }

    @Override
    public void onFailure(int i, String s) {
        // The code and message are logged back to back with no separator.
        Logger.info("上传失败  1" + i + s);
    }
}
