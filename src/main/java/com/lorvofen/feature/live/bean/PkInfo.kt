package com.lorvofen.feature.live.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * PK信息
 */
data class PkInfo(
    val left_info: PkUserInfo?,
    val right_info: PkUserInfo?,
    val status: Int,
    val pk_id: String?,
    val room_id: String?,
    val user_id: String?,
    val right_score: String?,
    val left_score: String?,
    val total_time: Int,
    val winner: String?
) : Parcelable {
    // PK invitation fields of a pushed PK info: the room that sent the invite, the invited room and
    // the mixed stream id set once the PK has started. Filled by Gson only; not written to a Parcel.
    @SerializedName("invite_initiator")
    var inviteInitiator: String? = null
    @SerializedName("opponent_id")
    var opponentId: String? = null
    @SerializedName("pk_mix_stream_id")
    var pkMixStreamId: String? = null

    // The two rooms of a cross-room PK: where it was started and the opponent's room.
    var mOriginPkRoomInfo: PkRoomInfo? = null
    var mOtherPkRoomInfo: PkRoomInfo? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the parcel format. createFromParcel reads in exactly this order, so
     * reordering or adding a field must change both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // a leading 0/1 marks whether the nested info follows
        if (left_info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            left_info.writeToParcel(dest, flags)
        }
        if (right_info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            right_info.writeToParcel(dest, flags)
        }
        dest.writeInt(status)
        dest.writeString(pk_id)
        dest.writeString(room_id)
        dest.writeString(user_id)
        dest.writeString(right_score)
        dest.writeString(left_score)
        dest.writeInt(total_time)
        dest.writeString(winner)
    }

    class Creator : Parcelable.Creator<PkInfo> {
        override fun createFromParcel(parcel: Parcel): PkInfo {
            // Arguments evaluate left to right, so each 0/1 flag is read just before its
            // PkUserInfo, mirroring writeToParcel.
            return PkInfo(
                if (parcel.readInt() == 0) null else PkUserInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PkUserInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PkInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PkInfo> = Creator()
    }
}
