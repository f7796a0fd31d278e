/*
 * Parcelable payload of the "PkChannel" socket message: three ints and two nullable strings. The
 * room and user ids are private and read through getters that turn null into an empty string.
 */
package com.lorvofen.liaoba.socket.bean.receive

import android.os.Parcel
import android.os.Parcelable

data class PKChannelBean(
    var type:Int = 0,
    var score:Int = 0,// PK投票中的分数
    var number: Int = 0,
    private var room_id:String? = "",//主播房间ID
    private var user_id:String? = ""
) : Parcelable {

    companion object {
        const val MessageName = "PkChannel"

        @JvmField
        val CREATOR: Parcelable.Creator<PKChannelBean> = Creator()
    }

    class Creator : Parcelable.Creator<PKChannelBean> {
        override fun createFromParcel(parcel: Parcel): PKChannelBean {
            // Order must match writeToParcel exactly: type, score, number, room_id, user_id.
            return PKChannelBean(
                parcel.readInt(),
                parcel.readInt() ,
                parcel.readInt() ,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PKChannelBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(score)
        dest.writeInt(number)
        // A null id written here comes back as null from readString, and the getters then map it
        // to an empty string.
        dest.writeString(room_id)
        dest.writeString(user_id)
    }

    /**
     * 操作的主播房间ID
     */
    fun getRoomId() = room_id ?: ""

    /**
     * 防御方 或 进攻方
     */
    fun getUserId() = user_id ?: ""
}
