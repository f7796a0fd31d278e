/*
 * Gson-filled holder for a server reply that carries a game record list and a chat room list, read
 * through two getters.
 */
package com.lorvofen.liaoba.model.home.bean;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class TypeOfChatRoom {

    /**
     * Filled from the JSON key game_record; it stays null when that key is absent.
     */
    @SerializedName("game_record")
    private List<GameRecord> gameRecord;
    /**
     * Filled from room_list; when that key is missing, getRoomList returns null rather than an
     * empty list.
     */
    @SerializedName("room_list")
    private List<ChatRoom> roomList;

    public List<GameRecord> getGameRecord() {
        return gameRecord;
    }

    public List<ChatRoom> getRoomList() {
        return roomList;
    }
}
