/*
 * Holds a super-like application made Parcelable by hand. writeToParcel and the private
 * SuperLikeInfo(parcel) function must write and read applyId, applyTime and superLikeChatTime in
 * the same order.
 */
package com.lorvofen.liaoba.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class SuperLikeInfo(
        @SerializedName("apply_id")
        var applyId: String? = null,
        @SerializedName("apply_time")
        var applyTime: Long = 0,
        @SerializedName("super_like_chat_time")
        var superLikeChatTime: Int = 0
) : Parcelable {


    /**
     * This fixed string, long, int order is what SuperLikeInfo(parcel) expects, so reordering
     * either side breaks unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyId)
        parcel.writeLong(applyTime)
        parcel.writeInt(superLikeChatTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuperLikeInfo> {
        override fun createFromParcel(parcel: Parcel): SuperLikeInfo {
            return SuperLikeInfo(parcel)
        }

        override fun newArray(size: Int): Array<SuperLikeInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The function is named like the class so CREATOR can call it as if it were a constructor; a null
 * applyId is carried through as null.
 */
private fun SuperLikeInfo(parcel: Parcel): SuperLikeInfo {
    return SuperLikeInfo(
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt()
    )
}
