package com.lorvofen.liaoba.bean.group;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class AVChatRoomStatisticsBean {

    /** Page of the request this result answers; set by the view model, not sent by the server. */
    private transient int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
