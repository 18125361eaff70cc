package com.sdk.tysdk.interfaces;

import org.json.JSONObject;

public interface JsonParseInterface {
    void parseJson(JSONObject obj);

    String getShotName();

    JSONObject buildJson();
}
