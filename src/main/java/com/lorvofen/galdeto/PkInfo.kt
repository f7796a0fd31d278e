/*
 * Holds the state of a PK match between two rooms. Gson fills it from snake_case JSON keys, and it
 * is passed between Android components as a Parcelable. The JSON left_info and right_info sides
 * land in redInfo and blueInfo. writeToParcel and CREATOR.createFromParcel must visit the fields
 * in the same order, with each nested object preceded by an int flag of 0 for null or 1 for
 * present, so any added or reordered field has to change both.
 */
package com.lorvofen.galdeto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PkInfo(
    @SerializedName("pk_id") val pkId: String? = null,
    var status: Int = 0,
    @SerializedName("left_info") val redInfo: PkRoomBean? = null,
    @SerializedName("right_info") val blueInfo: PkRoomBean? = null,
    @SerializedName("remain_time") var remainTime: Int = 0,
    @SerializedName("is_voice") var isVoice: Int = 1,
    @SerializedName("pk_set_info") var setting: PKSettingInfo? = null,
    @SerializedName("pk_time") val pkTime: Int = 5,
    val winner: String? = null,
    @SerializedName("operate_id") val operateId: String? = null,
    @SerializedName("operate_name") val operateName: String? = null,
    val type: Int = 0,
    @SerializedName("pk_type") val pkType: Int = 0,
    @SerializedName("send_id") val sendId: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(pkId)
            writeInt(status)
            // The 0/1 flag tells the reader whether a PkRoomBean record follows; that record's
            // bytes are written inline by PkRoomBean's own writeToParcel.
            if (redInfo == null) writeInt(0) else {
                writeInt(1)
                redInfo.writeToParcel(this, flags)
            }
            if (blueInfo == null) writeInt(0) else {
                writeInt(1)
                blueInfo.writeToParcel(this, flags)
            }
            writeInt(remainTime)
            writeInt(isVoice)
            if (setting == null) writeInt(0) else {
                writeInt(1)
                setting?.writeToParcel(this, flags)
            }
            writeInt(pkTime)
            writeString(winner)
            writeString(operateId)
            writeString(operateName)
            writeInt(type)
            writeInt(pkType)
            writeString(sendId)
        }
    }

    companion object CREATOR : Parcelable.Creator<PkInfo> {
        override fun createFromParcel(parcel: Parcel): PkInfo {
            return parcel.run {
                // Kotlin evaluates these arguments left to right, so each read consumes the parcel
                // in the exact order writeToParcel wrote it, and a flag read as 1 is followed
                // directly by the nested object's fields.
                PkInfo(
                    readString(),
                    readInt(),
                    if (readInt() == 0) null else PkRoomBean.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else PkRoomBean.CREATOR.createFromParcel(parcel),
                    readInt(),
                    readInt(),
                    if (readInt() == 0) null else PKSettingInfo.CREATOR.createFromParcel(parcel),
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readInt(),
                    readInt(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<PkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
