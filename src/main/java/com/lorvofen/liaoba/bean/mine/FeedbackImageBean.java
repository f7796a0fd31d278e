package com.lorvofen.liaoba.bean.mine;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class FeedbackImageBean {

    private int type;
    private String url;
    private int duration;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }
}
