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
    @SerializedName("game_id")
    var gameId: String? = null,
    var icon: String? = null,
    var name: String? = null,
    @SerializedName("theme_color")
    var themeColor: String? = null,
    @SerializedName("red_dot")
    var redDot: Int = 0,
    @SerializedName("style_type")
    var styleType: Int = 0,
    @SerializedName("h5_type")
    var h5Type: Int = 0
) : Parcelable, MultiItemEntity {

    @IgnoredOnParcel
    @Transient
    override var itemType: Int = 0

    /** A section title for the games of one styleType. */
    constructor(styleType: Int) : this() {
        this.styleType = styleType
        this.itemType = 1
    }
}
