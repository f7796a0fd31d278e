/*
 * Holds one recommended live room's listing data; implementing Serializable lets the whole object
 * go through Java serialization, including into a Bundle.
 */
package com.lorvofen.feature.live.bean

import java.io.Serializable

data class RecommendRoomInfo(
        val room_id: String?,
        val live_picture: String?,
        val user_id: String?,
        val type: String?,
        val recommend_end_time: String?,
        val online_num: Int,
        val country: String?,
        val country_flag: String?,
        val avatar: String?,
        val nickname: String?,
        val user_no: String?,
        val is_recommend: Int
) : Serializable
