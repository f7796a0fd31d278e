package com.lorvofen.liaoba.bean.group;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;

import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class AVChatRoomOnlineDetailBean {

    /** One page of the group's online members; null when the server sends none. */
    private List<ChatRoomOnlineMember> list;

    public List<ChatRoomOnlineMember> getList() {
        return list;
    }

    public void setList(List<ChatRoomOnlineMember> list) {
        this.list = list;
    }
}
