/*
 * Holds an outgoing live-room chat message, which the socket layer sends as JSON under the name
 * from getMessageName and which Android can pass between components as a Parcelable.
 */
package com.lorvofen.liaoba.socket.bean.send

import android.os.Parcel
import android.os.Parcelable

import app.socket.handler.ChatMessage

import app.signing.GsonProvider

data class ChatLiveBean(
    var send_user_id: String = "",
    var room_id: String = "",
    var content: String = "",
    var other_room: String = "",
    var device : String = "Android"
) :
    Parcelable, ChatMessage() {
    override fun getMessageName(): String = "SendLiveHouse"

    override fun beanToData(): String {
        // Serializes all five properties, device included, with the Gson instance from
        // GsonProvider.
        return GsonProvider.Companion.getGson().toJson(this)
    }

    /**
     * The write order must match the read order in Creator.createFromParcel, because parcels have
     * no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(send_user_id)
        parcel.writeString(room_id)
        parcel.writeString(content)
        parcel.writeString(other_room)
        parcel.writeString(device)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatLiveBean> {
        override fun createFromParcel(parcel: Parcel): ChatLiveBean {
            // Reads the strings in the order writeToParcel wrote them.
            return ChatLiveBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChatLiveBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatLiveBean> = Creator()
    }
}
