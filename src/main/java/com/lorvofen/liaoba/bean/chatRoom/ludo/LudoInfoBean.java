/*
 * Ludo game bean built on GameBase whose game id prefers the ludo id.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

public final class LudoInfoBean extends GameBase {
    @SerializedName("ludo_id")
    private String ludoId;

    @Override
    public String getGameId() {
        String ludoId = this.ludoId;
        if (ludoId == null) {
            ludoId = "";
        }
        return ludoId.length() == 0 ? getId() : ludoId;
    }

    public final String getLudoId() {
        return this.ludoId;
    }

    public final void setLudoId(String ludoId) {
        this.ludoId = ludoId;
    }
}
