/*
 * Carries an activity type's id and title, read from the JSON keys "type" and "title", and passes
 * it between Android components as a Parcelable.
 */
package com.lorvofen.liaoba.bean.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActivityTypeBean(
    @SerializedName("type")
    var id: String = "",
    @SerializedName("title")
    var name: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written id first, then name; createFromParcel reads them back in that same order,
     * so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<ActivityTypeBean> {
        /**
         * A null string read from the parcel becomes an empty string, matching the constructor
         * defaults.
         */
        override fun createFromParcel(source: Parcel) = ActivityTypeBean(
                source.readString() ?: "",
                source.readString() ?: "")

        override fun newArray(size: Int): Array<ActivityTypeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityTypeBean> = Creator()
    }

}
