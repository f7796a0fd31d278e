/*
 * Holds one gift-wall entry: a sender (id, avatar, nickname, vip level, vip time), a second
 * "other" user with the same five fields, then the gift id, gift count and thumb. Gson fills it
 * through the serialized names. Parcelable is implemented by hand: writeToParcel writes thirteen
 * values and Creator reads them back in that same order into the primary constructor, so both
 * sides must change together.
 */
package com.lorvofen.liaoba.bean.group

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AVChatRoomGiftWallBean(
    @SerializedName("user_id")
    var userId: String? = null,
    var avatar: String? = null,
    var nickname: String? = null,
    var vip: Int = 0,

    @SerializedName("vip_time")
    var vipTime: Long = 0,

    @SerializedName("other_id")
    var otherId: String? = null,

    @SerializedName("other_avatar")
    var otherAvatar: String? = null,

    @SerializedName("other_nickname")
    var otherNickname: String? = null,

    @SerializedName("other_vip")
    var otherVip: Int = 0,

    @SerializedName("other_vip_time")
    var otherVipTime: Long = 0,

    @SerializedName("gift_id")
    var giftId: String? = null,

    @SerializedName("gift_number")
    var giftNumber: Int = 0,

    var thumb: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AVChatRoomGiftWallBean> = Creator()
    }

    class Creator : Parcelable.Creator<AVChatRoomGiftWallBean> {
        /**
         * Arguments are positional, so each read must match both the constructor's parameter order
         * and the order of writes in writeToParcel, or values shift into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = AVChatRoomGiftWallBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),

            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),

            parcel.readString(),
            parcel.readInt(),
            parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<AVChatRoomGiftWallBean?>(size)
    }

    override fun describeContents() = 0

    /**
     * The layout is three strings, an int and a long per user, then a string, an int and a string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(avatar)
        dest.writeString(nickname)
        dest.writeInt(vip)
        dest.writeLong(vipTime)

        dest.writeString(otherId)
        dest.writeString(otherAvatar)
        dest.writeString(otherNickname)
        dest.writeInt(otherVip)
        dest.writeLong(otherVipTime)

        dest.writeString(giftId)
        dest.writeInt(giftNumber)
        dest.writeString(thumb)
    }
}
