package com.lorvofen.liaoba.bean.mine;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class VideoBean {

    private int percent;
    private String url;

    public VideoBean(int percent, String url) {
        this.percent = percent;
        this.url = url;
    }

    public VideoBean() {
    }

    public int getPercent() {
        return percent;
    }

    public String getUrl() {
        return url;
    }
}
