package com.lorvofen.feature.live.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PkSupportUser(
        @SerializedName("pk_id") var pkId: String?,
        @SerializedName("total_score") var totalScore: String?,
        @SerializedName("support_score") val supportScore: String?,
        @SerializedName("room_id") var roomId: String?,
        @SerializedName("user_id") val userId: Int,
        val avatar: String?
) : Parcelable {
    // Support summary of both PK sides as pushed by the server: the creating side (creater_*) and
    // the accepting side (accept_*), each with its room id, top supporter's head and support count.
    // Filled by Gson only; they are not written to a Parcel.
    var creater_id: String? = null
    var creater_head: String? = null
    var creater_support_count: Int? = null
    var accept_id: String? = null
    var accept_head: String? = null
    var accept_support_count: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel exactly. A field added or moved
     * here must be changed in both places, or every later field is read shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.pkId)
        dest.writeString(this.totalScore)
        dest.writeString(this.supportScore)
        dest.writeString(this.roomId)
        dest.writeInt(this.userId)
        dest.writeString(this.avatar)
    }

    class Creator : Parcelable.Creator<PkSupportUser> {
        override fun createFromParcel(source: Parcel): PkSupportUser = PkSupportUser(
                pkId = source.readString(),
                totalScore = source.readString(),
                supportScore = source.readString(),
                roomId = source.readString(),
                userId = source.readInt(),
                avatar = source.readString()
        )

        override fun newArray(size: Int): Array<PkSupportUser?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PkSupportUser> = Creator()
    }
}
