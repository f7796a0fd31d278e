package com.lorvofen.liaoba.bean.friend

import com.google.gson.annotations.SerializedName

/**
 * 群组的数据结构
 */
data class NearbyGroupBean(
    var id: String? = "",
    @SerializedName("group_id")
    var groupId: String? = "",
    var distance: String? = "",
    @SerializedName("face_url")
    var faceUrl: String? = "",
    var name: String? = "",
    var introduction: String? = "",
    @SerializedName("group_number")
    var groupNumber: String? = "", //群组人数
    //展示用到的距离
    @Transient
    var mDistance: String? = "",

    )
