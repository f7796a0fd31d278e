/*
 * Wraps a chat-room tag whose display text comes from a resource picked by id through Catalogs,
 * not from the stored title field.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import app.catalog.Catalogs;

import app.util.AppHelper;

public class ChatRoomTag {

    private int id;
    private String title;

    public String getId() {
        return String.valueOf(id);
    }

    public String getTitle() {
        return AppHelper.getStringById(Catalogs.getChatRoomTagRes(id));
    }

    public int getTranslateTitle() {
        return Catalogs.getChatRoomTagRes(id);
    }
}
