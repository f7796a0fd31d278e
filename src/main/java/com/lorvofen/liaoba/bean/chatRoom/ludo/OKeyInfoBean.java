/*
 * OKey game bean built on GameBase whose game id prefers the okey id.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

public final class OKeyInfoBean extends GameBase {
    @SerializedName("okey_id")
    private String okeyId;

    @Override
    public String getGameId() {
        String okeyId = this.okeyId;
        if (okeyId == null) {
            okeyId = "";
        }
        return okeyId.length() == 0 ? getId() : okeyId;
    }

    public final String getOkeyId() {
        return this.okeyId;
    }

    public final void setOkeyId(String okeyId) {
        this.okeyId = okeyId;
    }
}
