package com.lorvofen.liaoba.bean;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class BannedType {

    private String id;
    private String content;
    private transient boolean selected;

    public BannedType() {
    }

    /** A local catalogue entry: the code sent to the server and the label shown. */
    public BannedType(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }
}
