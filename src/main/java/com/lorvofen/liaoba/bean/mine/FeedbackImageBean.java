package com.lorvofen.liaoba.bean.mine;

/**
 * One attachment of a feedback entry: its path or URL, type 0 image / 1 video (-1 for a raw file
 * sent as is) and the video length as shown. Filled by Gson in feedback details, built directly
 * where local files are picked for upload.
 */
public class FeedbackImageBean {

    private int type;
    private String url;
    private String duration;

    public FeedbackImageBean() {
    }

    public FeedbackImageBean(String url, int type, String duration) {
        this.url = url;
        this.type = type;
        this.duration = duration;
    }

    /** For picked local files, which carry a length in seconds (0 when unknown). */
    public FeedbackImageBean(String url, int type, int duration) {
        this(url, type, String.valueOf(duration));
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getDuration() {
        return duration;
    }
}
