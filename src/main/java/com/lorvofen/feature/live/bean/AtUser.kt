/*
 * Carries a mentioned user's id and name, which Gson reads from user_id and name and which is also
 * Parcelable. Only id and name cross the parcel, written and read in the same order. startIndex,
 * endIndex and key are transient, so Gson skips them and a recreated instance has 0, 0 and "".
 */
package com.lorvofen.feature.live.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AtUser(

    @SerializedName("user_id")
    var userId: String? = "",

    @SerializedName("name")
    var userName: String? = ""
) : Parcelable {

    @Transient
    var startIndex = 0

    @Transient
    var endIndex = 0

    @Transient
    var key = ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Turns a null name into "", as getUid does for the id.
     */
    fun getName() = userName ?: ""

    fun getUid() = userId ?: ""

    companion object CREATOR : Parcelable.Creator<AtUser> {
        override fun createFromParcel(parcel: Parcel): AtUser {
            return AtUser(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AtUser?> {
            return arrayOfNulls(size)
        }
    }
}
