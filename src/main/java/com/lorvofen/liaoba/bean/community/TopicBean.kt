/*
 * Models a community topic that Gson fills from JSON and that a multi-type list adapter shows
 * according to itemType. It is passed between Android components through a hand-written
 * Parcelable. The nullable text fields read back as "" through their getters. The Int flags are
 * turned into Booleans that are true only for 1. Parceling skips topList, admins and rankAvatar,
 * so they come back null after a round trip.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class TopicBean():MultiItemEntity, Parcelable {

    var id: Int = 0
    /**
     * Gson sets the backing field by reflection and readString may return null, so the getter is
     * what keeps callers from ever seeing null.
     */
    var region:String? = ""
        get() = field ?: ""
    var title:String? = ""
        get() = field ?: ""
    var introduce:String? = ""
        get() = field ?: ""
    var image:String? = ""
        get() = field ?: ""
    @SerializedName("total_post") var totalPosts:Int = 0
    @SerializedName("total_comment") var totalComment:Int = 0
    @SerializedName("total_like") var totalLike:Int = 0
    @SerializedName("total_view") var totalView:Int = 0
    @SerializedName("is_follow") var isFollow:Int = 0 //1是 0否
    @SerializedName("is_official") var isOfficial:Int = 0 //1是 0否
    @SerializedName("new_post_num") var newPost:Int  = 0
    @SerializedName("post_list") var topList:List<TopInfo>? = null
    @SerializedName("topic_admin_list") var admins:List<TopicAdminBean>? = null
    @SerializedName("cate_id") var cateId:String = ""
    @SerializedName("is_topic_admin") var isTopicAdmin:Int = 0  //是否是话题管理员
    @SerializedName("follow_user_number") var followUserNumber:Int = 0 //粉丝数量
    /**
     * Gson skips transient fields by default, so this is never filled from JSON and has to be set
     * in code.
     */
    @Transient var rankAvatar:List<String>? = null
    /**
     * Needed by MultiItemEntity for the adapter to choose a layout; it stays 0 unless it is set.
     */
    override var itemType: Int = 0

    var isSelect: Boolean = false

    /**
     * Any value other than 1, including unexpected ones, reads as not followed.
     */
    val isFollowed:Boolean
        get() = (isFollow == 1)

    val isOfficialAccount:Boolean
        get() = (isOfficial == 1)

    val isTopicAdminUser:Boolean
        get() = (isTopicAdmin == 1)

    companion object CREATOR : Parcelable.Creator<TopicBean> {
        override fun createFromParcel(parcel: Parcel): TopicBean {
            return TopicBean(parcel)
        }

        override fun newArray(size: Int): Array<TopicBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; any mismatch shifts every later value, and
     * a null cateId becomes "".
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        region = parcel.readString()
        title = parcel.readString()
        introduce = parcel.readString()
        image = parcel.readString()
        totalPosts = parcel.readInt()
        totalComment = parcel.readInt()
        totalLike = parcel.readInt()
        totalView = parcel.readInt()
        isFollow = parcel.readInt()
        isOfficial = parcel.readInt()
        newPost = parcel.readInt()
        isTopicAdmin = parcel.readInt()
        followUserNumber = parcel.readInt()
        cateId = parcel.readString()?:""
        itemType = parcel.readInt()
        isSelect = parcel.readByte() != 0.toByte()
    }

    /**
     * Keep this order in step with the parcel constructor; isSelect is written as a byte, 1 for
     * true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(region)
        parcel.writeString(title)
        parcel.writeString(introduce)
        parcel.writeString(image)
        parcel.writeInt(totalPosts)
        parcel.writeInt(totalComment)
        parcel.writeInt(totalLike)
        parcel.writeInt(totalView)
        parcel.writeInt(isFollow)
        parcel.writeInt(isOfficial)
        parcel.writeInt(newPost)
        parcel.writeInt(isTopicAdmin)
        parcel.writeInt(followUserNumber)
        parcel.writeString(cateId)
        parcel.writeInt(itemType)
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
