/*
 * Holds three integer costs that Gson reads from the keys level_1, level_2 and level_4, each 0
 * when absent, and passes them through a Parcel as three ints.
 */
package com.lorvofen.liaoba.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerCost(
    @SerializedName("level_1") var level1: Int=0,
    @SerializedName("level_2") var level2: Int=0,
    @SerializedName("level_4") var level4: Int=0
) :Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(), parcel.readInt()) {
    }

    /**
     * Writes level1, level2 and level4 in the order the Parcel constructor reads them. Adding or
     * reordering fields needs both changed together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level1)
        dest.writeInt(level2)
        dest.writeInt(level4)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerCost> {
        override fun createFromParcel(parcel: Parcel): BannerCost {
            return BannerCost(parcel)
        }

        override fun newArray(size: Int): Array<BannerCost?> {
            return arrayOfNulls(size)
        }
    }
}
