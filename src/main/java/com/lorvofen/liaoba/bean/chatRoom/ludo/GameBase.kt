/*
 * Shared base for Gson-mapped game records, adding room user, user id, language, server and room
 * fields on top of GameInfoBase.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.game.bean.GameInfoBase

import util.ResourceStrings

open class GameBase: GameInfoBase() {
    @SerializedName("chat_room_user")
    var chatUser: ChatRoomUser? = null
    @SerializedName("user_id")
    var userId: String = ""
    var language: String = ResourceStrings.getLanguage()
    @SerializedName("server_ip")
    var serverIp: String = ""
    @SerializedName("roomId")
    var ludoRoomId: String = ""
    /**
     * Marked transient, so Gson skips gameType and it stays 0 unless code sets it.
     */
    @Transient
    var gameType = 0

    init {
        // Sets userId to the current user's id when the object is built.
        userId = ResourceStrings.getId()
    }
}
