/*
 * Parcelable payload of the "SendToChatRoomNotice" socket message: type and status ints plus a
 * room id that defaults to null.
 */
package com.lorvofen.liaoba.socket.bean.receive

import android.os.Parcel
import android.os.Parcelable

data class SendToChatRoomNoticeBean(

    var type:Int = 0,
    var status: Int = 0,
    var room_id:String? = null//主播房间ID
) : Parcelable {

    companion object {
        const val MessageName = "SendToChatRoomNotice"

        @JvmField
        val CREATOR: Parcelable.Creator<SendToChatRoomNoticeBean> = Creator()
    }

    class Creator : Parcelable.Creator<SendToChatRoomNoticeBean> {
        override fun createFromParcel(parcel: Parcel): SendToChatRoomNoticeBean {
            // Reads type, status, then room_id, mirroring writeToParcel; a null room_id survives
            // the round trip as null.
            return SendToChatRoomNoticeBean(
                parcel.readInt(),
                parcel.readInt() ,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendToChatRoomNoticeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(status)
        dest.writeString(room_id)
    }
}
