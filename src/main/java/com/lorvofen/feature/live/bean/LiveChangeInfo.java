package com.lorvofen.feature.live.bean;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LiveChangeInfo {

    private String user_id;
    private String room_id;
    private String text_room;
    private String avatar;
    private String nickname;
    private String user_no;
    private String stream_url;
    private int type;
    /** The room the push is about; its room_id is compared with the room shown. */
    private LiveChangeInfo info;
    /** Text shown to the user with the push. */
    private String content;

    public String getUser_id() {
        return user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getText_room() {
        return text_room;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getStream_url() {
        return stream_url;
    }

    public void setStream_url(String stream_url) {
        this.stream_url = stream_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LiveChangeInfo getInfo() {
        return info;
    }

    public String getContent() {
        return content;
    }
}
