/*
 * Holds a member's premium level, pearl totals, expiry and state as parsed from JSON by Gson, with
 * nested types for privilege switches, change records, extra props and privilege display entries.
 * getRealLevel combines isFreeze with an expiry check against RoomBadgeUtils server time, so
 * callers get 0 rather than the stored level once membership lapses or is frozen.
 */
package com.lorvofen.liaoba.bean.mine

import app.util.RoomBadgeUtils
import com.google.gson.annotations.SerializedName

data class SVipInfoBean(
    var level: Int = 0, //会员等级

    var point: Long = 0,//总珍珠数

    @SerializedName("protect_point")
    var protectPoint: Long = 0,//保级珍珠数

    @SerializedName("out_time")
    var outTime: Long = 0,//过期时间

    @SerializedName("state")
    var freeze: Int = 0,//状态 0默认 1生效 2冻结

    @SerializedName("privilege_info")
    var privilegeAuthInfo: PrivilegeAuth? = null
) {

    /**
     * Gson skips transient fields, so this stays 0 after parsing unless code assigns it.
     */
    @Transient
    //下一级珍珠数
    var nextLevelPoint: Long = 0

    fun isFreeze(): Boolean {
        return freeze == 2
    }

    fun getRealLevel(): Int {
        // The level counts only if the state is not 2 and the expiry is later than server time;
        // for example, state 1 with an outTime already past yields 0. The outTime value must use
        // the same unit as getServerTime.
        return if (!isFreeze() && outTime > RoomBadgeUtils.getServerTime()) level else 0
    }

    /**
     * Each flag is an int where only 1 means on, so 0 or any other value reads as false in the is*
     * checks.
     */
    class PrivilegeAuth {
        @SerializedName("rank_hint")
        var rankHint = 0
        @SerializedName("game_banner_hint")
        var bannerHint = 0
        @SerializedName("gift_wall_hint")
        var giftWallHint = 0
        @SerializedName("charm_hint")
        var charmHint = 0
        @SerializedName("notify_on")
        var onlineNotice = 0
        @SerializedName("visitor_hint")
        var visitorHint = 0
        @SerializedName("go_after_forbid")
        var goAfterForbid = 0

        fun isRankHint(): Boolean {
            return rankHint == 1
        }

        fun isGiftWallHint(): Boolean {
            return giftWallHint == 1
        }

        fun isCharmHint(): Boolean {
            return charmHint == 1
        }

        fun isOnlineNotice(): Boolean {
            return onlineNotice == 1
        }

        fun isVisitorHint(): Boolean {
            return visitorHint == 1
        }

        fun isGoAfterForbid(): Boolean {
            return goAfterForbid == 1
        }
    }

    class Record {
        var level = 0// 0 萌新会员      1白银会员   2黄金会员    3钻石会员    4帝王会员
        /**
         * Not read from JSON, so it is false after parsing.
         */
        @Transient
        var isLosePoint = false // 是否减少珍珠

        @SerializedName("created_at")
        var createTime: String? = ""

        @SerializedName("pay_money")
        var payMoney: String? = ""

        @SerializedName("pay_gold")
        var payGold: String? = null

        var type = 0
    }


    data class ExProps(val propIcon: String = "", val propName: String = "")

    class PrivilegeBean(
        var sVIPLevel: Int,
        var iconRes: Int,
        var desRes: Int,
        //是否需要判断，是否可用
        var iconFreezeDes: Int = 0,
        var type: Int = -1,//类型
        var descRes: Int = 0
    ) {
        var iconRes2 = 0
        var iconRes3 = 0//不生效的资源

        var desCon: CharSequence = ""
        var switchDesc: String? = ""

        //自定义布局
        var customLayoutRes = 0
        var isHaveSwitchBtn = false
        var isSwitchOn = false

        /**
         * Fixes sVIPLevel at 1 and leaves type at -1 and descRes at 0; a null desCon is stored as
         * an empty string.
         */
        constructor(
            iconRes: Int = 0,
            desRes: Int = 0,
            iconFreezeDes: Int = 0,
            desCon: CharSequence? = "",
            customLayoutRes: Int = 0
        ) : this(1, iconRes, desRes, iconFreezeDes) {
            this.desCon = desCon ?: ""
            this.customLayoutRes = customLayoutRes
        }

    }
}
