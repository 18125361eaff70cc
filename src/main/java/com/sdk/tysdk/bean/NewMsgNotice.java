/*
 * Keeps one shared instance, created lazily by getInstance, that holds three new-message flags:
 * gift, system and coupon. setNewMsgData fills the flags from a JSON text. The setters let callers
 * clear or set a flag one by one.
 */
package com.sdk.tysdk.bean;

import org.json.JSONObject;

/**
 * 消息提示
 */

public class NewMsgNotice {
    private static NewMsgNotice notice;
    private JSONObject jsonObject;

    private boolean isGiftMsg;
    private boolean isSystemMsg;
    private boolean isCouponMsg;

    public static NewMsgNotice getInstance() {
        if (notice == null) {
            notice = new NewMsgNotice();
        }
        return notice;
    }

    /**
     * A key that is missing or not a boolean leaves its flag false. If the text cannot be parsed,
     * the exception is caught and all three flags keep their earlier values.
     */
    public void setNewMsgData(String json) {
        try {
            jsonObject = new JSONObject(json);
            isGiftMsg = jsonObject.optBoolean("gift", false);
            isCouponMsg = jsonObject.optBoolean("coupon", false);
            isSystemMsg = jsonObject.optBoolean("system", false);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public boolean isGiftMsg() {
        return isGiftMsg;
    }

    /**
     * Returns the value it was given, so a caller can set the flag and test it in one expression.
     * The other two setters work the same way.
     */
    public boolean setGiftMsg(boolean giftMsg) {
        isGiftMsg = giftMsg;
        return giftMsg;
    }

    public boolean isSystemMsg() {
        return isSystemMsg;
    }

    public boolean setSystemMsg(boolean systemMsg) {
        isSystemMsg = systemMsg;
        return systemMsg;
    }

    public boolean isCouponMsg() {
        return isCouponMsg;
    }

    public boolean setCouponMsg(boolean couponMsg) {
        isCouponMsg = couponMsg;
        return couponMsg;
    }
}
