/*
 * Holds one Gson-parsed H5 activity entry: a user's avatar, nickname, vote count and jump URL,
 * plus a nullable list of supporter avatar strings.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

data class H5ActivityBean(
    var type: Int,
    var avatar: String,
    var nickname: String,
    @SerializedName("activity_id")
    var activityId: Int,
    @SerializedName("jump_url")
    var jumpUrl: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("vote_number")
    var voteNumber: String,
    @SerializedName("support_avatar")
    var supporter: List<String>?
)
