/*
 * Holds one user's account and device data as public fields and turns them into short-keyed JSON
 * request bodies. Callers set the fields a request needs, then call one of the build methods. Each
 * call creates a new JSONObject, so the output reflects the field values at that moment. The app
 * id is read from the static TYAppService.appid, not stored on this object.
 */
package com.sdk.tysdk.db;

import com.sdk.tysdk.interfaces.JsonParseInterface;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.Md5Util;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfo implements JsonParseInterface {

    public String username;
    public String password;
    public int isrpwd = 0;
    /**
     * Defaults to 2 and is sent as an int, under "b" by outInfoToJson and under "c" by buildJson
     * and buildJsonAipai2.
     */
    public int device = 2;
    public String imeil;
    public String agent;
    public String deviceinfo;

    public String newpassword;

    public String mem_id;
    public String user_token;
    /**
     * With these defaults, buildJson still emits "i" as 0 and "j" as an empty string when no code
     * was set.
     */
    public String sendcode = "";
    public int issend = 0;
    /**
     * These default to empty strings, so buildJsonAipai2 always writes keys "i", "j" and "k".
     */
    public String nickname = "";
    public String img = "";
    public String email = "";

    @Override
    public void parseJson(JSONObject obj) {

    }

    public JSONObject deviceInfoToJson() {
        JSONObject infoBody = new JSONObject();
        try {
            infoBody = new JSONObject();
            // On a JSONException the trace is printed and the object built so far is returned.
            infoBody.put("a", TYAppService.appid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return infoBody;
    }

    // Key letters differ per request body; each method uses its own layout.
    public JSONObject outInfoToJson() {
        JSONObject infoBody = new JSONObject();
        try {
            infoBody = new JSONObject();
            infoBody.put("a", username);
            infoBody.put("b", device);
            infoBody.put("d", imeil);
            infoBody.put("e", agent);
            infoBody.put("f", TYAppService.appid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return infoBody;
    }

    @Override
    public String getShotName() {
        return null;
    }

    public JSONObject buildJsonAipai() {
        JSONObject infoBody = new JSONObject();
        try {
            infoBody = new JSONObject();
            infoBody.put("user", username);
            // Only this builder uses readable keys and passes the password through Md5Util.md5;
            // the others send it as stored.
            infoBody.put("password", Md5Util.md5(password));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return infoBody;
    }

    @Override
    public JSONObject buildJson() {
        JSONObject infoBody = new JSONObject();
        try {
            infoBody = new JSONObject();
            infoBody.put("a", username);
            infoBody.put("b", password);
            infoBody.put("c", device);
            infoBody.put("e", imeil);
            infoBody.put("f", agent);
            infoBody.put("g", TYAppService.appid);
            infoBody.put("h", deviceinfo);

            // Keys "a" to "h" match buildJsonAipai2, and only "i" and "j" differ.
            infoBody.put("i", issend);
            infoBody.put("j", sendcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return infoBody;
    }


    public JSONObject buildJsonAipai2() {
        JSONObject infoBody = new JSONObject();
        try {
            infoBody = new JSONObject();
            infoBody.put("a", username);
            infoBody.put("b", password);
            infoBody.put("c", device);
            infoBody.put("e", imeil);
            infoBody.put("f", agent);
            infoBody.put("g", TYAppService.appid);
            infoBody.put("h", deviceinfo);

            // Profile fields take "i" to "k" here, reusing letters that buildJson gives to issend
            // and sendcode.
            infoBody.put("i", nickname);
            infoBody.put("j", img);
            infoBody.put("k", email);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return infoBody;
    }
}
