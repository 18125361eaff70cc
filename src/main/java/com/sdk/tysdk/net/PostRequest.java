/*
 * HttpRequest that sends a JSON string as a UTF-8 body and forwards each parse outcome to an
 * onNetListener. With a null listener every outcome is dropped, but HttpRequest still runs its
 * parsing.
 */
package com.sdk.tysdk.net;

import com.sdk.tysdk.bean.OnetBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.interfaces.onNetListener;
import com.sdk.tysdk.net.request.HttpRequest;
import com.sdk.tysdk.net.utils.NetTextUtils;

public class PostRequest extends HttpRequest {

    private onNetListener listener;

    /**
     * DOMAIN is passed up as the shared request domain; data is filled only after super returns,
     * so the log in the HttpRequest constructor runs before the body exists.
     */
    public PostRequest(String DOMAIN, String json,onNetListener listener) {
        super(DOMAIN);
        this.data = NetTextUtils.getBytesUTF8(json);
        this.listener = listener;
    }

    @Override
    protected void getTokenSuccess(String json) {
        if(listener != null)listener.getSuccess(json);
    }

    @Override
    protected void getTokenError(OnetError e) {
        if(listener != null)listener.getError(e);
    }

    @Override
    protected void needBindPhone(OnetError e) {
        if(listener != null)listener.needBindPhone(e);
    }

    @Override
    protected void needLoginOverdue(OnetError e) {
        if(listener != null)listener.needLoginOverdue(e);
    }

    @Override
    protected void interfaceOverdue(OnetError e) {
        if(listener != null)listener.interfaceOverdue(e);
    }

    @Override
    protected void parseError() {
        if(listener != null)listener.parseError();
    }

    @Override
    protected void dataNull() {
        // dataNull is reported to the listener as getNull.
        if(listener != null)listener.getNull();
    }

    @Override
    protected void afterParseJson(OnetBean mBean) {
        if(listener != null)listener.afterParse(mBean);
    }

}
