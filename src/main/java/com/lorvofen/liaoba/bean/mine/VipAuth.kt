/*
 * Holds the VIP verification hint as a single int read from hub_hint; it is parcelled as that one
 * int, so writeToParcel and createFromParcel must stay in step.
 */
package com.lorvofen.liaoba.bean.mine

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * vip认证信息
 */
data class VipAuth(
    @SerializedName("hub_hint")
    var hubHint: Int = 0,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hubHint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipAuth> {
        override fun createFromParcel(parcel: Parcel): VipAuth {
            return VipAuth(parcel.readInt())
        }

        override fun newArray(size: Int): Array<VipAuth?> {
            return arrayOfNulls(size)
        }
    }
}
