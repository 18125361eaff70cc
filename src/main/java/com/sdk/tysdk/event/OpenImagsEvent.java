package com.sdk.tysdk.event;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *  浏览图片, imgs 为网页传来的图片地址 (json数组或逗号分隔)
 */
public class OpenImagsEvent implements Serializable {
    public String imgs;
    public int position;

    public OpenImagsEvent(String imgs, int position) {
        this.imgs = imgs;
        this.position = position;
    }

    public ArrayList<String> getImags() {
        ArrayList<String> list = new ArrayList<>();
        if (imgs == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(imgs);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            for (String img : imgs.split(",")) {
                if (img.trim().length() > 0) {
                    list.add(img.trim());
                }
            }
        }
        return list;
    }
}
