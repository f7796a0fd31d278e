/*
 * Holds one game room entry for a multi-type list, parsed by Gson, and derives display values from
 * it. Gold and status are read through getters whose results depend on gameType and type. A room
 * can also carry a list of sibling rooms. getGameRooms returns the last two of them and sets
 * currentPosition; each later nextData call then steps that position backwards, wrapping to the
 * end, so nextData should follow getGameRooms.
 */
package com.lorvofen.liaoba.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import util.DateUtil

class GameRoomBean : MultiItemEntity {
    /**
     * True only when more than two sibling rooms are set, the same threshold at which getGameRooms
     * starts returning just two rooms.
     */
    val isStartAnimation: Boolean
        get() = gameRooms != null && gameRooms!!.size > 2

    /**
     * For gameType 5 the value comes from totalGolds through DateUtil.toInt; every other type
     * parses gold. Integer.parseInt throws NumberFormatException for null or non-numeric text, and
     * that case returns 0.
     */
    fun getGold():Int{
        try {
            if(gameType == 5){
                val gold = DateUtil.toInt(totalGolds)
                return gold
            }else{
                return Integer.parseInt(gold)
            }
        }catch (e:NumberFormatException){
             return 0
        }
    }

    /**
     * Example with 5 rooms: getGameRooms sets the position to 3, then successive calls return
     * indices 2, 1 and 0; the next call reaches -1 and wraps to index 4.
     */
    fun nextData(): GameRoomBean? {
        if (gameRooms == null) {
            return null
        }
        currentPosition--
        if (currentPosition < 0 || currentPosition >= gameRooms!!.size) {
            currentPosition = gameRooms!!.size - 1
        }
        return gameRooms!![currentPosition]
    }

    @SerializedName("game_type")
    var gameType: Int = 0

    @SerializedName("magic")
    var isMagic: Int = 0
    override var itemType: Int = 0

    //场次
    var type: Int = 0
    //房间编号 number = "01"
    var number: Int = 0
    // Wheel game (gameType 5) with type below 4 reports status one lower
    var status: Int = 0
        get() = if (gameType == 5 && type < 4) {
            field - 1
        } else field

    @SerializedName("seat_info")
    var seatInfo: List<String>? = null
    var id: String = ""
    @SerializedName("room_id")
    var roomId: String? = ""

    private var gold: String? = ""

    @SerializedName("total_gold")
    private var totalGolds: String? = ""

    @SerializedName("country_flag")
    var country: String? = ""

    @SerializedName("room_name")
    var roomName: String? = ""

    @SerializedName("room_avatar")
    var roomAvatar: String? = ""//房间头像地址

    @SerializedName("svip_level")
    var svipLevel: Int = 0

    @SerializedName("online_num")
    var onlineNum: String? = ""

    /**
     * Works on a copy, so seatInfo itself is not changed. This uses the adjusted status getter.
     * When status is 0 and type is outside 1..3, the list is padded with empty strings up to 4
     * entries, so one seat gains three blanks; a list already holding 4 or more seats is left
     * unchanged.
     */
    fun getSeatInfoToView(): List<String>? {
        val list: MutableList<String>
        list = if (seatInfo == null) {
            ArrayList()
        } else {
            ArrayList(seatInfo!!)
        }
        if (status == 0) {
            if (type in 1..3) {
                return list
            }
            for (i in 0 until 4 - list.size) {
                list.add("")
            }
        }
        return list
    }

    /**
     * Gson skips transient fields by default, so the sibling rooms are only set through
     * setGameRooms.
     */
    @Transient
    private var gameRooms: List<GameRoomBean>? = null

    /**
     * 多个数据的时候使用这个
     */
    fun getGameRooms(): List<GameRoomBean>? {
        val gameRooms: List<GameRoomBean> = this.gameRooms ?: ArrayList()
        // Lists with fewer than three rooms are returned whole, and currentPosition is not
        // touched.
        if (gameRooms.size < 3) return gameRooms
        currentPosition = gameRooms.size - 2
        val mutableList: MutableList<GameRoomBean> = ArrayList()
        mutableList.add(gameRooms[currentPosition])
        mutableList.add(gameRooms[currentPosition + 1])
        return mutableList
    }

    fun setGameRooms(rooms: List<GameRoomBean>) {
        this.gameRooms = rooms
    }

    @Transient
    private var currentPosition: Int = 0
}
