package com.lorvofen.liaoba.bean.mine;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class FeedBackType {

    private String id;
    private int title;

    public FeedBackType(String id, int title) {
        this.id = id;
        this.title = title;
    }

    public FeedBackType() {
    }

    public String getId() {
        return id;
    }

    public int getTitle() {
        return title;
    }
}
