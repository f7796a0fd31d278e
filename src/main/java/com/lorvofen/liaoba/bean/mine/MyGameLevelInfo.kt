/*
 * Models game level data: the user's own level and end time, total points, point thresholds for
 * each level, and a list of users, with Gson mapping snake_case keys.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

/**
 * description  游戏等级信息bean
 */
data class MyGameLevelInfo(
    @SerializedName("my_info")
    val myInfo: MyInfoData? = null,
    @SerializedName("total_point")
    val totalPoint: Long = 0,
    @SerializedName("level_info")
    val levelInfo: List<LevelInfo>?,
    val list: List<LevelUserInfo>?
) {

    data class MyInfoData(val level: String?, val end_time: String?)

    data class LevelUserInfo(
        val user_id: String?, val level: String?,
        val avatar: String?, val user_no: String?, val nickname: String?
    )

    /**
     * Only nextLevelPoint is mutable, so it can be set after parsing.
     */
    data class LevelInfo(val level: String?, val point: Long, var nextLevelPoint: Long)

    class PrivilegeBean(
        var sGameLevel: Int,
        var iconRes: Int,
        var desRes: String
    )
}
