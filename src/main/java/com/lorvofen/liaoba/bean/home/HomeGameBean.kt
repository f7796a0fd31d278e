/*
 * The six game keys share the GameInfo shape. Its itemType is not sent, so the client must set it
 * for each section. Any absent key leaves its field null.
 */
package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName

/**
 * Home game tab: the latest red-packet rooms and one section per game.
 */
class HomeGameBean {
    @SerializedName("red_info")
    var redInfo: List<Room>? = null

    @SerializedName("wheel_info")
    var wheelInfo: GameInfo? = null

    @SerializedName("drum_info")
    var drumInfo: GameInfo? = null

    @SerializedName("ludo_info")
    var ludoInfo: GameInfo? = null

    @SerializedName("domino_info")
    var dominoInfo: GameInfo? = null

    @SerializedName("okey_info")
    var okeyInfo: GameInfo? = null

    @SerializedName("mora_info")
    var moraInfo: GameInfo? = null
}
