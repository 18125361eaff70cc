/*
 * Sends form-encoded POST requests with HttpURLConnection and reports the results through an
 * HttpCallback. post wraps the client, URL, parameters and callback in a RequestCallback and hands
 * them to a RequestTask. doPost makes the blocking request: it writes the encoded parameters as
 * the body and, on status 200, returns the response text. Any other status or exception reports
 * code 1202 to onFailure and returns null. Headers set earlier through setAuthorization and
 * setUserAgent go into every later request.
 */
package com.tellerel.gamesdk.common.utils_base.net.http;

import android.text.TextUtils;

import com.tellerel.gamesdk.common.utils_base.util.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

//基于URL的HTTP请求
public class HttpUrlClient implements HttpClient {
    private static final String LOG_TAG = "kyzhHttpCon";
    private String authorization;
    private String userAgent;

    @Override

    public void post(String url, Map<String, Object> params, HttpCallback callback) {
        // The RequestCallback gets this client with the URL, parameters and caller callback, so
        // the task holds everything one request needs.
        RequestTask task = new RequestTask();

        task.setCallback(new RequestCallback(this, url, params, callback));

        task.execute();
    }

    @Override
    public void get(String url, Map<String, Object> params, HttpCallback callback) {

    }

    @Override
    public void setUserAgent(String header) {
        userAgent = header;
    }

    @Override
    public void setAuthorization(String header) {
        authorization = header;
    }

    @Override
    public void cancel() {

    }

    /**
     * Blocks on network I/O for up to 5 s to connect and 5 s per read, which Android forbids on
     * the main thread. It returns null exactly when onFailure has been called, so the result alone
     * separates the two outcomes.
     */
    final String doPost(String url, Map<String, Object> params, HttpCallback callback){
        StringBuilder response = new StringBuilder();

        // Replaces the process-wide default used by every HttpsURLConnection opened afterwards,
        // not just this one.
        HttpsURLConnection.setDefaultSSLSocketFactory(createSocketFactory());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();

            connection.setRequestMethod("POST");
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            connection.setDoOutput(true);
            connection.setInstanceFollowRedirects(true);
            connection.setUseCaches(false);

            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");

            connection.setRequestProperty("Authorization", authorization);
            connection.setRequestProperty("User-Agent", userAgent);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded ");
            connection.setRequestProperty("accept", "application/json");

            // With fullUrl true no leading "?" is added, so the string fits a request body, e.g.
            // {a=1, b="x y"} gives "a=1&b=x+y".
            String paramData = buildQueryString(params, true);

            // A null or empty map yields "", and then neither a body nor Content-Length is sent.
            if (paramData != null && !TextUtils.isEmpty(paramData)) {

                byte[] dataByte = paramData.getBytes();//创建字节数组
                // 设置请求的头
                connection.setRequestProperty("Content-Length", String.valueOf(dataByte.length));
                OutputStream os = connection.getOutputStream();
                os.write(dataByte);
                os.flush();
                os.close();
            }

            // Only 200 counts as success; any other code, even another 2xx, is reported as failure
            // 1202.
            switch (connection.getResponseCode()) {
                case 200:
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String tmp;
                    // readLine strips line breaks, so a multi-line body comes back joined into one
                    // string.
                    while ((tmp = reader.readLine()) != null)
                        response.append(tmp);
                    reader.close();
                    break;
                case 400:
                    Logger.info((Object) "Bad request");
                    callback.onFailure(1202,"Bad request");
                    break;
                case 401:
                    Logger.info((Object) "Unauthorized request");
                    callback.onFailure(1202,"Unauthorized");
                    break;
                case 404:
                    Logger.info((Object) "Resource not found");
                    callback.onFailure(1202,"Resource not found");
                    break;
                case 500:
                    Logger.info((Object) "Internal server error");
                    callback.onFailure(1202,"Internal server error");
                    break;
                default:
                    Logger.info((Object) ("Other status code: " + connection.getResponseCode()));
                    callback.onFailure(1202,"Other status code:" + connection.getResponseCode());
                    break;
            }
            // The status read above is reused here, so this call makes no second request.
            boolean answered = connection.getResponseCode() == 200;
            connection.disconnect();
            if (!answered) return null;
        } catch (Exception e) {
            Logger.info((Object) ("post: " + e.getMessage()));
            // Timeouts, unreachable hosts and other I/O errors all end here with the same 1202
            // code as HTTP errors.
            callback.onFailure(1202,"请求错误");
            return null;
        }

        return response.toString();

    }

    /**
     * Null key and trust managers make the TLS context use the platform defaults; on failure it
     * prints the stack trace and returns null.
     */
    public static SSLSocketFactory createSocketFactory() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sc.init(null, null, new SecureRandom());
            return sc.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns "" for a null or empty map. Otherwise it UTF-8 URL-encodes keys and values and joins
     * them with "&" in the map's iteration order; a null value gives "key=". With fullUrl false it
     * adds a "?" prefix for appending to a URL.
     */
    private static String buildQueryString(Map<String, Object> params, Boolean fullUrl) throws UnsupportedEncodingException {
        String url = "";
        if (params == null) {
            return url;
        } else {
            boolean first = true;
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (first) {
                    first = false;
                    if (!fullUrl) {
                        sb.append("?");
                    }
                } else {
                    sb.append("&");
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                sb.append("=");
                if(entry.getValue() != null){
                    sb.append(URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
                }
            }
            return sb.toString();
        }
    }

    public static class TrustAllManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

}
