package com.lorvofen.liaoba.bean.chatRoom;

import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class OnlineBean {

    /** Members the server reports for the asked ids. */
    private List<ChatRoomOnlineMember> list;

    public List<ChatRoomOnlineMember> getList() {
        return list;
    }
}
