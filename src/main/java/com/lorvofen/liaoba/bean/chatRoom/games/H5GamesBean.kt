package com.lorvofen.liaoba.bean.chatRoom.games

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * An H5 game offered in rooms: its page, the height to width ratio of its panel, its icon and the
 * section (styleType) it is listed under. In the games grid, itemType 1 marks a section title.
 */
@Parcelize
class H5GamesBean(
    var url: String? = null,
    var rate: Float = 0f,
    /** 0 for a plain H5 game; other values name a built-in game (20 = the Yomi bridge game). */
    @SerializedName("game_id")
    var gameId: Int = 0,
    var icon: String? = null,
    var name: String? = null,
    @SerializedName("theme_color")
    var themeColor: String? = null,
    @SerializedName("red_dot")
    var redDot: Int = 0,
    @SerializedName("style_type")
    var styleType: Int = 0,
    @SerializedName("h5_type")
    var h5Type: Int = 0,
    /** 1: the game opens in a full-screen web page rather than the room's panel (field name is ours). */
    @SerializedName("full_screen")
    var fullScreen: Int = 0,
    /** Banner image shown for the game's tab in the games dialog. */
    @SerializedName("game_banner")
    var gameBanner: String? = null
) : Parcelable, MultiItemEntity {

    val isFullScreen: Boolean
        get() = fullScreen == 1

    @IgnoredOnParcel
    @Transient
    override var itemType: Int = 0

    /** A section title for the games of one styleType. */
    constructor(styleType: Int) : this() {
        this.styleType = styleType
        this.itemType = 1
    }
}
