/*
 * Holds a room or profile skin read by Gson and made Parcelable by hand. writeToParcel writes the
 * four constructor fields in a fixed order, and CREATOR rebuilds the object through the private
 * top-level SkinInfo(parcel) function, which reads them back in the same order.
 */
package com.lorvofen.liaoba.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class SkinInfo(
        @SerializedName("skin_version")
        var skinVersion: Long = 0,
        @SerializedName("resource_url")
        var resourceUrl: String? = null,
        @SerializedName("skin_end_time")
        var skinEndTime: Long = 0,
        @SerializedName("is_on")
        var isOn: Int = 0
) : Parcelable {

    /** Background image of the skin; downloaded before the skin is saved. Not parcelled. */
    @SerializedName("bg_value")
    var bgValue: String? = null

    /**
     * The order long, string, long, int must match the reads in SkinInfo(parcel), and any new
     * field must be added to both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(skinVersion)
        parcel.writeString(resourceUrl)
        parcel.writeLong(skinEndTime)
        parcel.writeInt(isOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkinInfo> {
        override fun createFromParcel(parcel: Parcel): SkinInfo {
            return SkinInfo(parcel)
        }

        override fun newArray(size: Int): Array<SkinInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * This function has the class's name and works like a secondary constructor. It reads in write
 * order, and readString may return null, which resourceUrl accepts.
 */
private fun SkinInfo(parcel: Parcel): SkinInfo {
    return SkinInfo(
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt()
    )
}
