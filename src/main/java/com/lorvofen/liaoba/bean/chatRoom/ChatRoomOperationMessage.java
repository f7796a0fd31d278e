package com.lorvofen.liaoba.bean.chatRoom;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ChatRoomOperationMessage {

    private String sender_id;
    private int operation;
    private String target_id;
    private String sender_name;
    private String target_name;
    private int sender_user_type;
    private String room_id;
    private int seat;
    private TopInfo top_info;

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public int getOperation() {
        return operation;
    }

    public String getTarget_id() {
        return target_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public String getTarget_name() {
        return target_name;
    }

    public int getSender_user_type() {
        return sender_user_type;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getSeat() {
        return seat;
    }

    public TopInfo getTop_info() {
        return top_info;
    }

    /** Room pinned to the top (operation 5): its number and the name of the user who pinned it. */
    public static class TopInfo implements java.io.Serializable {
        private String room_number;
        private String nickname;

        public String getRoom_number() {
            return room_number;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class CPInfo implements java.io.Serializable {
        /** Couple level of the entering user; the couple banner shows from level 2. */
        public int cp_level;
        /** Avatar of the partner, shown beside the entering user's. */
        public String other_avatar;
    }
}
