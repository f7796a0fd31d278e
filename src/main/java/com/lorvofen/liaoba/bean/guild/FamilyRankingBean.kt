/*
 * Pairs a mutable family ranking list with its optional activity info, both parsed from JSON by
 * Gson.
 */
package com.lorvofen.liaoba.bean.guild

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.FamilyBean

data class FamilyRankingBean(
    var list: MutableList<FamilyBean>?=null,
    @SerializedName("activity_info")
    var activityInfo: ActivityInfo? = null
)
