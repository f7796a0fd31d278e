/*
 * Represents a user label, or a label category whose list holds child labels; it can be a
 * multi-type adapter item and is parcelled recursively. itemType and isSelected are @Transient, so
 * Gson skips them, and writeToParcel omits them too, so they return to their defaults after
 * unparcelling.
 */
package com.lorvofen.liaoba.bean.mine

import android.os.Parcel
import android.os.Parcelable
import util.ResourceStrings
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R

/**
 * 用户标签/管理标签
 */
data class UserLabelBean(
    var id: String? = "0",
    @SerializedName("label_id")
    var labelId: String? = "0",
    @SerializedName("label_name")
    var labelName: String? = "",
    @SerializedName("type")
    var sortType: Int = 0,
    var list: MutableList<UserLabelBean>? = null,
) : MultiItemEntity, Parcelable {
    @Transient
    override var itemType: Int = 0//tag条目的 ItemType
    @Transient
    var isSelected: Boolean = false

    //分类标签
    fun getSortName(): String {
        // Maps sortType 1 to 3 to localized category names; any other value, including the default
        // 0, yields the fixed text Other.
        return when (sortType) {
            1 -> ResourceStrings.getStringById(R.string.label_type1)
            2 -> ResourceStrings.getStringById(R.string.label_type2)
            3 -> ResourceStrings.getStringById(R.string.label_type3)
            else -> "Other"
        }
    }

    /**
     * A null, empty or "0" id counts as empty, so the "0" default also means unset.
     */
    fun idEmpty(): Boolean {
        return id.isNullOrEmpty() || "0" == id
    }

    fun labelIdEmpty(): Boolean {
        return labelId.isNullOrEmpty() || "0" == labelId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(labelId)
        parcel.writeString(labelName)
        parcel.writeInt(sortType)
        // Writes a marker of 1 and then the size before the children, or a single 0 when list is
        // null, so createFromParcel can tell null from an empty list; each child is written with
        // this same layout.
        list?.run {
            parcel.writeInt(1)//存在
            parcel.writeInt(this.size)//长度
            this.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)//不存在
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLabelBean> {
        override fun createFromParcel(parcel: Parcel): UserLabelBean {
            return UserLabelBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<UserLabelBean>(size).apply {
                        repeat(size){
                            this.add(CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<UserLabelBean?> {
            return arrayOfNulls(size)
        }
    }
}
