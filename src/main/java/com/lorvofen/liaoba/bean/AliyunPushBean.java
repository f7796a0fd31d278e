/*
 * Holds a push payload's integer type and its gift broadcast message, exposing only the message.
 */
package com.lorvofen.liaoba.bean;

import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage;

public class AliyunPushBean {

    private int type;

    private GiftBroadcastMessage extension;

    public GiftBroadcastMessage getExtension() {
        return extension;
    }
}
