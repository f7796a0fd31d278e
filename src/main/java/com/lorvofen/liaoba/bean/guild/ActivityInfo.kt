/*
 * Holds a jump URL and a list of top families, mapped from snake_case JSON keys by Gson.
 */
package com.lorvofen.liaoba.bean.guild

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.FamilyBean

data class ActivityInfo(
    @SerializedName("jump_url")
    var jumpUrl: String? = null,
    @SerializedName("top_list")
    var topList: List<FamilyBean>? = null
)
