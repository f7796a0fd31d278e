/*
 * Describes a user, mapped from JSON by Gson and Parcelable so it can be passed between Android
 * components.
 */
package com.lorvofen.liaoba.bean.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    var value: String = "",
    var nickname: String = "",
    var avatar: String = "",
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("user_no")
    var userNo: String = "",
    // 用户当前所在房间
    @SerializedName("room_id")
    var roomId: String? = null,
) : Parcelable
