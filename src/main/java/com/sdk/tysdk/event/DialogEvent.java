package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  网页要求弹出对话框
 */
public class DialogEvent implements Serializable {
    public boolean isSuc;
    public String p1;
    public String p2;
    public String p3;

    public DialogEvent(boolean isSuc, String p1, String p2, String p3) {
        this.isSuc = isSuc;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }
}
