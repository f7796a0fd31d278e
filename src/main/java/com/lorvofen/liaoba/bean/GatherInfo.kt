/*
 * Carries five gold amounts as nullable strings, read from the JSON keys given by @SerializedName
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because reading a Parcel is
 * positional.
 */
package com.lorvofen.liaoba.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a field
 * left unset stays null.
 */
data class GatherInfo(@SerializedName("broadcast_gold") var broadcastGold: String? = null,
                      @SerializedName("fans_gold") var fansGold: String? = null,
                      @SerializedName("member_gold") var memberGold: String? = null,
                      @SerializedName("family_gold") var familyGold: String? = null,
                      @SerializedName("top_gold") var topRoomGold: String? = null):
    Parcelable {

        /**
         * The write order here is the wire format. A new field must be written and read at the
         * same position in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(broadcastGold)
            parcel.writeString(fansGold)
            parcel.writeString(memberGold)
            parcel.writeString(familyGold)
            parcel.writeString(topRoomGold)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GatherInfo> {
            override fun createFromParcel(parcel: Parcel): GatherInfo {
                return GatherInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<GatherInfo?> {
                return arrayOfNulls(size)
            }
        }

    }
