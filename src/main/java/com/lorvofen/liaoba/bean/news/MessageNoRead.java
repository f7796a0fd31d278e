package com.lorvofen.liaoba.bean.news;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class MessageNoRead {

    private SystemMessage info;

    public SystemMessage getInfo() {
        return info;
    }
}
