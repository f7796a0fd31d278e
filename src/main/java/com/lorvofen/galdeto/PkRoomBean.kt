/*
 * Describes one room's side in a PK: its identity, online count, supporters and score. Gson parses
 * it, and it is parcelled field by field in constructor order.
 */
package com.lorvofen.galdeto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PkRoomBean(
    @SerializedName("room_id") val roomId: String? = null,
    @SerializedName("room_name") val roomName: String? = null,
    @SerializedName("room_avatar") val roomAvatar: String? = null,
    @SerializedName("room_number") val roomNumber: String? = null,
    @SerializedName("online_num") var onlineNum: String? = null,
    @SerializedName("seat_number") val seatNum: String? = null,
    @SerializedName("support_list") var supportList: MutableList<PKSupporter>? = null,
    var score: Long = 0,
) : Parcelable {

    /**
     * These two are declared outside the constructor, so they are left out of the data class
     * equals, hashCode and copy, and writeToParcel never writes them; after a parcel round trip
     * both are null.
     */
    var mvpId: String? = null
    var topList: MutableList<String>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(roomId)
            writeString(roomName)
            writeString(roomAvatar)
            writeString(roomNumber)
            writeString(onlineNum)
            writeString(seatNum)
            // The list is written as a presence flag, then its size, then each supporter inline.
            // For two supporters that is 1, 2, supporter, supporter, while an empty list writes 1,
            // 0 and comes back empty rather than null.
            if (supportList == null) writeInt(0) else {
                writeInt(1)
                writeInt(supportList!!.size)
                supportList?.forEach { it.writeToParcel(dest, flags) }
            }
            writeLong(score)
        }
    }

    companion object CREATOR : Parcelable.Creator<PkRoomBean> {
        override fun createFromParcel(parcel: Parcel): PkRoomBean {
            return PkRoomBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { PKSupporter.CREATOR.createFromParcel(parcel) }
                    .toMutableList(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PkRoomBean?> {
            return arrayOfNulls(size)
        }
    }
}
