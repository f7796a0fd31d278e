/*
 * Describes one user album image that Gson reads from JSON and that Android passes between
 * components as a Parcelable; writeToParcel and CREATOR must handle the four fields in the same
 * order.
 */
package com.lorvofen.liaoba.bean.mine

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 用户相册
 */
data class UserAlbumBean(
    var id: String? = "",
    @SerializedName("image_url")
    var imageUrl: String? = "",
    var status: Int = 0,
    var localPath: String? = null,
) : Parcelable {
    /**
     * An entry counts as uploaded only when imageUrl is non-empty; a null or empty URL means not
     * uploaded, even if localPath is set.
     */
    fun isUploaded(): Boolean {
        return !imageUrl.isNullOrEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeInt(status)
        parcel.writeString(localPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAlbumBean> {
        override fun createFromParcel(parcel: Parcel): UserAlbumBean {
            return UserAlbumBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserAlbumBean?> {
            return arrayOfNulls(size)
        }
    }
}
