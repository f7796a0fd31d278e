/*
 * Gson-mapped container for five game info blocks: common, domino, drum, ludo and okey. Each is
 * read from its own key into the same GameInfoBean type, and each is null when its key is absent.
 * The gameInfo slot is not serialized and holds a bean picked by the caller.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

public final class GamesBean {
    @SerializedName("game_info")
    private GameInfoBean commonGame;
    @SerializedName("domino_info")
    private GameInfoBean domino;
    @SerializedName("drum_info")
    private GameInfoBean drum;
    /**
     * Transient, so Gson skips it; it is null until setGameInfo is called.
     */
    private transient GameInfoBean gameInfo;
    @SerializedName("ludo_info")
    private GameInfoBean ludo;
    @SerializedName("okey_info")
    private GameInfoBean okey;

    public final GameInfoBean getCommonGame() {
        return this.commonGame;
    }

    public final GameInfoBean getDomino() {
        return this.domino;
    }

    public final GameInfoBean getDrum() {
        return this.drum;
    }

    public final GameInfoBean getGameInfo() {
        return this.gameInfo;
    }

    public final GameInfoBean getLudo() {
        return this.ludo;
    }

    public final GameInfoBean getOkey() {
        return this.okey;
    }

    public final void setCommonGame(GameInfoBean gameInfoBean) {
        this.commonGame = gameInfoBean;
    }

    public final void setDomino(GameInfoBean gameInfoBean) {
        this.domino = gameInfoBean;
    }

    public final void setDrum(GameInfoBean gameInfoBean) {
        this.drum = gameInfoBean;
    }

    public final void setGameInfo(GameInfoBean gameInfoBean) {
        this.gameInfo = gameInfoBean;
    }

    public final void setLudo(GameInfoBean gameInfoBean) {
        this.ludo = gameInfoBean;
    }

    public final void setOkey(GameInfoBean gameInfoBean) {
        this.okey = gameInfoBean;
    }
}
