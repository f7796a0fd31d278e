package com.lorvofen.liaoba.bean.home;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;

import java.util.List;

/**
 * A discovery entry: a room as the server sends it, with the item type set on the client.
 * The getters below are the names the discovery list reads; they return the room's own fields.
 */
public class HomeDiscoverBean extends ChatRoom {

    /** Activity entries: how many users subscribed to the activity. */
    private int number;

    public int getNumber() {
        return number;
    }

    public int getOnlineNum() {
        return getOnline_num();
    }

    public String getRoomName() {
        return getRoom_name();
    }

    public String getRoomReport() {
        return getRoom_report();
    }

    public String getRoomAvatar() {
        return getRoom_avatar();
    }

    public int getRoomType() {
        return getRoom_type();
    }

    public PkInfoBean getPkInfo() {
        return getPk_info();
    }

    public String getRoomId() {
        return getRoom_id();
    }

    public List<String> getRoomHonour() {
        return getRoom_honour();
    }

    public String getUserNo() {
        return getUser_no();
    }
}
