/*
 * Carries one turntable game event as Gson reads it. Each field maps to the JSON key of the same
 * name, and the gift, user and both lists stay null when their key is missing.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ChatRoomTurntableOperationMessage {

    /**
     * Plain int, so a missing status key reads as 0.
     */
    private int status;
    private String game_id;
    private TurntableGift gift;
    private ChatRoomUser user;
    private List<String> result;
    private List<ChatRoomUser> members;

    public int getStatus() {
        return status;
    }

    public String getGame_id() {
        return game_id;
    }

    public TurntableGift getGift() {
        return gift;
    }

    public ChatRoomUser getUser() {
        return user;
    }

    public List<String> getResult() {
        return result;
    }

    public List<ChatRoomUser> getMembers() {
        return members;
    }
}
