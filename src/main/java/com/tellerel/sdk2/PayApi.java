/*
 * Payment calls: paged payment records, payment config, creating a payment order and wallet info.
 * Each method sets up a NetTask whose doInBackground posts appid, member_id and a token, and whose
 * onResult parses the reply with Gson. getPayRecords takes its token from SdkState.userToken,
 * while the other three read SdkState.smallList.getToken(), so smallList must be set before those
 * run. Code 1 is success. Code 100 hands over to KyzhLib.logoutListener, or clears data and exits
 * when none is set. Any other code sends the server message to listener.error.
 */
package com.tellerel.sdk2;

import com.google.gson.Gson;
import com.tellerel.sdk2.beans.Code;
import com.tellerel.sdk2.beans.PayConfigBean;
import com.tellerel.sdk2.beans.PayRecordBean;
import com.tellerel.sdk2.beans.PayUserInfoBean;
import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.listener.LogoutListener;
import com.tellerel.sdk2.listener.RequestListener;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;
import com.tellerel.sdk2.utils.log.LogU;

import java.util.HashMap;

public class PayApi {
    /**
     * Sends page as p. On code 1 the whole PayRecordBean goes to the listener, so the caller
     * receives code and message along with the data.
     */
    public static void getPayRecords(int page,RequestListener<PayRecordBean> listener){
        NetTask task  = new NetTask();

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
                    HashMap<String, Object> args = new HashMap<>();

                    args.put("p",page);
                    args.put("appid",SdkState.appId);
                    args.put("member_id",SdkState.memberId);
                    // This call uses SdkState.userToken, unlike the other methods in this class,
                    // which take the token from smallList.
                    args.put("token",SdkState.userToken);

                    json = HttpClient.post(ApiUrls.baseUrl + ApiUrls.payPath, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                try{
                    // An empty reply from a failed request gives a null bean here, and getCode
                    // then throws into the catch below.
                    PayRecordBean baseBean = (new Gson()).fromJson(result.toString(), PayRecordBean.class);
                    if (baseBean.getCode() == 1){
                        listener.onSuccess(baseBean);
                    }else if (baseBean.getCode() == 100){
                        LogoutListener finalListener = KyzhLib.logoutListener;
                        if (finalListener != null) {
                            finalListener.success();
                        } else {
                            // On this path the request's own listener is never called, whether or
                            // not a logout listener exists.
                            KyzhLib.cleanData();
                            System.exit(0);
                        }
                    }else {
                        listener.error(baseBean.getMessage());
                    }
                }catch (Exception e){
                    LogU.getInstance("NET").e("解析异常: " + e.getMessage() );
                    // Here the numbered label goes to the listener and the log line has none, the
                    // reverse of AccountApi's pattern.
                    listener.error("解析异常11: " + e.getMessage());
                }
            }
        });
        task.execute();
    }

    /**
     * Posts appid, member_id and the smallList token to the paycoin path. On code 1 only the
     * config's data is handed on.
     */
    public static void getPayConfig(final RequestListener<PayConfigBean.Data> listener){
        NetTask task  = new NetTask();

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
                    innerArgs.put("appid",SdkState.appId);
                    innerArgs.put("member_id",SdkState.memberId);
                    // If smallList is null, this line throws, the exception is caught below, json
                    // stays empty, and onResult reports a parse error through the listener.
                    innerArgs.put("token",SdkState.smallList.getToken());

                    json = HttpClient.post(ApiUrls.baseUrl + ApiUrls.paycoinPath, innerArgs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                try{
                    // Same three-way code handling as the other calls: 1 is success, 100 is the
                    // logout path, and anything else is an error.
                    PayConfigBean baseBean = (new Gson()).fromJson(result.toString(), PayConfigBean.class);
                    if (baseBean.getCode() == 1){
                        listener.onSuccess(baseBean.getData());
                    }else if (baseBean.getCode() == 100){
                        LogoutListener finalListener = KyzhLib.logoutListener;
                        if (finalListener != null) {
                            finalListener.success();
                        } else {
                            KyzhLib.cleanData();
                            System.exit(0);
                        }
                    }else {
                        listener.error(baseBean.getMessage());
                    }
                }catch (Exception e){
                    LogU.getInstance("NET").e("解析异常: " + e.getMessage() );
                    listener.error("解析异常13: " + e.getMessage());
                }
            }
        });
        task.execute();
    }

    /**
     * Only money and type are encrypted; appid, member_id and token travel as plain fields beside
     * value, unlike the login calls, which put every field in the cipher text.
     */
    public static void createPayOrder(final String money, final String type,RequestListener<String> listener){
        NetTask task  = new NetTask();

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
                    innerArgs.put("money",money);
                    innerArgs.put("type",type);
                    // money stays a string, so a money of "6" is written into the JSON as the
                    // string "6", not as a number.
                    String payload = (new Gson()).toJson(innerArgs);

                    String encryptedString = CryptoUtils.aesEncrypt(payload);

                    HashMap<String, Object> args = new HashMap<>();

                    args.put("appid", SdkState.appId);
                    args.put("member_id", SdkState.memberId);
                    args.put("value", encryptedString);
                    // The token comes from smallList, so this call has the same null precondition
                    // as getPayConfig.
                    args.put("token",SdkState.smallList.getToken());
                    json = HttpClient.post(ApiUrls.baseUrl + ApiUrls.paycoinGoPath, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                try{
                    Code baseBean = (new Gson()).fromJson(result.toString(), Code.class);
                    if (baseBean.getCode() == 1){
                        // On success the listener gets Code's data as is; no other field of the
                        // reply is passed on.
                        listener.onSuccess(baseBean.getData());
                    }else if (baseBean.getCode() == 100){
                        LogoutListener finalListener = KyzhLib.logoutListener;
                        if (finalListener != null) {
                            finalListener.success();
                        } else {
                            KyzhLib.cleanData();
                            System.exit(0);
                        }
                    }else {
                        listener.error(baseBean.getMessage());
                    }
                }catch (Exception e){
                    LogU.getInstance("NET").e("解析异常: " + e.getMessage() );
                    listener.error("解析异常14: " + e.getMessage());
                }
            }
        });
        task.execute();
    }


    /**
     * Posts the same three fields as getPayConfig, but to the wallet path, and hands only the data
     * part to the listener on code 1.
     */
    public static void getPayUserInfo(final RequestListener<PayUserInfoBean.Data> listener){
        NetTask task  = new NetTask();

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
                    innerArgs.put("appid",SdkState.appId);
                    innerArgs.put("member_id",SdkState.memberId);
                    // Read at request time; a null smallList here ends in the caught exception and
                    // a parse error through the listener.
                    innerArgs.put("token",SdkState.smallList.getToken());

                    json = HttpClient.post(ApiUrls.baseUrl + ApiUrls.walletPath, innerArgs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                try{
                    PayUserInfoBean baseBean = (new Gson()).fromJson(result.toString(), PayUserInfoBean.class);
                    if (baseBean.getCode() == 1){
                        listener.onSuccess(baseBean.getData());
                    }else if (baseBean.getCode() == 100){
                        LogoutListener finalListener = KyzhLib.logoutListener;
                        if (finalListener != null) {
                            finalListener.success();
                        } else {
                            KyzhLib.cleanData();
                            System.exit(0);
                        }
                    }else {
                        listener.error(baseBean.getMessage());
                    }
                }catch (Exception e){
                    LogU.getInstance("NET").e("解析异常: " + e.getMessage() );
                    // Reached for replies that are not JSON and for the null bean produced by an
                    // empty reply.
                    listener.error("解析异常12: " + e.getMessage());
                }
            }
        });
        task.execute();
    }


}
