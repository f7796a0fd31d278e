/*
 * Holds a star's like state, activity link and avatar list, and lets the object travel in a
 * Parcel. The private parcel constructor and writeToParcel must handle the fields in the same
 * order: an int, then a string, then a string list.
 */
package com.lorvofen.liaoba.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LikeStarInfo(
    //点赞状态
    @SerializedName("my_like")
    val myLike: Int = 0,

    //明星活动跳转地址
    @SerializedName("active_url")
    val activeUrl: String? = null,

    //明星的头像
    val avatar: MutableList<String>? = null
) : Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them; a null avatar list written by
     * writeStringList comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        myLike = parcel.readInt(),
        activeUrl = parcel.readString(),
        avatar = parcel.createStringArrayList()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(myLike)
        dest.writeString(activeUrl)
        dest.writeStringList(avatar)
    }

    /**
     * The companion is named CREATOR because Android looks up the Parcelable creator by that name.
     */
    companion object CREATOR : Parcelable.Creator<LikeStarInfo> {
        override fun createFromParcel(parcel: Parcel): LikeStarInfo {
            return LikeStarInfo(parcel)
        }

        override fun newArray(size: Int): Array<LikeStarInfo?> {
            return arrayOfNulls(size)
        }
    }
}
