/*
 * Carries a live member's id, user number and stream source, filled by Gson from JSON and passed
 * between Android components as a Parcelable. The string id is also exposed as an Int.
 */
package com.lorvofen.liaoba.bean.chatRoom.live

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LiveMemberInfo(
    @SerializedName("live_id")
    var id: String? = "",
    @SerializedName("user_no")
    var userNo: String? = "",
    @SerializedName("live_secret")
    var streamSource: String? = ""
): Parcelable{

    /**
     * Parses the string id as an Int. A null id gives 0, and a non-numeric or out-of-range id such
     * as "12a" also gives 0 through the caught NumberFormatException.
     */
    val liveId: Int
        get(){
            return try {
                id?.toInt() ?:0
            }catch (e:NumberFormatException){
                0
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel, or values land in
        // the wrong properties.
        parcel.writeString(id)
        parcel.writeString(userNo)
        parcel.writeString(streamSource)
    }

    companion object CREATOR : Parcelable.Creator<LiveMemberInfo> {
        override fun createFromParcel(parcel: Parcel): LiveMemberInfo {
            return LiveMemberInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<LiveMemberInfo?> {
            return arrayOfNulls(size)
        }
    }
}
