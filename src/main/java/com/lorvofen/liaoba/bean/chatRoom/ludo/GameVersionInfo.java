package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class GameVersionInfo {

    private String id;
    private String version;
    @SerializedName("game_down_url")
    private String gameDownUrl;

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public String getGameDownUrl() {
        return gameDownUrl;
    }
}
