package com.lorvofen.liaoba.bean.chatRoom;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class RoomThemeCustomBean {

    private int price;
    private int status;
    private String url;

    public int getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
