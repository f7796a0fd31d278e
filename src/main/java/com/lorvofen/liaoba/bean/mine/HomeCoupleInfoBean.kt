/*
 * Holds two avatar strings and a couple level that Gson fills from snake_case JSON keys.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class HomeCoupleInfoBean(
    @SerializedName("left_avatar")
    var leftAvatar: String? = null,
    @SerializedName("right_avatar")
    var rightAvatar: String? = null,
    @SerializedName("cp_level")
    var cpLevel: Int
)
