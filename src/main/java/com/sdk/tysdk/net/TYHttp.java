package com.sdk.tysdk.net;

import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.interfaces.onNetListener;
import com.sdk.tysdk.net.request.HttpRequest;
import com.sdk.tysdk.utils.LG;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 表单 POST: 在工作线程发请求, 结果交给 PostRequest 解析
 */
public final class TYHttp {
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    public static void Post(String url, Map<String, Object> form, final onNetListener listener) {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : form.entrySet()) {
                if (body.length() > 0) {
                    body.append(HttpRequest.HTTP_REQ_ENTITY_JOIN);
                }
                body.append(entry.getKey()).append(HttpRequest.HTTP_REQ_ENTITY_MERGE)
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        final PostRequest request = new PostRequest(url, body.toString(), listener);
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = conn.getOutputStream();
                    out.write(request.data);
                    out.close();
                    code = conn.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        request.mHttpResponseHandler.onSuccess(code, read(conn.getInputStream()));
                    } else {
                        fail(code, "http " + code);
                    }
                    conn.disconnect();
                } catch (IOException e) {
                    fail(code, e.getMessage());
                }
            }

            private void fail(int code, String message) {
                LG.e("TYHttp", url + " 请求失败 " + message);
                request.mHttpResponseHandler.onFailure(code, message);
                OnetError error = new OnetError();
                error.setCode(code);
                error.setMsg("网络错误");
                if (listener != null) {
                    listener.getError(error);
                }
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
