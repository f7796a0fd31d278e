/*
 * Holds four integer settings that Gson maps from JSON keys and that can travel between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * SettingInfoCreator reads them back by position in that same order, so both must change together.
 * The companion named CREATOR delegates to a SettingInfoCreator instance, giving Android the
 * creator under its required name.
 */
package com.lorvofen.galdeto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PKSettingInfo(@SerializedName("pk_duration") var duration:Int=3,
                         @SerializedName("pk_invite") var inviteState:Int=0,
                         @SerializedName("pk_follow") var friendState:Int=0,
                         @SerializedName("pk_search") var searchState:Int=0):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(duration)
        dest.writeInt(inviteState)
        dest.writeInt(friendState)
        dest.writeInt(searchState)
    }

    class SettingInfoCreator:Parcelable.Creator<PKSettingInfo>{
        override fun createFromParcel(parcel: Parcel): PKSettingInfo {
            // Kotlin evaluates arguments left to right, so the four reads fill duration,
            // inviteState, friendState and searchState in the order they were written.
            return PKSettingInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<out PKSettingInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object CREATOR:Parcelable.Creator<PKSettingInfo> by SettingInfoCreator()
}
