/*
 * Holds one game session read from JSON, with the seats kept in members and membersOther as Player
 * entries. A seat whose userId is empty counts as free. changeMembers and updateMembers edit seats
 * in place and return the index they touched. joinedMemNum, isJoined and getMDrumTag scan the
 * lists against AppHelper.getUserId(). Subclasses override getResultString and getGameId, and a
 * status of 0 or 1 counts as a running game.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser

import app.util.AppHelper

open class GameInfoBase {
    var members:  MutableList<Player>? = null
    @SerializedName("members_other")
    var membersOther:  MutableList<Player>? = null

    @SerializedName("mg_id")
    var sudGameId: Long = 0

    var id: String = ""
    @SerializedName("game_type")
    var gameType: Int = 0
    @SerializedName("bomb_id")
    var bombId: String = ""

    @SerializedName("user_id")
    var userId: String = AppHelper.getUserId()
    @SerializedName("server_ip")
    var serverIp: String = ""
    var port: String? = ""
    var gold: String = ""
    @SerializedName("room_id")
    var roomId: String = ""
    /**
     * The key "roomId" is separate from "room_id" above, so both can arrive in the same payload.
     */
    @SerializedName("roomId")
    var ludoRoomId: String? = ""
    var creator: String = ""
    /**
     * Starts at -1, so an object without a parsed status is not treated as running by
     * isGameProcessing.
     */
    var status: Int = -1
    @SerializedName("game_count")
    var gameCount: Int = 0
    @SerializedName("other_id")
    var otherId: String? = ""
    @SerializedName("sender_id")
    var senderId: String? = ""
    @SerializedName("invite_number")
    var inviteNum: Int = 0
    @SerializedName("join_number")
    var joinNumber: Int = 0
    @SerializedName("rank1_golds")
    var rankGolds1: String = "0"
    @SerializedName("rank2_golds")
    var rankGolds2: String = "0"
    @SerializedName("list_members")
    var memberChangeInfo: Player? = null

    @SerializedName("chat_room_user")
    private var chatUser: ChatRoomUser? = null

    val language: String = AppHelper.getLanguageCode()
    @SerializedName("number")
    var diceNum: Int = 1

    var type: Int = 0

    /**
     * Returns -1 when members is null or empty. On join, the list is padded with blank Player()
     * slots up to joinNumber, and the first blank slot is filled only if bean's userId is not
     * already seated; the index returned is that first blank slot, or -1 if there is none.
     * Example: joinNumber 4 and members [A, B]; joining C adds two blanks, puts C at index 2 and
     * returns 2.
     */
    fun changeMembers(join: Boolean, bean: Player): Int {
        var index = -1
        if (members?.isNotEmpty() == true) {
            if (join) {//加入
                 members?.apply {
                    // joinNum is the number of blank slots needed to reach joinNumber, and nothing
                    // is added when the list is already that long.
                    val joinNum = joinNumber - this.size
                    if (size<joinNumber&&joinNum>0){
                        for (i in 0 until joinNum){
                            add(Player())
                        }
                    }
                 }

                var emptyIndex = -1
                var resultIndex = -1
                members?.forEachIndexed { i, player ->
                    if (player.userId.isEmpty()) {
                        if (emptyIndex < 0) {
                            emptyIndex = i
                        }
                    } else {
                        if (player.userId == bean.userId) {
                            resultIndex = i
                        }
                    }
                }
                members?.run {
                    if (resultIndex < 0 && emptyIndex >= 0 && emptyIndex < size) {//替换一个空白
                        set(emptyIndex, bean)
                    }
                }
                index = emptyIndex
            } else {//退出
                var resultIndex = -1
                members?.run {
                    forEachIndexed { i, player ->
                        if (player.userId.isNotEmpty() && player.userId == bean.userId) {
                            resultIndex = i
                        }
                    }
                    if (resultIndex >= 0) {
                        this[resultIndex].userId = ""
                        this[resultIndex].avatar = ""
                        index = resultIndex
                    }
                }
            }
        }
        return index
    }

    /**
     * Never pads the list, and it copies bean into the first blank slot with cloneContent instead
     * of replacing the object. The join loop stops at the first slot that either already holds
     * bean's userId (returning -1) or is blank. A bean with an empty userId therefore matches a
     * blank slot at the first check and returns -1. Leave calls clear() on the first matching
     * slot.
     */
    fun updateMembers(join: Boolean, bean: Player): Int {
        var findIndex = -1
        if (members?.isNotEmpty() == true) {
            if (join) {//加入
                for ((i, player) in members!!.withIndex()) {
                    if (player.userId == bean.userId) {
                        break
                    }
                    if (player.userId.isEmpty()) {
                        player.cloneContent(bean)
                        findIndex = i
                        break
                    }
                }
            } else {//退出
                for ((i, player) in members!!.withIndex()) {
                    if (player.userId == bean.userId) {
                        player.clear()
                        findIndex = i
                        break
                    }
                }
            }
        }
        return findIndex
    }

    open fun getResultString(): String {
        return ""
    }

    /**
     * Counts only seats with a non-empty userId, so blank padding slots are skipped and
     * membersOther is ignored.
     */
    open fun joinedMemNum(): Int {
        var num = 0
        members?.forEach {
            if (!TextUtils.isEmpty(it.userId)){
                num += 1
            }
        }
        return num
    }
    open fun getGameId(): String {
        return id
    }
    fun isCreator(): Boolean {
        return AppHelper.getUserId() == creator
    }

    /**
     * Searches members before membersOther and returns true on the first seat holding the current
     * user id.
     */
    fun isJoined(): Boolean {
        members?.run {
            forEach {
                if (AppHelper.getUserId() == it.userId) {
                    return true
                }
            }
        }
        membersOther?.run {
            forEach {
                if (AppHelper.getUserId() == it.userId) {
                    return true
                }
            }
        }
        return false
    }

    fun isGameProcessing(): Boolean {
        return status == 0 || status == 1
    }

    /**
     * Yields null when chatUser is null, or when the id resolved inside the run block is null or
     * empty.
     */
    fun getChatUser(): ChatRoomUser? {
        return chatUser?.run {
            if (id.isNullOrEmpty()) {
                null
            } else {
                chatUser
            }
        }
    }

    /**
     * Returns 0 when the current user is in neither list, 2 when their seat has drumTag 2, and 1
     * for any other drumTag (for example 0). members is searched before membersOther.
     */
    open fun getMDrumTag():Int{
        members?.forEach{
            if (!TextUtils.isEmpty(it.userId)){
                if (AppHelper.getUserId() == it.userId){
                    return if(it.drumTag==2){
                        2
                    }else{
                        1
                    }
                }
            }
        }
        membersOther?.forEach{
            if (!TextUtils.isEmpty(it.userId)){
                if (AppHelper.getUserId() == it.userId){
                    return if(it.drumTag==2){
                        2
                    }else{
                        1
                    }
                }
            }
        }
        return 0
    }

    /**
     * Any parse failure gives 0, for example an empty string, "1.5", or a number beyond the Int
     * range.
     */
    fun getGoldInt(): Int {
        return try {
            gold.toInt()
        } catch (e: Exception) {
            0
        }
    }
}
