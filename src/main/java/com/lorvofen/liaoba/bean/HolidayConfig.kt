/*
 * Holds one holiday display configuration: id, level, a start and end time, and optional url, svga
 * and greeting strings. It is mapped from JSON keys and sent between components as a Parcelable.
 */
package com.lorvofen.liaoba.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HolidayConfig(val id:Int=0,
                         val level:Int=0,
                         @SerializedName("start_time")
                         val startTime:Long=0,
                         @SerializedName("end_time")
                         val endTime:Long=0,
                         val url: String?=null,
                         val svga:String?=null,
                         val greetings:String?=null):Parcelable {

    /**
     * Writes two Ints, then two Longs, then three Strings. createFromParcel reads the same types
     * in the same order, so the two methods must change together, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(level)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(url)
        parcel.writeString(svga)
        parcel.writeString(greetings)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HolidayConfig> {
        /**
         * The arguments are positional and follow the constructor order: id, level, startTime,
         * endTime, url, svga, greetings.
         */
        override fun createFromParcel(parcel: Parcel): HolidayConfig {
            return HolidayConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HolidayConfig?> {
            return arrayOfNulls(size)
        }
    }

}
