package com.lorvofen.liaoba.bean.chatRoom;

import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class OnlineBean {

    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
