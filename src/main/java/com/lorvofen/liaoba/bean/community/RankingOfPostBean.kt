/*
 * Holds one entry of a post ranking as read from JSON, with getters that turn null strings into
 * "". updateTimeText turns the gap between server time and updateTime into a formatted "updated"
 * label, and imageList splits the pipe-separated image field into at most three entries.
 */
package com.lorvofen.liaoba.bean.community

import app.util.DateUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R

/**
 * 帖子排行榜
 */
class RankingOfPostBean {
    @SerializedName("user_id")
    private var _userId: String? = null
    var userId: String?
        get() = _userId ?: ""
        set(value) {
            _userId = value
        }

    var avatar:  String? = ""
        get() = field ?: ""

    @SerializedName("avatar_list")
    var avatarList: List<String>? = null

    var image: String? = null
        get() = field ?: ""

    var content: String? = null
        get() = field ?: ""

    var seconds: Int = 0

    @SerializedName("post_id")
    private var _postId: String? = null
    var postId: String?
        get() = _postId ?: ""
        set(value) {
            _postId = value
        }

    var number: Long = 0

    @SerializedName("update_time")
    var updateTime: Long = 0

    var voice: String? = null
        get() = field ?: ""

    val updateTimeText: String
        get() {
            // The server time minus updateTime is narrowed to Int before it is passed to
            // formatDuration, and the result fills the post_status_updated string resource.
            return StringFormats.format(R.string.post_status_updated, DateUtils.formatDuration((RoomBadgeUtils.getServerTime() - updateTime).toInt()))
        }

    // 最多取前三张图片
    val imageList: List<String>?
        get() {
            var list: List<String>? = null
            // The image getter never returns null, so these !! checks cannot throw. "a|b|c|d"
            // gives [a, b, c], "a" gives [a], and "" gives null; wrapping in ArrayList copies the
            // subList out of the split result.
            if (image!!.isNotEmpty()) {
                if (image!!.contains("|")) {
                    list = image!!.split("|")
                    list = ArrayList(if (list.size > 3) list.subList(0, 3) else list)
                } else {
                    list = ArrayList()
                    (list as ArrayList<String?>).add(image)
                }
            }
            return list
        }
}
