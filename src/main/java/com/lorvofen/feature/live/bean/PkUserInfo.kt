/*
 * Describes one PK participant's profile and supporters. Gson fills it from snake_case JSON keys,
 * and it is also passed through Android Parcels. writeToParcel flattens the fields in a fixed
 * order and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. Supporters are nested by delegating each element to PkSupportUser's parcel methods,
 * which carry only its constructor fields.
 */
package com.lorvofen.feature.live.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PkUserInfo(
        @SerializedName("room_id") val roomId: String?,
        @SerializedName("user_id") val userId: String?,
        val avatar: String?,
        @SerializedName("contribution_value") val contributionValue: String?,
        @SerializedName("charm_value") val charmValue: String?,
        @SerializedName("active_value") val activeValue: String?,
        @SerializedName("is_number") val isNumber: Int,
        @SerializedName("user_no") val userNo: Int,
        val sex: Int,
        val vip: Int,
        @SerializedName("vip_time") val vipTime: Long,
        val nickname: String?,
        val country_url: String?,
        @SerializedName("svip_level") val svipLevel: String?,
        @SerializedName("spoport_list") val supportList: ArrayList<PkSupportUser>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.roomId)
        dest.writeString(this.userId)
        dest.writeString(this.avatar)
        dest.writeString(this.contributionValue)
        dest.writeString(this.charmValue)
        dest.writeString(this.activeValue)
        dest.writeInt(this.isNumber)
        dest.writeInt(this.userNo)
        dest.writeInt(this.sex)
        dest.writeInt(this.vip)
        dest.writeLong(this.vipTime)
        dest.writeString(this.nickname)
        dest.writeString(this.country_url)
        dest.writeString(this.svipLevel)
        // A leading 0/1 flag separates a null list from an empty one. Null writes just 0; an empty
        // list writes 1 and then size 0; two supporters write 1, then 2, then two PkSupportUser
        // records.
        if (this.supportList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Elements follow inline with no per-item markers, so the reader depends on this size
            // to know how many records to consume.
            dest.writeInt(supportList.size)
            supportList.forEach {
                it.writeToParcel(dest, flags)
            }
        }

    }

    class Creator : Parcelable.Creator<PkUserInfo> {
        /**
         * Reads each field in exactly the order writeToParcel wrote it, so any reordering would
         * shift every later read.
         */
        override fun createFromParcel(source: Parcel): PkUserInfo = PkUserInfo(
                roomId = source.readString(),
                userId = source.readString(),
                avatar = source.readString(),
                contributionValue = source.readString(),
                charmValue = source.readString(),
                activeValue = source.readString(),
                isNumber = source.readInt(),
                userNo = source.readInt(),
                sex = source.readInt(),
                vip = source.readInt(),
                vipTime = source.readLong(),
                nickname = source.readString(),
                country_url = source.readString(),
                svipLevel = source.readString(),
                supportList = if (source.readInt() == 0) null else source.readInt().let { size ->
                    ArrayList<PkSupportUser>(size).apply {
                        // Each pass consumes one PkSupportUser record, leaving the parcel at the
                        // next one; creater_/accept_ fields come back null because they were never
                        // written.
                        for (i in 0 until size) {
                            this.add(PkSupportUser.CREATOR.createFromParcel(source))
                        }
                    }
                }
        )

        override fun newArray(size: Int): Array<PkUserInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PkUserInfo> = Creator()
    }
}
