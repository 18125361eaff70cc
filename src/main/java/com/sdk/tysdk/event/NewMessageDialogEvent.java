package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  消息对话框
 */
public class NewMessageDialogEvent implements Serializable {
    public String title;
    public String closeText;
    public String content;

    public NewMessageDialogEvent(String title, String closeText, String content) {
        this.title = title;
        this.closeText = closeText;
        this.content = content;
    }
}
