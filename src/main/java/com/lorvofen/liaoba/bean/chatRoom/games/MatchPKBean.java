package com.lorvofen.liaoba.bean.chatRoom.games;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class MatchPKBean {

    private int type;

    public int getType() {
        return type;
    }
}
