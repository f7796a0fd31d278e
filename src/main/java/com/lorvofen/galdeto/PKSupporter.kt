package com.lorvofen.galdeto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only user_id and support_point have explicit JSON names; Gson matches the other fields by
 * property name.
 */
data class PKSupporter(@SerializedName("user_id") val userId:String?=null,
                       val avatar:String?=null,
                       val nickname:String?=null,
                       val score:String?=null,
                       @SerializedName("support_point") val supportPoint:String?=null,
                       val rank:String?=null):Parcelable{
    override fun describeContents(): Int = 0

    /**
     * Holds one supporter's data as six nullable strings, parcelled in a fixed order and read back
     * by position. writeString accepts null and readString returns null for it, so absent values
     * stay null after parcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(avatar)
        dest.writeString(nickname)
        dest.writeString(score)
        dest.writeString(supportPoint)
        dest.writeString(rank)
    }

    class SupporterCreator:Parcelable.Creator<PKSupporter>{
        override fun createFromParcel(parcel: Parcel): PKSupporter {
            // The argument order must match the write order above, because all six fields are
            // strings and a swap would not be caught at compile time.
            return PKSupporter(parcel.readString(), parcel.readString(), parcel.readString(),
                               parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<out PKSupporter?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR:Parcelable.Creator<PKSupporter> by SupporterCreator()
}
