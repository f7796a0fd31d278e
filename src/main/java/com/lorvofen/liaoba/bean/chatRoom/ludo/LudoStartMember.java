package com.lorvofen.liaoba.bean.chatRoom.ludo;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LudoStartMember {

    private boolean enable;
    private transient boolean select;

    public boolean isEnable() {
        return enable;
    }

    public boolean isSelect() {
        return select;
    }
}
