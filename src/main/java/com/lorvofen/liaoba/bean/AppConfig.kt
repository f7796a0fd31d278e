/*
 * Holds app configuration that Gson reads from the JSON keys base_api, socket_api, h5_api and
 * sc_offical_website, and carries it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must keep one field order: two string lists, then two strings.
 */
package com.lorvofen.liaoba.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppConfig(
    @SerializedName("base_api") var baseApi: List<String>? = null,
    @SerializedName("socket_api") var socketApi: List<String>? = null,
    @SerializedName("h5_api") var h5Api: String? = null,
    @SerializedName("sc_offical_website") var officialWebsite: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order of writes must match the reads in the Parcel constructor. Swapping any two would
     * put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList accepts a null list, and createStringArrayList returns null for it, so
        // null lists keep their value through the Parcel.
        parcel.writeStringList(baseApi)
        parcel.writeStringList(socketApi)
        parcel.writeString(h5Api)
        parcel.writeString(officialWebsite)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(parcel: Parcel): AppConfig {
            return AppConfig(parcel)
        }

        override fun newArray(size: Int): Array<AppConfig?> {
            return arrayOfNulls(size)
        }
    }
}
