package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

/**
 * A downloadable H5 game package: game id, its current version number (compared with the
 * installed one) and the archive URL; filled by Gson.
 */
public class GameVersionInfo {

    private int id;
    private int version;
    @SerializedName("game_down_url")
    private String gameDownUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getGameDownUrl() {
        return gameDownUrl;
    }

    public void setGameDownUrl(String gameDownUrl) {
        this.gameDownUrl = gameDownUrl;
    }
}
