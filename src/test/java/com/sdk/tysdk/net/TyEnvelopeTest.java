package com.sdk.tysdk.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sdk.tysdk.bean.OnetBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.interfaces.onNetListener;
import com.sdk.tysdk.utils.wxaes.AES;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The TY answer envelope: AES data decrypts to the plaintext; error codes reach their own callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TyEnvelopeTest {
    private final List<String> seen = new ArrayList<>();

    @Test
    public void answersReachTheirCallbacks() throws Exception {
        String json = "{\"mem_id\":\"12\",\"nickname\":\"天宇\",\"pad\":\"0123456789abcdef0\"}";
        assertEquals(json, AES.decrypt(AES.encrypt(json)));

        answer("{\"result\":{\"data\":\"" + AES.encrypt(json).replace("\n", "\\n") + "\",\"sign\":\"\"}}");
        answer("{\"error\":{\"code\":99999,\"msg\":\"login expired\"}}");
        answer("{\"error\":{\"code\":99998,\"msg\":\"bind phone\"}}");
        answer("{\"error\":{\"code\":88888,\"msg\":\"old api\"}}");
        answer("{\"error\":{\"code\":30001,\"msg\":\"real name\"}}");
        answer("{\"result\":{\"data\":\"not aes\"}}");
        answer("{}");
        assertEquals("[success " + json + ", overdue login expired, bind bind phone, interface old api,"
                + " error 30001 real name, parseError, null]", seen.toString());
    }

    private void answer(String body) {
        new PostRequest("http://127.0.0.1:18083/index.php?action=t", "", new onNetListener() {
            public void getSuccess(String data) { seen.add("success " + data); }
            public void getError(OnetError e) { seen.add("error " + e.getCode() + " " + e.getMsg()); }
            public void getNull() { seen.add("null"); }
            public void parseError() { seen.add("parseError"); }
            public void afterParse(OnetBean bean) { }
            public void needLoginOverdue(OnetError e) { seen.add("overdue " + e.getMsg()); }
            public void needBindPhone(OnetError e) { seen.add("bind " + e.getMsg()); }
            public void interfaceOverdue(OnetError e) { seen.add("interface " + e.getMsg()); }
        }).mHttpResponseHandler.onSuccess(200, body);
    }
}
