/*
 * Holds one chat-room lottery as parsed from JSON by Gson, where each SerializedName maps a JSON
 * key to a field, and passes it between Android components as a Parcelable. Helper members work
 * out the reward gold from the string param, the number and comma-joined names of winners, and
 * whether the current user from AppHelper.getUserId() created the lottery or won it. writeToParcel
 * and the private Parcel constructor must handle fields in exactly the same order. Each member
 * list is written as a presence flag, then a size, then each MemberInfo, and is read back through
 * MemberInfo.CREATOR.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.util.AppHelper
import com.google.gson.annotations.SerializedName

data class LotteryInfoBean (
    var status: Int = 1,
    var id: String? = "",
    var type: Int = 0,
    @SerializedName("room_id")
    var roomId: String? = "",
    /**
     * 奖励礼物icon
     */
    @SerializedName("thumb")
    var rewardGiftThumb: String? = "",
    /**
     * 奖励礼物金豆价格
     */
    @SerializedName("prize_gift_price")
    var rewardGiftGold: Int = 0,
    /**
     * 奖励礼物播放地址
     */
    @SerializedName("svga")
    var rewardGiftSvga: String? = "",
    /**
     * 奖励礼物数量
     */
    @SerializedName("num")
    var rewardGiftNum: Int = 0,
    /**
     * 奖励金豆值
     */
    var param: String? = "",
    /**
     * 奖励用户数量
     */
    @SerializedName("total_num")
    var rewardMemNum: Int = 0,
    @SerializedName("gift_id")
    var sendGiftId: String = "",
    @SerializedName("gift_thumb")
    var sendGiftThumb: String = "",
    //礼物单价
    @SerializedName("send_gift_price")
    var sendGiftGold: Int = 0,
    @SerializedName("sender_avatar")
    var userAvatar: String? = "",
    @SerializedName("sender_name")
    var userName: String? = "",
    var creater: String? = "",
    //还有多久开奖
    @SerializedName("remain_time")
    var remainTime: Int = 0,
    var customize: String? = "",
    /**
     * 赠送礼物数量
     */
    @SerializedName("number")
    var giftReceivedNum: Int = 0,
    /**
     * 参与活动用户数量
     */
    @SerializedName("count")
    var joinMemNum: Int = 0,
    //参与活动的用户列表
    var list: List<MemberInfo>? = null,
    //中奖用户列表
    @SerializedName("luck_list")
    var luckyList: List<MemberInfo>? = null,
): Parcelable {

    /**
     * Parses param as an integer. A null param gives 0 through the elvis operator, and text such
     * as "" or "12a" throws NumberFormatException, which is caught and also returns 0.
     */
    fun getGoldNum(): Int {
        return try {
            param?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun getLuckNum(): Int {
        return luckyList?.size ?: 0
    }

    /**
     * Builds the winners' nicknames from luckyList. A null or empty list gives "".
     */
    fun getLuckyNames(): String {
        val sb = StringBuilder("")
        luckyList?.forEach {
            // A separator goes in only once something is already in the builder, so winners A, B
            // and C give "A, B, C" with no leading comma.
            if (!TextUtils.isEmpty(sb)) {
                sb.append(", ")
            }
            sb.append(it.nickname)
        }
        return sb.toString()
    }
    /**
     * Compares the current user id with creater and is worked out again on every access.
     */
    val isCreator: Boolean
        get() = AppHelper.getUserId() == creater
    /**
     * Scans the winners until a userId matches. Because forEach is inline, the return inside it
     * leaves the getter at the first match. A null list gives false.
     */
    val isLuckyMem: Boolean
        get() {
            luckyList?.forEach {
                if (AppHelper.getUserId() == it.userId) {
                    return true
                }
            }
            return false
        }
    /*FOR PARCELABLE*/
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeString(id)
        dest.writeInt(type)
        dest.writeString(roomId)
        dest.writeString(rewardGiftThumb)
        dest.writeInt(rewardGiftGold)
        dest.writeString(rewardGiftSvga)
        dest.writeInt(rewardGiftNum)
        dest.writeString(param)
        dest.writeInt(rewardMemNum)
        dest.writeString(sendGiftId)
        dest.writeString(sendGiftThumb)
        dest.writeInt(sendGiftGold)
        dest.writeString(userAvatar)
        dest.writeString(userName)
        dest.writeString(creater)
        dest.writeInt(remainTime)
        dest.writeString(customize)
        dest.writeInt(giftReceivedNum)
        dest.writeInt(joinMemNum)
        // Flag 0 marks a null list, so null and empty stay apart after a round trip. A list of two
        // members writes 1, then 2, then five values for each member.
        if (null == list) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (null == luckyList) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(luckyList!!.size)
            luckyList!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Reads values in the same order writeToParcel writes them, so any field added to one must be
     * added to the other at the same place. sendGiftId and sendGiftThumb are non-null types, so !!
     * throws if the parcel holds a null string there.
     */
    private constructor(source: Parcel) : this(
        status = source.readInt(),
        id = source.readString(),
        type = source.readInt(),
        roomId = source.readString(),
        rewardGiftThumb = source.readString(),
        rewardGiftGold = source.readInt(),
        rewardGiftSvga = source.readString(),
        rewardGiftNum = source.readInt(),
        param = source.readString(),
        rewardMemNum = source.readInt(),
        sendGiftId = source.readString()!!,
        sendGiftThumb = source.readString()!!,
        sendGiftGold = source.readInt(),
        userAvatar = source.readString(),
        userName = source.readString(),
        creater = source.readString(),
        remainTime = source.readInt(),
        customize = source.readString(),
        giftReceivedNum = source.readInt(),
        joinMemNum = source.readInt(),
        list = with(source) {
            if (readInt() != 0) {
                val size = readInt()
                ArrayList<MemberInfo>(size).apply {
                    repeat(size) {
                        // Inside apply, this is the ArrayList, so this@with names the source
                        // parcel that the member is read from.
                        add(MemberInfo.CREATOR.createFromParcel(this@with))
                    }
                }
            } else null
        },
        luckyList = with(source) {
            if (readInt() != 0) {
                val size = readInt()
                ArrayList<MemberInfo>(size).apply {
                    repeat(size) {
                        add(MemberInfo.CREATOR.createFromParcel(this@with))
                    }
                }
            } else null
        }
    )
    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android looks for a
        // Parcelable's creator.
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryInfoBean> = object : Parcelable.Creator<LotteryInfoBean> {
            override fun createFromParcel(source: Parcel): LotteryInfoBean {
                return LotteryInfoBean(source)
            }

            override fun newArray(size: Int): Array<LotteryInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * One participant or winner. getLuckyNames uses its nickname and isLuckyMem uses its userId.
     */
    data class MemberInfo(
        @SerializedName("user_id")
        var userId: String = "",
        var nickname: String = "",
        //用户UID
        @SerializedName("user_no")
        var userNo: String = "",
        var avatar: String = "",
        var number: Int = 0
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }
        /**
         * Writes four strings and then one int. The constructor below must read them in this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeString(nickname)
            parcel.writeString(userNo)
            parcel.writeString(avatar)
            parcel.writeInt(number)
        }
        /**
         * Each string field is non-null, so !! throws if the parcel holds a null string.
         */
        private constructor(source: Parcel) : this(
            userId = source.readString()!!,
            nickname = source.readString()!!,
            userNo = source.readString()!!,
            avatar = source.readString()!!,
            number = source.readInt()
        )
        companion object {
            @JvmField

            val CREATOR = object : Parcelable.Creator<MemberInfo> {
                override fun createFromParcel(parcel: Parcel): MemberInfo {
                    return MemberInfo(parcel)
                }
                override fun newArray(size: Int): Array<MemberInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
