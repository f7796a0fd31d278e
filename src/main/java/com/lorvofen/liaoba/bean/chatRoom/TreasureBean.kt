/*
 * Holds one treasure chest's data for a chat room. It is filled by Gson from server JSON, passed
 * between Android components as a Parcelable, or built from a TreasureInfoBean status reply. The
 * merge constructor combines the reply's is_get value with the stored countdown length to set the
 * local countdown fields. Parceling carries only the fifteen primary-constructor properties,
 * written and read back in one fixed order.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcel
import android.os.Parcelable
import app.util.RoomBadgeUtils
import app.util.StarChatStore
import chatroom2.ChatRoomManager
import com.google.gson.annotations.SerializedName
import util.DateUtil

/**
 * Every property has a default, so both Gson and the no-argument call can create an instance.
 */
data class TreasureBean(
    var type: Int = 0,
    var creator: String = "", //创建者
    var number: Int = 0,
    var gold: Int = 0,          //gold 是对外展示的宝箱金额、
    var nickname: String = "", //昵称
    var realTime: Long = 0L,
    var target: Int = 1,  //可领取宝箱类型值 1普通宝箱 3皇冠会员 4SVIP
    @SerializedName("room_id") var roomId: String = "",
    @SerializedName("text_room") var textRoom: String = "",
    @SerializedName("red_id") var redId: String = "", //任何交互以此为准
    @SerializedName("total_gold") var totalGold: Int = 0,   //宝箱总金额 、总钻石
    @SerializedName("sender_name") var senderName: String = "",
    @SerializedName("sender_no") var senderNo: String = "",
    @SerializedName("sender_avatar") var senderAvatar: String = "",
    @SerializedName("rank_hint") var rankHint: Int = 0,
) : Parcelable {
    @Transient
    var localGold: Int = 0               //展示在画面中的钻石，实际钻石在gold命令下非为0时方为真实钻石数
    @Transient
    var receive: Int = 0          //receive（is_get）=2时才有倒计时的消息，status = 1 为出现了消息立刻倒计时已结束, status = 2 为没有出现消息为表正在倒计时
    @Transient
    var totalReceive: Int = 0     //累计领取宝箱、进度条
    @Transient
    var beforehandReceiveTime: Long = 0L //提前领取时间 秒级（具体表示领取后开始倒计时的时间）
    @Transient
    var countdownStatus: Int = 0  //倒计时状态(1:end 2:under)
    var remainTime: Int = 0
    /**
     * Set only by the merge constructor; it can be zero or negative once the countdown has passed.
     */
    var claimTime: Int = 0

    /**
     * Copies field by field onto a default instance, including the transient state.
     */
    constructor(bean: TreasureBean) : this() {
        type = bean.type
        roomId = bean.roomId
        textRoom = bean.textRoom
        redId = bean.redId
        creator = bean.creator
        totalGold = bean.totalGold
        number = bean.number
        senderName = bean.senderName
        senderAvatar = bean.senderAvatar
        senderNo = bean.senderNo
        gold = bean.gold
        localGold = bean.localGold
        receive = bean.receive
        totalReceive = bean.totalReceive
        beforehandReceiveTime = bean.beforehandReceiveTime
        realTime = bean.realTime
        countdownStatus = bean.countdownStatus
        nickname = bean.nickname
        target = bean.target
    }

    //合并状态
    constructor(bean: TreasureInfoBean) : this(
        type = bean.type,
        creator = bean.creator,
        number = bean.number,
        target = bean.target,
        redId = bean.id ?: "",
        totalGold = bean.totalGold,
        senderAvatar = bean.sendAvatar,
        senderName = bean.sendName
    ) {
        totalReceive = bean.total
        remainTime = bean.time
        //小于等于1 没有在领取中
        receive = bean.isGet
        // roomId comes from the room ChatRoomManager currently holds, not from the status reply.
        roomId = ChatRoomManager.getInstance().roomId
        // Only the in-progress state 2 gets a countdown, and its amount goes to localGold while
        // gold stays 0. Other states put the amount in gold.
        if (bean.isGet == 2) {
            localGold = bean.gold
            val serverLeverTime =
                StarChatStore.getInstance().getInt("world_red_receive_time", 8) //默认倒计时时间
            // With no earlier claim time, the countdown starts at the current server time with the
            // full configured length, which defaults to 8.
            if (bean.beforehandReceiveTime <= 0) {
                beforehandReceiveTime = RoomBadgeUtils.getServerTime()
                claimTime = serverLeverTime
            } else {
                // Example: an earlier claim at 1000 with length 8 and server time 1005 gives
                // claimTime 3; at server time 1010 it gives -2.
                val beforehand = (bean.beforehandReceiveTime + serverLeverTime)
                val current = RoomBadgeUtils.getServerTime()
                claimTime = (beforehand - current).toInt()
            }
            // A positive remaining time means still counting (2), otherwise ended (1), so 3 gives
            // 2 and -2 gives 1.
            countdownStatus = if (claimTime <= 0) 1 else 2
        } else {
            gold = bean.gold
        }
    }

    /**
     * Type 1 gives 180, type 2 gives 420, and any other type gives 0.
     */
    val continueTime
        //持续点击时间
        get() = when (type) {
            1 -> 180
            2 -> 420
            else -> 0
        }

    /**
     * Reads the same stored countdown length as the merge constructor, 8 when unset.
     */
    val level
        get() = StarChatStore.getInstance().getInt("world_red_receive_time", 8)


    val rId
        get() = DateUtil.parseInt(redId)

    /**
     * Matches exact totals only: 1000000 gives 4, 5000000 gives 2 and 10000000 gives 3. Every
     * other total, listed or not, gives 1.
     */
    val rank
        get() = when (totalGold) {
            3000 -> 1
            5000 -> 1
            10000 -> 1
            20000 -> 1
            500000 -> 1
            1000000 -> 4
            5000000 -> 2
            10000000 -> 3
            else -> 1
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel. Body properties are not
     * written, so a parceled copy has them at their defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(creator)
        dest.writeInt(number)
        dest.writeInt(gold)
        dest.writeString(nickname)
        dest.writeLong(realTime)
        dest.writeInt(target)
        dest.writeString(roomId)
        dest.writeString(textRoom)
        dest.writeString(redId)
        dest.writeInt(totalGold)
        dest.writeString(senderName)
        dest.writeString(senderNo)
        dest.writeString(senderAvatar)
        dest.writeInt(rankHint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TreasureBean> = object : Parcelable.Creator<TreasureBean> {
            override fun createFromParcel(parcel: Parcel): TreasureBean {
                // Reads in the write order. Each readString()!! gets a non-null value because the
                // written String properties are non-null.
                return TreasureBean(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TreasureBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
