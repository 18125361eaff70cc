/*
 * Wraps one HTTP call behind a builder: Builder collects the request settings, build() copies them
 * into an HttpRequest, and execute() hands URL, params and callback to a fresh HttpUrlClient. The
 * user agent and authorization header come from RequestHelper at execute time. Results reach the
 * caller only through the HttpCallback. cancel() forwards to the client created by the latest
 * execute(), so it must follow execute().
 */
package com.tellerel.gamesdk.common.utils_base.net;

import com.tellerel.gamesdk.common.utils_base.net.http.HttpCallback;
import com.tellerel.gamesdk.common.utils_base.net.http.HttpClient;
import com.tellerel.gamesdk.common.utils_base.net.http.HttpUrlClient;
import com.tellerel.gamesdk.common.utils_base.net.impl.RequestHelper;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";

    private String method;
    private String url;
    private String authorization;
    private String userAgent;
    private Map<String, Object> params;
    private HttpCallback callback;
    /**
     * Assigned only in execute(), so cancel() requires execute() to have run first.
     */
    private HttpClient connection;

    private HttpRequest(Builder builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.authorization = builder.authorization;
        this.userAgent = builder.userAgent;
        this.params = builder.params;
        this.callback = builder.callback;
    }

    /**
     * Each call builds a new HttpUrlClient, so repeated calls send independent requests and
     * cancel() reaches only the latest one; the authorization value is computed from method, url
     * and params.
     */
    public void execute() {
        connection = new HttpUrlClient();
        connection.setUserAgent(RequestHelper.getUserAgent());
        connection.setAuthorization(RequestHelper.buildAuthorization(method, url, params));
        // Only the two constants are matched; any other method value sends nothing and the
        // callback is never invoked.
        if (METHOD_GET.equals(method)) {
            connection.get(url, params, callback);
        } else if (METHOD_POST.equals(method)) {
            connection.post(url, params, callback);
        }
    }

    public void cancel(){
        connection.cancel();
    }

    /**
     * Setters return this for chaining; fields never set stay null and are copied as null by
     * build().
     */
    public static class Builder {
        private String method;
        private String url;
        private String authorization;
        private String userAgent;
        private Map<String, Object> params;
        private HttpCallback callback;

        /**
         * The private constructor copies each field, so later setter calls on this builder do not
         * change a request already built.
         */
        public HttpRequest build() {
            return new HttpRequest(this);
        }

        public Builder setMethod(String method) {
            this.method = HttpRequest.METHOD_POST;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setAuthorization(String authorization) {
            this.authorization = authorization;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        /**
         * Stores the map reference as given; its iteration order decides the order of the encoded
         * parameters.
         */
        public Builder setParams(HashMap<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder setCallback(HttpCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
