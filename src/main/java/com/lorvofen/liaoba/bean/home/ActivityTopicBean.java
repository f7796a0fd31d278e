/*
 * Holds one activity topic entry filled by Gson, with the JSON keys room_avatar_list, room_id,
 * text_room, jump_url and bind_id mapped onto differently named fields. Text getters turn null
 * into an empty string, while getBindId and getType return the raw value.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActivityTopicBean {

    private String avatar;
    private String id;
    @SerializedName("room_avatar_list")
    private List<String> roomAvatar;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("text_room")
    private String textRoom;
    private String title;
    private int type;
    @SerializedName("jump_url")
    private String url;

    @SerializedName("bind_id")
    private String bindId;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getBindId() {
        return bindId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * When the list is absent, each call makes a new empty ArrayList, so items added to it are not
     * kept in the bean.
     */
    public List<String> getRoomAvatar() {
        return roomAvatar == null ? new ArrayList<>() : roomAvatar;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public String getTextRoom() {
        return textRoom == null ? "" : textRoom;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
