package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LiveStreamInfo {

    private String screen;
    private String name;
    @SerializedName("m_uid")
    private String mUid;
    @SerializedName("stream_id")
    private String streamId;
    private String source;
    private String content_en;
    private String content_ar;
    private String content_id;
    private String content_vi;
    private String content_ko;
    private String content_th;
    private String content_tr;
    private String content_hi;
    private String content_pt;
    private String content_ru;
    private String content_es;
    private String content_ur;

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMUid() {
        return mUid;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getContent_en() {
        return content_en;
    }

    public String getContent_ar() {
        return content_ar;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getContent_vi() {
        return content_vi;
    }

    public String getContent_ko() {
        return content_ko;
    }

    public String getContent_th() {
        return content_th;
    }

    public String getContent_tr() {
        return content_tr;
    }

    public String getContent_hi() {
        return content_hi;
    }

    public String getContent_pt() {
        return content_pt;
    }

    public String getContent_ru() {
        return content_ru;
    }

    public String getContent_es() {
        return content_es;
    }

    public String getContent_ur() {
        return content_ur;
    }
}
