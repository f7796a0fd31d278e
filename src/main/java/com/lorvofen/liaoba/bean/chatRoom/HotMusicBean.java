package com.lorvofen.liaoba.bean.chatRoom;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class HotMusicBean {

    private String id;
    private String name;
    private String url;
    private String singer;
    private String author;
    private int status;
    /** File size in MB, as sent (e.g. "3.5"). */
    private String size;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSinger() {
        return singer;
    }

    public String getAuthor() {
        return author;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSize() {
        return size;
    }
}
