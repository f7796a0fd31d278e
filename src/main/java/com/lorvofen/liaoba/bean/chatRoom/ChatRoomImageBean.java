/*
 * Describes an image in a room chat: its url, the flash flag and the message_id it belongs to. It
 * is either filled by Gson or built through the three-argument constructor, and setUrl can later
 * replace the address.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ChatRoomImageBean {

    private String url;
    private boolean flash;
    @SerializedName("message_id")
    private String messageId;

    public ChatRoomImageBean(String url, boolean flash, String messageId) {
        this.url = url;
        this.flash = flash;
        this.messageId = messageId;
    }

    public ChatRoomImageBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isFlash() {
        return flash;
    }

    public String getMessageId() {
        return messageId;
    }
}
