/*
 * Base for requests whose response body is JSON parsed into an OnetBean and routed to one abstract
 * callback per outcome. A success payload is AES-decrypted before it reaches getTokenSuccess, and
 * an error is dispatched by its code. The domain lives in a static field that every constructor
 * overwrites, so getUrl on any instance uses the domain of the request built last.
 */
package com.sdk.tysdk.net.request;

import com.sdk.tysdk.bean.OnetBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.OnetResult;
import com.sdk.tysdk.utils.JsonUtil;
import com.sdk.tysdk.utils.LG;
import com.sdk.tysdk.utils.wxaes.AES;
import com.sdk.tysdk.utils.wxaes.AesException;

import java.util.HashMap;

public abstract class HttpRequest {
    protected static String HTTP_DOMAIN = "";
    public static final String HTTP_REQ_ENTITY_MERGE = "=";
    public static final String HTTP_REQ_ENTITY_JOIN = "&";

    /**
     * getUrl appends path to the domain, and path stays empty unless a subclass sets it.
     */
    protected String path = "";
    protected long requestTime = 0;                                 //请求时间
    public byte[] data = null;                                    //提交数据
    public HashMap<String, String> cookieInfo = new HashMap<>();

    protected HttpRequest(String domain) {
        HTTP_DOMAIN = domain;
        LG.e_("=================================================\n发出网络请求->\nurl:"+getUrl());
    }

    protected abstract void getTokenSuccess(String json);
    protected abstract void getTokenError(OnetError error);
    protected abstract void needBindPhone(OnetError error);
    protected abstract void needLoginOverdue(OnetError error);
    protected abstract void interfaceOverdue(OnetError error);
    protected abstract void parseError();
    protected abstract void dataNull();
    protected abstract void afterParseJson(OnetBean mBean);

    private String getDomain() {
        return HTTP_DOMAIN;
    }

    protected String getUrl() {
        return getDomain() + path;
    }

    /**
     * After the outcome callback, afterParseJson runs on every branch and receives null when the
     * body did not parse.
     */
    public HTTPRequestHandler mHttpResponseHandler = new HTTPRequestHandler() {
        @Override
        public void onSuccess(int retcode, String body) {

            OnetBean mBean = JsonUtil.parseJsonToBean(body, OnetBean.class);
            if(mBean == null){
                dataNull();
                LG.e_("getdataNull->\n");
            }else{
                // A bean with both result and error set matches no branch, so only afterParseJson
                // is called for it.
                if (mBean.getError() == null && mBean.getResult() != null) {
                    OnetResult result = mBean.getResult();
                    try {
                        // A decryption failure is reported as parseError, not as a token error,
                        // and getTokenSuccess is then not called.
                        String data = AES.decrypt(result.getStringData());
                        getTokenSuccess(data);
                        LG.e_("getUrlSuccess->\n"+data);

                    } catch (AesException e) {
                        parseError();
                        e.printStackTrace();
                        LG.e_("AesException->"+e.getMessage());
                    }
                } else if (mBean.getResult() == null && mBean.getError() != null) {
                    OnetError error = mBean.getError();
                    LG.e_("getUrlfail->\n"+body);

                    // Three codes get their own callback; any other code, including zero, goes to
                    // getTokenError.
                    switch (error.getCode()){
                        case 99999:
                            needLoginOverdue(error);
                            break;
                        case 99998:
                            needBindPhone(error);
                            break;
                        case 88888:
                            interfaceOverdue(error);
                            break;
                        default:
                            getTokenError(mBean.getError());
                            break;
                    }

                } else if (mBean.getError() == null && mBean.getResult() == null) {
                    dataNull();
                }
            }


            afterParseJson(mBean);
            LG.e_("网络请求结束->\n=================================================");
        }

        @Override
        public void onFailure(int retcode, String message) {

        }
    };
}
