package com.tellerel.sdk2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellerel.sdk2.beans.SmallBean;
import com.tellerel.sdk2.beans.UserBallBean;
import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.listener.LogoutListener;
import com.tellerel.sdk2.listener.RequestListener;
import com.tellerel.sdk2.utils.log.LogU;

import java.util.HashMap;

public class UserApi {

    /** 悬浮球面板：用户信息与导航 */
    public static void getUserBallInfo(String token, RequestListener<UserBallBean> listener) {
        post(ApiUrls.userPath, args(token), UserBallBean.class, listener);
    }

    /** 当前账号的小号列表 */
    public static void getSmallList(RequestListener<SmallBean> listener) {
        post(ApiUrls.smallListPath, args(SdkState.userToken), SmallBean.class, listener);
    }

    private static HashMap<String, Object> args(String token) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("token", token);
        args.put("appid", SdkState.appId);
        args.put("member_id", SdkState.memberId);
        return args;
    }

    /** 发请求并按 code 分发：1 成功（整个响应解析为 type），100 登录失效，其它为错误信息 */
    public static <T> void post(final String path, final HashMap<String, Object> args, final Class<T> type,
                                final RequestListener<T> listener) {
        NetTask task = new NetTask();
        task.setCallback(new NetTask.TaskCallback() {
            @Override
            public Object doInBackground(int taskId, Object params) {
                String json = "";
                try {
                    json = HttpClient.post(ApiUrls.baseUrl + path, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                LogU.getInstance("NET").e("onTaskResult: " + result);
                try {
                    JsonObject json = JsonParser.parseString(result.toString()).getAsJsonObject();
                    int code = json.get("code").getAsInt();
                    if (code == 1) {
                        listener.onSuccess(new Gson().fromJson(json, type));
                    } else if (code == 100) {
                        LogoutListener finalListener = KyzhLib.logoutListener;
                        if (finalListener != null) {
                            finalListener.success();
                        } else {
                            KyzhLib.cleanData();
                            System.exit(0);
                        }
                    } else {
                        listener.error(json.get("message").getAsString());
                    }
                } catch (Exception e) {
                    LogU.getInstance("NET").e("解析异常: " + e.getMessage());
                    listener.error("解析异常: " + e.getMessage());
                }
            }
        });
        task.execute();
    }
}
