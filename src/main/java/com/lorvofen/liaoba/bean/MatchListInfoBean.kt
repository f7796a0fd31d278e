/*
 * Maps a match list entry from JSON, including room and user ids, where the JSON key avatar fills
 * userAvatar.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName

data class MatchListInfoBean(
    @SerializedName("room_id")
    var roomId: String?,
    @SerializedName("room_avatar")
    var roomAvatar: String?,
    @SerializedName("user_id")
    var userId: String?,
    @SerializedName("avatar")
    var userAvatar: String?,
)
