/*
 * Wraps the SDK's account calls as asynchronous NetTask jobs that report back through a
 * RequestListener: member lookup, login by uid, by password and by phone code, registration, and
 * logout. Each public method builds a fresh NetTask whose callback reads the shared static
 * SdkState fields (appId, memberId, userToken), builds request parameters and posts them with
 * HttpClient. doInBackground returns the raw response string, and onResult parses its result with
 * Gson. Login and registration sign their fields with CryptoUtils, turn them into JSON,
 * AES-encrypt that and send it as one "value" field, while member lookup and logout send plain
 * fields. SdkState must be filled in before any call, because its values are read only when the
 * request is built.
 */
package com.tellerel.sdk2;

import com.google.gson.Gson;
import com.tellerel.sdk2.beans.Code;
import com.tellerel.sdk2.beans.LoginBean;
import com.tellerel.sdk2.listener.RequestListener;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;
import com.tellerel.sdk2.utils.log.LogU;

import java.util.HashMap;

/**
 * Holds only static methods. Callers are told the outcome only through the listener, never through
 * a return value.
 */
public class AccountApi {


    /**
     * Posts the current memberId to the username path. On success it passes the server's data
     * string to listener.onSuccess; otherwise it passes the server message or a parse-error text
     * to listener.error.
     */
    public static void fetchMemberInfo(final RequestListener<String> listener) {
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
                // Starts as an empty string, so if the request throws, the empty string is
                // returned instead of null. It then reaches onResult as a value that Gson cannot
                // turn into an object.
                String json = "";
                try {
                    HashMap<String, Object> args = new HashMap<>();
                    // Read from SdkState at request time rather than passed in, so a memberId set
                    // after fetchMemberInfo is called but before the task runs is still used.
                    args.put("member_id", SdkState.memberId);
                    json = HttpClient.post(ApiUrls.baseUrl + ApiUrls.usernamePath, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                LogU.getInstance("NET").e("onTaskResult: " + result);
                try {
                    // Gson returns null for an empty string. After a failed request, the getCode
                    // call below therefore throws a NullPointerException, which the catch block
                    // reports through listener.error.
                    Code response = (new Gson()).fromJson(result.toString(),Code.class);
                    // Only code 1 counts as success. Any other value, including a missing field
                    // that Gson leaves at its default, is sent to listener.error with the server's
                    // message.
                    if (response.getCode() == 1){
                        listener.onSuccess(response.getData());
                    }else {
                        listener.error(response.getMessage());
                    }
                }catch (Exception e){
                    // The listener gets the parse-error text plus the exception message. The
                    // numeric suffix in the log line that follows tells which method failed.
                    listener.error("解析异常: " + e.getMessage());
                    LogU.getInstance("NET").e("解析异常9: " + e.getMessage() );
                }
            }
        });
        task.execute();
    }


    /**
     * Logs in with an existing uid. The uid and appId are signed, and the whole parameter map is
     * sent encrypted to the app-login path.
     */
    public static void loginByUid(String uid,final RequestListener<LoginBean.Data> listener) {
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
                    innerArgs.put("uid",uid);
                    // The timestamp goes into the encrypted payload but not into the signature.
                    innerArgs.put("time", CryptoUtils.currentTimestamp());
                    innerArgs.put("appid",SdkState.appId);
                    innerArgs.put("member_id",SdkState.memberId);
                    // The signature covers only uid and appId, in that order. The server side has
                    // to compute it over the same fields and in the same order for the request to
                    // match.
                    innerArgs.put("sign",CryptoUtils.sign(uid,SdkState.appId));

                    // The full parameter map, including the signature, is serialized to JSON
                    // before encryption. Gson writes HashMap entries in the map's iteration order,
                    // not in the order they were put.
                    String payload = (new Gson()).toJson(innerArgs);
                    // Everything the server needs is inside this single encrypted string. A
                    // failure here lands in the catch block, and the task then returns an empty
                    // response.
                    String encryptedString = CryptoUtils.aesEncrypt(payload);

                    // The outer form carries only the encrypted blob under "value". No field is
                    // sent in clear text.
                    HashMap<String, Object> args = new HashMap<>();
                    args.put("value", encryptedString);
                    json = HttpClient.post(ApiUrls.baseUrl + ApiUrls.appLoginPath, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                LogU.getInstance("NET").e("onTaskResult: " + result);
                try {
                    // Same parsing rule as fetchMemberInfo, but into LoginBean, so a successful
                    // login hands LoginBean.Data to the listener.
                    LoginBean loginBean = (new Gson()).fromJson(result.toString(),LoginBean.class);
                    if (loginBean.getCode() == 1){
                        listener.onSuccess(loginBean.getData());
                    }else {
                        listener.error(loginBean.getMessage());
                    }
                }catch (Exception e){
                    listener.error("解析异常: " + e.getMessage());
                    LogU.getInstance("NET").e("解析异常1: " + e.getMessage() );
                }
            }
        });
        task.execute();
    }


    /**
     * Logs in with a user name and password. The signed fields differ from loginByUid: user name,
     * password and appId are signed, and the request goes to the login path.
     */
    public static void loginByPassword(String username, String password, final RequestListener<LoginBean.Data> listener) {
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
                    String time = CryptoUtils.currentTimestamp();
                    innerArgs.put("user_name",username);
                    innerArgs.put("passwd",password);
                    innerArgs.put("time",time);
                    innerArgs.put("appid",SdkState.appId);
                    innerArgs.put("member_id",SdkState.memberId);
                    // The signature covers username, password and appId but not memberId or time,
                    // even though both are sent in the payload.
                    innerArgs.put("sign",CryptoUtils.sign(username,password,SdkState.appId));

                    String payload = (new Gson()).toJson(innerArgs);
                    String encryptedString = CryptoUtils.aesEncrypt(payload);

                    HashMap<String, Object> args = new HashMap<>();
                    args.put("value", encryptedString);
                    json = HttpClient.post(ApiUrls.baseUrl + ApiUrls.loginPath, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                LogU.getInstance("NET").e("onTaskResult: " + result);
                try {
                    LoginBean loginBean = (new Gson()).fromJson(result.toString(),LoginBean.class);
                    if (loginBean.getCode() == 1){
                        listener.onSuccess(loginBean.getData());
                    }else {
                        listener.error(loginBean.getMessage());
                    }
                }catch (Exception e){
                    listener.error("解析异常: " + e.getMessage());
                    LogU.getInstance("NET").e("解析异常5: " + e.getMessage() );
                }
            }
        });
        task.execute();
    }

    /**
     * Logs in with a phone number, a verification code and the sessionId that came with that code.
     * All three values must belong to the same verification attempt.
     */
    public static void loginByPhoneCode(String phone,String code,String sessionId, final RequestListener<LoginBean.Data> listener) {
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
                    String time = CryptoUtils.currentTimestamp();
                    innerArgs.put("phone",phone);
                    innerArgs.put("code",code);
                    innerArgs.put("sessionid",sessionId);
                    innerArgs.put("member_id",SdkState.memberId);
                    innerArgs.put("time",time);
                    innerArgs.put("appid",SdkState.appId);
                    // The signature order is phone, sessionId, code, appId, memberId. This differs
                    // from the order of the map entries, and the server must use the same
                    // sequence.
                    innerArgs.put("sign",CryptoUtils.sign(phone,sessionId,code,SdkState.appId,SdkState.memberId));

                    String payload = (new Gson()).toJson(innerArgs);
                    String encryptedString = CryptoUtils.aesEncrypt(payload);

                    HashMap<String, Object> args = new HashMap<>();
                    args.put("value", encryptedString);
                    json = HttpClient.post(ApiUrls.baseUrl + ApiUrls.mobileLoginPath, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                LogU.getInstance("NET").e("onTaskResult: " + result);
                try {
                    LoginBean loginBean = (new Gson()).fromJson(result.toString(),LoginBean.class);
                    if (loginBean.getCode() == 1){
                        listener.onSuccess(loginBean.getData());
                    }else {
                        listener.error(loginBean.getMessage());
                    }
                }catch (Exception e){
                    listener.error("解析异常: " + e.getMessage());
                    LogU.getInstance("NET").e("解析异常3: " + e.getMessage() );
                }
            }
        });
        task.execute();
    }


    /**
     * Sends the current token and memberId as plain form fields to the heartbeat path, and hands
     * the whole Code object to the listener rather than checking its code.
     */
    public static void logout(final RequestListener<Code> listener) {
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
                    // Uses SdkState.userToken, so this only identifies a session after a login has
                    // stored a token there.
                    innerArgs.put("token", SdkState.userToken);
                    innerArgs.put("member_id",SdkState.memberId);
                    // Unlike the login calls, these fields are posted without signing or
                    // encryption.
                    json = HttpClient.post(ApiUrls.baseUrl + ApiUrls.heartbeatPath, innerArgs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                LogU.getInstance("NET").e("onTaskResult: " + result);
                try{
                    Code baseBean = (new Gson()).fromJson(result.toString(), Code.class);
                    // This null check catches the empty-string response from a failed request,
                    // because Gson returns null for it. The listener then gets the network-error
                    // text instead of a parse error.
                    if (baseBean == null) {
                        listener.error("网络异常");
                        return;
                    }
                    // Success here means only that the response parsed. A Code carrying a non-1
                    // code is still sent to onSuccess, so the caller must check it.
                    listener.onSuccess(baseBean);
                }catch (Exception e){
                    listener.error("解析异常aaa: " + e.getMessage());
                    LogU.getInstance("NET").e("解析异常10: " + e.getMessage() );
                }
            }
        });
        task.execute();
    }

    /**
     * Creates an account from a user name and password, then treats the response like a login. On
     * success it yields LoginBean.Data.
     */
    public static void register(String username, String password, final RequestListener<LoginBean.Data> listener)
    {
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
                    String time = CryptoUtils.currentTimestamp();
                    // The same password fills both repasswd and passwd, so any check the server
                    // makes that the two match always passes for requests from this method.
                    innerArgs.put("repasswd",password);
                    innerArgs.put("user_name",username);
                    innerArgs.put("passwd",password);
                    innerArgs.put("time",time);
                    innerArgs.put("appid",SdkState.appId);
                    innerArgs.put("member_id",SdkState.memberId);
                    // The password appears twice in the signature to match the repasswd and passwd
                    // fields. The fields are signed in the order username, password, password,
                    // appId, memberId.
                    innerArgs.put("sign",CryptoUtils.sign(username,password,password,SdkState.appId,SdkState.memberId));

                    String payload = (new Gson()).toJson(innerArgs);
                    String encryptedString = CryptoUtils.aesEncrypt(payload);

                    HashMap<String, Object> args = new HashMap<>();
                    args.put("value", encryptedString);
                    // The request goes to the registration path using the same encrypted "value"
                    // wrapping as the login calls.
                    json = HttpClient.post(ApiUrls.baseUrl + ApiUrls.regPath, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            public void onResult(int taskId, Object result) {
                LogU.getInstance("NET").e("onTaskResult: " + result);
                try {
                    LoginBean loginBean = (new Gson()).fromJson(result.toString(),LoginBean.class);
                    if (loginBean.getCode() == 1){
                        listener.onSuccess(loginBean.getData());
                    }else {
                        listener.error(loginBean.getMessage());
                    }
                }catch (Exception e){
                    listener.error("解析异常: " + e.getMessage());
                    LogU.getInstance("NET").e("解析异常7: " + e.getMessage() );
                }
            }
        });
        task.execute();
    }
}
