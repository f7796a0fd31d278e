package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class InviterConditionBean {

    private boolean jump;
    @SerializedName("user_level")
    private int userLevel;

    public boolean isJump() {
        return jump;
    }

    public int getUserLevel() {
        return userLevel;
    }
}
