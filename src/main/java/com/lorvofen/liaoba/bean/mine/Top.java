package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class Top {

    private String avatar;
    @SerializedName("other_avatar")
    private String otherAvatar;
    private String level;

    public String getAvatar() {
        return avatar;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public String getLevel() {
        return level;
    }
}
