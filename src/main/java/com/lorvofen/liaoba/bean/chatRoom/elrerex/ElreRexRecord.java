package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ElreRexRecord {

    private String avatar;
    @SerializedName("prop_name")
    private String propName;
    private long time;

    public String getAvatar() {
        return avatar;
    }

    public String getPropName() {
        return propName;
    }

    public long getTime() {
        return time;
    }
}
