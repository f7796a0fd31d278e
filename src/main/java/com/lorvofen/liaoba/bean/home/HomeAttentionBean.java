/*
 * Describes one titled section of chat rooms on a home list: a type code and its room list, with
 * getTitleRes mapping the type to a string resource. Four further lists, one for each section kind
 * of a room reply, have getters only and may be null.
 */
package com.lorvofen.liaoba.bean.home;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.starvoice.R;

import java.util.ArrayList;
import java.util.List;

public class HomeAttentionBean {

    public static final int BROWSER = 2;
    public static final int ATTENTION = 3;
    public static final int JOIN = 4;
    public static final int FAMILY = 5;

    private int type;
    private List<ChatRoom> chatRoomList;

    /** Sections of the "my rooms" reply (own rooms, followed, joined as member, family). */
    private List<ChatRoom> my_room;
    private List<ChatRoom> follow_room;
    private List<ChatRoom> member_room;
    private List<ChatRoom> family_room;

    public List<ChatRoom> getMy_room() {
        return my_room;
    }

    public List<ChatRoom> getFollow_room() {
        return follow_room;
    }

    public List<ChatRoom> getMember_room() {
        return member_room;
    }

    public List<ChatRoom> getFamily_room() {
        return family_room;
    }

    public HomeAttentionBean(int type, List<ChatRoom> chatRoomList) {
        this.type = type;
        this.chatRoomList = chatRoomList;
    }

    public List<ChatRoom> getChatRoomList() {
        // Null becomes a new empty list on each call, so adding to the returned list stores
        // nothing while the field is null.
        return chatRoomList == null ? new ArrayList<>() : chatRoomList;
    }

    /**
     * Only the four section constants have titles; any other type, including an unset 0, returns
     * 0, which is not a valid resource id.
     */
    public int getTitleRes(){
        switch (type){
            case BROWSER:
                return R.string.chat_room_of_browse;
            case ATTENTION:
                return R.string.chat_room_of_follow;
            case JOIN:
                return R.string.chat_room_of_join;
            case FAMILY:
                return R.string.chat_room_of_family;
        }
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setChatRoomList(List<ChatRoom> chatRoomList) {
        this.chatRoomList = chatRoomList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
