/*
 * Fetches a page of notices or a single notice for the current appid and user token. Each call
 * posts plain fields with HttpClient from a NetTask callback and parses the reply with Gson. Code
 * 1 is success. Code 100 is treated as an ended session: it calls KyzhLib.logoutListener, or
 * clears KyzhLib data and exits the process when none is registered, and the request's own
 * listener hears nothing. Any other code passes the server message to listener.error.
 */
package com.tellerel.sdk2;

import com.google.gson.Gson;
import com.tellerel.sdk2.beans.NoticeBean;
import com.tellerel.sdk2.beans.NoticeInfoBean;
import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.listener.LogoutListener;
import com.tellerel.sdk2.listener.RequestListener;
import com.tellerel.sdk2.utils.log.LogU;

import java.util.HashMap;

public class NoticeApi {
    /**
     * page is sent unchanged as the field p. On success the whole NoticeBean goes to the listener,
     * not just its data.
     */
    public static void getNoticeList(int page, RequestListener<NoticeBean> listener) {
        NetTask task = new NetTask();
        task.setCallback(new NetTask.TaskCallback() {
            @Override
            public void onStart(int taskId) {
            }

            @Override
            public void onPrepare(int taskId, Object params) {
                LogU.getInstance("NET").e("onTaskPrepare: " + params);
            }

            @Override
            public void onProgress(int taskId, Object... values) {
                LogU.getInstance("NET").e("onTaskProgress: " + values);
            }

            @Override
            public Object doInBackground(int taskId, Object params) {
                String json = "";
                try {
                    HashMap<String, Object> innerArgs = new HashMap<>();

                    innerArgs.put("p", page);
                    innerArgs.put("appid", SdkState.appId);
                    // userToken is read from SdkState when the request is built, so the token sent
                    // is whatever SdkState holds at that moment.
                    innerArgs.put("token", SdkState.userToken);


                    json = HttpClient.post(ApiUrls.baseUrl + ApiUrls.newsPath, innerArgs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                try {
                    NoticeBean baseBean = (new Gson()).fromJson(result.toString(), NoticeBean.class);
                    if (baseBean.getCode() == 1) {
                        listener.onSuccess(baseBean);
                    } else if (baseBean.getCode() == 100) {

                        // The static listener is copied to a local once, so the null check and the
                        // call use the same reference.
                        LogoutListener finalListener = KyzhLib.logoutListener;
                        if (finalListener != null) {
                            finalListener.success();
                        } else {
                            KyzhLib.cleanData();
                            // cleanData runs before exit so KyzhLib's data is cleared before the
                            // process ends; code after this line is not reached.
                            System.exit(0);
                        }


                    } else {
                        listener.error(baseBean.getMessage());
                    }
                } catch (Exception e) {
                    LogU.getInstance("NET").e("解析异常:22 " + e.getMessage());
                    // Parse failures end here, including the null bean Gson returns for the empty
                    // string left by a failed request.
                    listener.error("解析异常: " + e.getMessage());
                }
            }
        });
        task.execute();
    }


    /**
     * Looks up one notice by id and passes only its data to the listener. Code 100 follows the
     * same logout path as getNoticeList.
     */
    public static void getNoticeInfo(String id, RequestListener<NoticeInfoBean.Data> listener) {
        NetTask task = new NetTask();
        task.setCallback(new NetTask.TaskCallback() {
            @Override
            public void onStart(int taskId) {
            }

            @Override
            public void onPrepare(int taskId, Object params) {
                LogU.getInstance("NET").e("onTaskPrepare: " + params);
            }

            @Override
            public void onProgress(int taskId, Object... values) {
                LogU.getInstance("NET").e("onTaskProgress: " + values);
            }

            @Override
            public Object doInBackground(int taskId, Object params) {
                String json = "";
                try {
                    HashMap<String, Object> innerArgs = new HashMap<>();
                    innerArgs.put("id", id);
                    innerArgs.put("appid", SdkState.appId);
                    innerArgs.put("token", SdkState.userToken);
                    json = HttpClient.post(ApiUrls.baseUrl + ApiUrls.newsInfoPath, innerArgs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                try {
                    NoticeInfoBean baseBean = (new Gson()).fromJson(result.toString(), NoticeInfoBean.class);
                    if (baseBean.getCode() == 1) {
                        listener.onSuccess(baseBean.getData());
                    } else if (baseBean.getCode() == 100) {
                        LogoutListener finalListener = KyzhLib.logoutListener;
                        if (finalListener != null) {
                            finalListener.success();
                        } else {
                            KyzhLib.cleanData();
                            System.exit(0);
                        }
                    } else {
                        listener.error(baseBean.getMessage());
                    }
                } catch (Exception e) {
                    LogU.getInstance("NET").e("解析异常: 23" + e.getMessage());
                    listener.error("解析异常: " + e.getMessage());
                }
            }
        });
        task.execute();
    }
}
