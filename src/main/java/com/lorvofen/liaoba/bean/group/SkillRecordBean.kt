/*
 * A record that Gson can parse and that can be sent through a Parcel. It holds a user, an operator
 * (the op fields), the type, hit and level ints, and add and end times. isHit treats hit value 2
 * as the only hit. Parceling depends on position: seven strings, then three ints, then two
 * strings, written and read in the order of the constructor.
 */
package com.lorvofen.liaoba.bean.group

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SkillRecordBean constructor(
        var avatar: String? = "",
        @SerializedName("user_id")
        var userId: String? = "",
        var nickname: String? = "",
        @SerializedName("user_no")
        var userNo: String? = "",
        @SerializedName("op_id")
        var opId: String? = "",
        @SerializedName("op_nickname")
        var opNickname: String? = "",
        @SerializedName("op_avatar")
        var opAvatar: String? = "",
        var type: Int = 0,
        var hit: Int = 0,
        var level: Int = 0,
        @SerializedName("add_time")
        var addTime: String? = "",
        @SerializedName("end_time")
        var endTime: String? = ""
) : Parcelable {
    /**
     * yes(2,"抢到")
     */
    val isHit: Boolean
        get() = hit == 2

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel exactly; moving one write shifts every later field,
     * for example it would read an int into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeString(userId)
        dest.writeString(nickname)
        dest.writeString(userNo)
        dest.writeString(opId)
        dest.writeString(opNickname)
        dest.writeString(opAvatar)
        dest.writeInt(type)
        dest.writeInt(hit)
        dest.writeInt(level)
        dest.writeString(addTime)
        dest.writeString(endTime)
    }

    class Creator : Parcelable.Creator<SkillRecordBean> {

        /**
         * The arguments are positional, so each read lands in the constructor parameter at the
         * same position. Nullable strings come back as null, not as "".
         */
        override fun createFromParcel(parcel: Parcel): SkillRecordBean {
            return SkillRecordBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SkillRecordBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkillRecordBean> = SkillRecordBean.Creator()
    }

}
