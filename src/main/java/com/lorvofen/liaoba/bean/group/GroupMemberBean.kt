/*
 * Holds one group member's data as Gson reads it, with getters that supply fallbacks: a non-null
 * flag, a conversation id derived from userId, display names chosen by priority, and levels
 * computed from raw values. Implementing TitleItem lets member lists be split under role headers
 * keyed by type.
 */
package com.lorvofen.liaoba.bean.group

import app.util.RoomBadgeUtils
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.starvoice.R
import decoration.GroupHeaderDecoration

class GroupMemberBean : GroupHeaderDecoration.TitleItem {
    /**
     * 用户在群中的身份：1 群主, 2 管理员, 3 群成员
     */
    var type: Int = 0

    /**
     * 头像
     */
    var avatar: String = ""

    /**
     * 昵称
     */
    var nickname: String = ""

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_no")
    var userNo: String = ""

    @SerializedName("country_flag")
    var countryFlag: String? = null
        get() {
            // The backing field is nullable because JSON may omit it, but readers always get "" in
            // place of null.
            if (field == null) return ""
            return field
        }

    var sex: Int = 0

    @SerializedName("group_card")
    var groupCard: String = ""

    // 未设置时由用户 id 生成会话 id
    var conversationId: String = ""
        get() {
            // An empty stored id is derived from userId on every read and never written back. Once
            // a value is set, it wins.
            if (field.isEmpty()) return TencentImManager.getInstance().addServerPrefix(userId)
            return field
        }

    val conversationName: String
        get() = if (groupCard.isEmpty()) nickname else groupCard

    //用户在群中的名称：如果有备注取备注名，没有备注取群名片，没有群名片取昵称
    val nameInGroup: String
        get() {
            // With remark "", card "Ace" and nickname "Bob", the result is "Ace". It is empty only
            // if all three are empty.
            var name = friendRemark
            if (name.isEmpty()) name = groupCard
            if (name.isEmpty()) name = nickname
            return name
        }

    // 入群问题
    @SerializedName("join_content")
    var questionList: List<GroupQuestionBean>? = null

    // 等级限制
    @SerializedName("apply_level")
    var levelLimit: String? = ""


    @SerializedName("is_follow")
    var isFollow: Int = 0

    //是否为好友
    @SerializedName("is_friend")
    var isFriend: Int = 0

    //好友备注
    @SerializedName("remark_name")
    var friendRemark: String = ""

    @SerializedName("is_fun_mute")
    var isFunMute: Int = 0

    @SerializedName("is_fun_freeze")
    var isFunFreeze: Int = 0

    @SerializedName("is_fun_joke")
    var isFunJoke: Int = 0

    @SerializedName("is_admin")
    var isAdmin: Int = 0

    @SerializedName("charm_hint")
    var charmHint: Int = 0

    val isCharmHint: Boolean
        get() = charmHint == 1

    var vip: Int = 0

    @SerializedName("s_vip")
    var sVip: Int = 0

    @SerializedName("is_number")
    private var isNumber: Int = 0

    /**
     * Only the value 2 marks a special number, and the raw field stays private behind this flag.
     */
    val isNiceNo: Boolean
        get() = isNumber == 2

    @SerializedName("join_time")
    var joinTime: Long = 0L

    @SerializedName("charm_value")
    var charmValue: Double = 0.0

    @Transient
    var activeLevel = 0
        get() {
            // A positive activeValue overrides the stored field on every read through
            // RoomBadgeUtils.getRichLevel. At zero or below, the value last assigned is returned.
            if (activeValue > 0) {
                return RoomBadgeUtils.getRichLevel(activeValue)
            }
            return field
        }

    @Transient
    var wealthLevel = 0
        get() {
            // Uses the same pattern as activeLevel, so a positive contributionValue wins over the
            // stored level.
            if (contributionValue > 0) {
                return RoomBadgeUtils.getWealthLevel(contributionValue)
            }
            return field
        }

    @Transient
    var charmLevel = 0
        get() {
            // A positive charmValue is converted on each read, and otherwise the stored charmLevel
            // is used.
            if (charmValue > 0) {
                return RoomBadgeUtils.getCharmLevel(charmValue)
            }
            return field
        }

    @Transient
    var isCache: Boolean = false

    @SerializedName("is_mute")
    var isMute: Int = 0

    @SerializedName("vip_time")
    var vipTime: Long = 0


    // 用户贡献值
    @SerializedName("contribution_value")
    var contributionValue: Double = 0.0

    @SerializedName("active_value")
    var activeValue: Double = 0.0

    @SerializedName("me_is_black")
    var meIsBlack = 0

    override val titleByType: Int
        get() = when (type) {
            1 -> R.string.group_owner
            2 -> R.string.chat_room_operation_auth_admin
            3 -> R.string.family_member
            else -> R.string.chat_room_tag_type18
        }

    override val titleType: Int
        get() = this.type
}
