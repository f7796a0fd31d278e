package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class TaskSignBean {

    @SerializedName("span_size")
    private int spanSize;
    private int type;

    public TaskSignBean(int type, int spanSize) {
        this.type = type;
        this.spanSize = spanSize;
    }

    public TaskSignBean() {
    }

    public int getSpanSize() {
        return spanSize;
    }

    public int getType() {
        return type;
    }
}
