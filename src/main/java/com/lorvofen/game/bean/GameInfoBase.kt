/*
 * Holds room data shared by the sub-game types and is parsed from JSON by Gson. @SerializedName
 * gives the JSON key where it differs from the property name. Gson skips the @Transient fields, so
 * they keep their defaults after parsing unless code sets them.
 */
package com.lorvofen.game.bean

import com.google.gson.annotations.SerializedName

/**
 * 各类子游戏房间数据的基类
 */
open class GameInfoBase(
    var id: String = "",
    var port: String? = "",
    var gold: Int = 0,
    @SerializedName("room_id")
    var roomId: String = "",
    var members: MutableList<Player>? = null,
    @SerializedName("members_other")
    var membersOther: MutableList<Player>? = null,
    @SerializedName("list_members")
    var memberChangeInfo: Player? = null,

    var creator: String = "",

    var status: Int = -1,
    var type: Int = 0,

    @SerializedName("other_id")
    var otherId: String? = "",
    @SerializedName("sender_id")
    var senderId: String? = "",
    @SerializedName("join_number")
    var joinNumber: Int = 0,
    @SerializedName("rank1_golds")
    var rankGolds1: Int = 0,
    @SerializedName("rank2_golds")
    var rankGolds2: String = "0",
    @SerializedName("number")
    var diceNum: Int = 1,    //骰子数量
    @SerializedName("invite_number")
    var inviteNum: Int = 0,
    @SerializedName("game_count")
    var gameCount: Int = 0,
    @SerializedName("mg_id")
    var sudGameId: Long = 0,   // sudgame游戏id
    @SerializedName("play_type")
    var playType:Int = 0,

    @Transient
    var isKeep:Boolean? = null,

    @Transient
    var membersA: MutableList<Player>? = null,

    @Transient
    var membersB: MutableList<Player>? = null,
) {

    /**
     * Empty by default; subclasses supply their own result text.
     */
    open fun getResultString(): String = ""

    /**
     * Returns the room's id unless a subclass overrides it.
     */
    open fun getGameId(): String = id
}
