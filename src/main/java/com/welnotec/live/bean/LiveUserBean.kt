/*
 * Holds one live-room user's profile as Gson parses it from snake_case JSON keys, and serves it
 * through the LiveUserInfoBean interface via the overridden fields. Derived getters recompute the
 * display name and badge levels on every read from the raw parsed values. When the raw value is
 * empty or not positive, they fall back to a locally assigned value. Fields marked @Transient are
 * skipped by Gson, so they only carry state the client sets after parsing.
 */
package com.welnotec.live.bean

import math.max
import com.lorvofen.feature.live.bean.LiveUserInfoBean
import com.google.gson.annotations.SerializedName
import app.util.RoomBadgeUtils

data class LiveUserBean(
    override var avatar: String = "",
    override var nickname: String = "",
    override var sex: Int = 0,
    @SerializedName("remark_name")
    var remarkName: String = "",
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("user_no")
    override var userNo: String = "",//用户的ID
    @SerializedName("is_follow")
    override var isFollow: Int = 0,
    @SerializedName("is_friend")
    var isFriend: Int = 0,
    @SerializedName("me_is_black")
    var meIsBlack: Int = 0,
    @SerializedName("apply_level")
    var levelLimit: String? = "",
    @SerializedName("mute_time")
    var muteTime: Long = 0,
    var vip: Int = 0,
    @SerializedName("vip_time")
    var vipTime: Long = 0,
    @SerializedName("s_vip")
    private var sVip1: Int = 0,
    @SerializedName("svip_level")
    private var sVip2: Int = 0,
    @SerializedName("country_flag")
    override var countryFlag: String? = null,
    @SerializedName("contribution_value")
    var contributionValue: Double = 0.0,
    @SerializedName("charm_value")
    var charmValue: Double = 0.0,
    @SerializedName("active_value")
    var activeValue: Double = 0.0,
    @SerializedName("is_number")
    private var isNumber: Int = 0,
    @SerializedName("my_role")
    var myRole: Int = 0,
    @SerializedName("other_role")
    var otherRole: Int = 0,
    @SerializedName("apply_time")
    var applyTime: String = "",
    @SerializedName("gold_value")
    var goldValue: Double = 0.0,
    @SerializedName("support_score")
    var supportScore: Double = 0.0,
    var rank: Int = 0,
    /**
     * 家族头衔
     */
    @SerializedName("agency_name")
    var agencyName: String? = null
) : LiveUserInfoBean {
    // Combines the two serialized values through the imported max extension; neither raw field is
    // exposed.
    val sVip get() = sVip1.max(sVip2)

    // Remark name first, then nickname, then the stored fallback
    @Transient
    var nicknameOrRemark: String = ""
        get() = if (remarkName.isNotEmpty()) remarkName
        else if (nickname.isNotEmpty()) nickname
        else field

    // While contributionValue is positive, the level always comes from RoomBadgeUtils and any
    // assigned value is ignored; at 0.0 or below, the stored field is returned, which stays 0
    // unless set.
    @Transient
    var wealthLevel = 0
        get() = if (contributionValue > 0) RoomBadgeUtils.getWealthLevel(contributionValue)
        else field

    // Same rule as wealthLevel, driven by charmValue: a negative charm value returns the stored
    // field.
    @Transient
    var charmLevel = 0
        get() = if (charmValue > 0) RoomBadgeUtils.getCharmLevel(charmValue)
        else field

    // Uses RoomBadgeUtils.getRichLevel on activeValue, with the same positive-only rule.
    @Transient
    var activeLevel = 0
        get() = if (activeValue > 0) RoomBadgeUtils.getRichLevel(activeValue)
        else field

    // True only when the raw is_number value equals 2; 0, 1 and any other value give false.
    val isNiceNo get() = isNumber == 2

    // Gson never fills this field from JSON, so it holds only what client code assigns.
    @Transient
    var isCache: Boolean = false

    @Transient
    var roomId: String? = null
}
