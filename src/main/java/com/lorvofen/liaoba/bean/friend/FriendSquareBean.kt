/*
 * Holds one nearby-person list entry: Gson fills it from JSON via the serialized names, a
 * multi-type list adapter reads itemType, and Android Parcel carries it between components.
 * writeToParcel writes the fourteen constructor fields in a fixed order, and CREATOR reads them
 * back in that same order through the primary constructor. itemType and the transient display
 * fields are not parceled, so after unparceling they hold their defaults.
 */
package com.lorvofen.liaoba.bean.friend

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * 附近的人的条目数据
 */
data class FriendSquareBean(
    @SerializedName("user_id")
    var userId: String = "", //用户id

    var nickname: String = "", //昵称

    var avatar: String = "", //头像

    @SerializedName("remark_name")
    var remarkName: String = "", //备注名

    @SerializedName("country_flag")
    var url: String? = "",//国旗图片

    @SerializedName("sign")
    var userSign: String = "",//签名
    var sex: Int = 0, //性别
    @SerializedName("album_list")
    var images: MutableList<String> = mutableListOf(),

    @SerializedName("country_name")
    var countryName: String = "", //国家名字

    @SerializedName("province_name")
    var province: String? = "",  //省份

    @SerializedName("birth_year")
    var birthYear: String? = "", //出生年份

    @SerializedName("is_online")
    var isOnline: Int = 0,  //判断是否在线

    @SerializedName("room_id")
    var roomId: String? = "",        //房间号
    var distance: String? = "", //距离

    ) : MultiItemEntity, Parcelable {


    /**
     * Not in the constructor or the parcel, so copy() and unparceling both reset it to 0.
     */
    override var itemType: Int = 0//条目类型

    /**
     * @return  判断用户名字显示(备注名和昵称之间的选择)
     */
    fun getNick(): String {
        // An empty remark name falls back to the nickname, e.g. remarkName "" and nickname "Tom"
        // gives "Tom".
        return if (this.remarkName.isEmpty()) this.nickname else this.remarkName
    }

    /**
     * Gson skips transient fields and writeToParcel omits it, so it is "0" after either path.
     */
    @Transient
    var mAgeShow: String? = "0"

    @Transient
    var mDistanceShow: String? = "" //展示距离

    /**
     * The write order must match the argument order in createFromParcel; a new field needs a write
     * and a read at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(nickname)
        dest.writeString(avatar)
        dest.writeString(remarkName)
        dest.writeString(url)
        dest.writeString(userSign)
        dest.writeInt(sex)
        dest.writeStringList(images)
        dest.writeString(countryName)
        dest.writeString(province)
        dest.writeString(birthYear)
        dest.writeInt(isOnline)
        dest.writeString(roomId)
        dest.writeString(distance)

    }

    override fun describeContents(): Int {
        return 0
    }

    //渲染后的数据
    @Transient
    var mNearbyGroupList: MutableList<NearbyGroupBean>? =
        null
    @Transient
    var mNearbyRoomList: MutableList<NearbyRoomBean>? =
        null

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<FriendSquareBean> {
        override fun createFromParcel(parcel: Parcel): FriendSquareBean {
            // The non-null fields use !!. These were written from non-null values, so readString
            // returns them non-null.
            return FriendSquareBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()

            )
        }

        /**
         * The array starts with every slot null.
         */
        override fun newArray(size: Int): Array<FriendSquareBean?> {
            return arrayOfNulls(size)
        }
    }
}
