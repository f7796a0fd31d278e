/*
 * Holds one seat message as Gson reads it: the nested chat room message plus the emoji type,
 * number results, image and SVGA links, and the seat position. Fields without @SerializedName must
 * be spelled exactly like their JSON keys.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ChatRoomSeatOperationMessage {

    /**
     * Reads the JSON key chat_room_message, so the Java name can change freely but the annotation
     * value must keep matching the key.
     */
    @SerializedName("chat_room_message")
    private ChatRoomMessage chatRoomMessage;
    private int emoji_type;
    /**
     * Gson leaves this null when num_result is absent, so callers of getNum_result must check for
     * null.
     */
    private List<Integer> num_result;
    private String emoji_url;
    private String emoji_svga;
    private int seat_position;

    public ChatRoomMessage getChatRoomMessage() {
        return chatRoomMessage;
    }

    public void setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
    }

    public int getEmoji_type() {
        return emoji_type;
    }

    public List<Integer> getNum_result() {
        return num_result;
    }

    public String getEmoji_url() {
        return emoji_url;
    }

    public String getEmoji_svga() {
        return emoji_svga;
    }

    public int getSeat_position() {
        return seat_position;
    }
}
