/*
 * Holds four beauty-filter strengths that default to 0.7, except sharpness at 0.3, and moves them
 * through a Parcel. writeToParcel and createFromParcel must keep the order lightening, smoothness,
 * redness, sharpness, because the floats are read back by position.
 */
package com.lorvofen.feature.live.bean

import android.os.Parcel
import android.os.Parcelable

data class Beauty(
    var lightening: Float = 0.7F,
    var smoothness: Float = 0.7F,
    var redness: Float = 0.7F,
    var sharpness: Float = 0.3F
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(lightening)
        dest.writeFloat(smoothness)
        dest.writeFloat(redness)
        dest.writeFloat(sharpness)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Beauty> {
        override fun createFromParcel(parcel: Parcel): Beauty {
            // The constructor arguments follow the write order, so swapping two reads would
            // silently swap those values.
            return Beauty(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Beauty?> {
            return arrayOfNulls(size)
        }
    }
}
