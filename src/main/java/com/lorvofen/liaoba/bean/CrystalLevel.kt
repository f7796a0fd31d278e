/*
 * Holds three Long values that Gson reads from the keys crystal_level_1 to crystal_level_3, each 0
 * when absent, and passes them through a Parcel.
 */
package com.lorvofen.liaoba.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CrystalLevel(
    @SerializedName("crystal_level_1") var crystalLevel1: Long=0,
    @SerializedName("crystal_level_2") var crystalLevel2: Long=0,
    @SerializedName("crystal_level_3") var crystalLevel3: Long=0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    /**
     * Writes the three Longs in field order. The Parcel constructor reads them back in the same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(crystalLevel1)
        parcel.writeLong(crystalLevel2)
        parcel.writeLong(crystalLevel3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CrystalLevel> {
        override fun createFromParcel(parcel: Parcel): CrystalLevel {
            return CrystalLevel(parcel)
        }

        override fun newArray(size: Int): Array<CrystalLevel?> {
            return arrayOfNulls(size)
        }
    }
}
