/*
 * Parcelable holder for a "JoinLiveRet" socket message, carrying the room id and command as ints.
 */
package com.lorvofen.liaoba.socket.bean.receive

import android.os.Parcel
import android.os.Parcelable

data class JoinLiveRetBean(

    var room_id:Int = 0,// 房间ID
    var command:Int = 0,//消息命令

) : Parcelable {
    companion object {
        const val MessageName_LIVE = "JoinLiveRet"

        @JvmField
        val CREATOR: Parcelable.Creator<JoinLiveRetBean> = Creator()
    }

    class Creator : Parcelable.Creator<JoinLiveRetBean> {
        override fun createFromParcel(parcel: Parcel): JoinLiveRetBean {
            // Reads in the same order writeToParcel writes, room_id then command; swapping either
            // side would swap the two values after a round trip.
            return JoinLiveRetBean(
                parcel.readInt() ,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<JoinLiveRetBean?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(room_id)
        dest.writeInt(command)
    }
}
