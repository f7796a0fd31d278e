/*
 * Holds one game record filled by Gson straight into fields named like the JSON keys, such as
 * user_avatar and event_type. With no SerializedName, renaming a field would stop it being filled.
 * Only getters are offered, so entries are read-only once parsed.
 */
package com.lorvofen.liaoba.bean;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class GameRecord {

    private String user_avatar;
    private int event_type;
    private String user_name;
    private String end_id;
    private String gift_avatar;
    private int gift_number;
    private String room_id;
    private String text_room;
    private String password;

    public String getUser_avatar() {
        return user_avatar;
    }

    public int getEvent_type() {
        return event_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getEnd_id() {
        return end_id;
    }

    public String getGift_avatar() {
        return gift_avatar;
    }

    public int getGift_number() {
        return gift_number;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getText_room() {
        return text_room;
    }

    public String getPassword() {
        return password;
    }
}
