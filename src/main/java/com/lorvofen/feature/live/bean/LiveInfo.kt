package com.lorvofen.feature.live.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Java-serializable, so each nested value must also be Serializable when non-null. The defaults
 * sit mid-list, so skipping them requires named arguments.
 */
data class LiveInfo(
    var agoratoken_new: String?,
    var auth_live: Int,
    var is_follow: Int,
    var live_info: LiveBroadcastInfo?,
    var rank_list: ArrayList<RankUser>?,
    var link_info: ArrayList<LinkUser>?,
    var room_avatar: String?,
    var room_id: String?,
    var room_name: String?,
    var online_num: Int,
    var link_number: Int,
    var text_room: String?,
    var user_type: Int,
    var mUid: String?,
    var liveUid: String?,                        // 主播ID
    var liveMode: Int = 1,  // 音频/视频类型
    var clientRole: Int = 2, // 角色，主播/观众
    var mute_time: Long = 0,     // 禁言时间
    var activity_info: ArrayList<LiveRoomActivity>?,//直播间活动
    var pk_info: PkInfo?                                              // pk数据
) : Serializable {
    /** Set once the user has favorited (collected) this room. */
    var isFavorite: Boolean = false

    /** The club (guild) the room belongs to, if any. */
    var club_id: String? = null

    /** User id of the last PK's winner, shown from the PK cover. */
    var mPKWinnerUid: String? = null
}
