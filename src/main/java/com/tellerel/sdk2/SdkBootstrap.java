/*
 * Sets the server address before other requests run and loads the game config. checkAuthorAndInit
 * either applies localBaseUrl and a fixed package at once, calling the listener before it returns,
 * or runs a NetTask. That task posts author and member_id to a remote endpoint and copies url and
 * app_android from the JSON reply into ApiUrls and SdkState. loadConfig posts ct, ac, member_id
 * and appid to ApiUrls.baseUrl, so it depends on that address being set first.
 */
package com.tellerel.sdk2;

import com.google.gson.Gson;
import com.tellerel.sdk2.beans.Author;
import com.tellerel.sdk2.beans.Config;
import com.tellerel.sdk2.listener.BooleanListener;
import com.tellerel.sdk2.listener.RequestListener;
import com.tellerel.sdk2.utils.log.LogU;

import java.util.HashMap;
import java.util.Map;

public class SdkBootstrap {
    public static void checkAuthorAndInit(final BooleanListener listener) {
        // useLocalConfig defaults to true, so the network branch runs only when it is set to false
        // before this call.
        if (useLocalConfig) {
            ApiUrls.baseUrl = localBaseUrl;
            SdkState.appPackage = "com.example.app";
            listener.result(true);
        } else {
            NetTask task = new NetTask();
            task.setCallback(new NetTask.TaskCallback() {
                @Override
                public void onTaskPrepare(int tag, Object data) {
                    LogU.getInstance("NET").e("onTaskPrepare:getUrl " + data);
                }

                @Override
                public void onTaskProgress(int tag, Object... progs) {
                    LogU.getInstance("NET").e("onTaskProgress:getUrl " + progs);
                }

                @Override
                public Object onTaskLoading(int tag, Object param) {
                    // Any request failure leaves the empty string, which then fails in
                    // onTaskResult and reports false.
                    String sdkPack = "";
                    try {
                        Map<String, Object> params = new HashMap<>();
                        params.put("author", SdkState.author);
                        params.put("member_id", SdkState.memberId);
                        String securityCenter = "https://db.auth-host.example/api/login.php";
                        sdkPack = HttpClient.request(securityCenter, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return sdkPack;
                }

                @Override
                public void onTaskCancelled(int tag) {
                    listener.result(false);
                }

                @Override
                public void onTaskResult(int tag, Object result) {
                    try {
                        // For an empty body Gson returns null and the next line throws; a
                        // malformed body throws here. Either way the catch reports false before
                        // baseUrl is changed.
                        Author author = new Gson().fromJson(result.toString(), Author.class);
                        SdkState.appPackage = author.app_android;
                        ApiUrls.baseUrl = author.url;
                        listener.result(true);
                    } catch (Exception e) {
                        listener.result(false);
                    }
                }
            });
            task.execute();
        }
    }

    /**
     * Request game configuration from the server.
     */
    public static void loadConfig(final RequestListener<Config.Data> listener) {
        NetTask task = new NetTask();
        task.setCallback(new NetTask.TaskCallback() {
            @Override
            public void onTaskPrepare(int tag, Object data) {
                LogU.getInstance("NET").e("onTaskPrepare:GetConfig " + data);
            }

            @Override
            public void onTaskProgress(int tag, Object... progs) {
                LogU.getInstance("NET").e("onTaskProgress: " + progs);
            }

            @Override
            public Object onTaskLoading(int tag, Object param) {
                // An exception leaves the empty string, which reaches the listener as a get config
                // error message.
                String result = "";
                try {
                    Map<String, Object> params = new HashMap<>();
                    params.put("ct", "sdk2023");
                    params.put("ac", "config");
                    params.put("member_id", SdkState.memberId);
                    params.put("appid", SdkState.appId);
                    result = HttpClient.request(ApiUrls.baseUrl, params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            // A cancelled config task never calls the listener.
            @Override
            public void onTaskCancelled(int tag) {
            }

            @Override
            public void onTaskResult(int tag, Object result) {
                LogU.getInstance("NET").e("onTaskResult:GetConfig " + result);
                try {
                    Config response = new Gson().fromJson(result.toString(), Config.class);
                    // Only code 1 counts as success; any other code passes the server's message to
                    // error.
                    if (response.getCode() == 1) {
                        listener.onSuccess(response.getData());
                    } else {
                        listener.error(response.getMessage());
                    }
                } catch (Exception e) {
                    listener.error("get config error" + e.getMessage());
                }
            }
        });
        task.execute();
    }
    /**
     * Local mode is the default, and it uses the same address as ApiUrls.baseUrl's starting value.
     */
    public static boolean useLocalConfig = true;
    public static String localBaseUrl = "http://127.0.0.1:18082/";
}
