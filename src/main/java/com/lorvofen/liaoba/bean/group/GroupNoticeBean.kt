/*
 * Holds one group notice as parsed by Gson and also serves as an item in a list with more than one
 * item type. itemType sends notices of type 1 to one layout and every other type to a second
 * layout. getApplicationContent builds the display text from a string resource that it chooses by
 * type. It fills that text with the applicant name and, in one case, the operator name.
 */
package com.lorvofen.liaoba.bean.group

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R
import app.util.AppHelper.getStringById
import app.util.StringFormats.formatResource
import app.util.StringFormats.formatResourceMessage

class GroupNoticeBean : MultiItemEntity {
    var id: String? = ""
    // 1 申请 2 管理员 3 成员
    var type = 0

    var status: Int = 0

    @SerializedName("group_id")
    var groupId: String? = ""

    @SerializedName("name")
    var groupName: String? = ""

    @SerializedName("face_url")
    var groupAvatar: String? = ""

    var content: List<GroupQuestionBean>? = null

    @SerializedName("apply_id")
    var applyUserId: String? = ""

    @SerializedName("apply_name")
    var applyUserName: String? = ""

    @SerializedName("apply_avatar")
    var applyUserAvatar: String? = ""

    /**
     * 操作人
     */
    @SerializedName("operation_id")
    var operationId: String? = ""

    @SerializedName("operation_name")
    var operationName: String? = ""

    @SerializedName("operation_avatar")
    var operationAvatar: String? = ""

    @SerializedName("add_time")
    var addTime: String? = ""

    @SerializedName("operation_time")
    var operationTime: String? = ""

    var sex = 0
    var vip = 0
    @SerializedName("vip_time")
    var vipTime = 0L
    var charmLevel = 0
    var wealthLevel = 0
    var activeLevel = 0
    var svipLevel = 0

    @SerializedName("charm_value")
    var charmValue = 0.0

    @SerializedName("contribution_value")
    var wealthValue = 0.0

    @SerializedName("active_value")
    var activeValue = 0.0


    /**
     * 国旗
     */
    @SerializedName("country_flag")
    var countryFlag: String? = ""

    /**
     * Type 1 maps to view type 0. Every other value, including the default 0, maps to 1. For
     * example, type 3 gives view type 1.
     */
    override val itemType: Int get() {
        return when (type) {
            1 -> 0
            else -> 1
        }
    }

    /**
     * Types 1, 2 and 3 each format their own resource with applyUserName. Any type not handled,
     * including the default 0, falls back to the update_version string.
     */
    fun getApplicationContent(): String {
        return when (type) {
            2 -> formatResource(R.string.group_notice_group_action_hint_admin2, applyUserName)
            3 -> formatResource(R.string.group_notice_group_action_hint_mem2, applyUserName)
            1 -> formatResource(R.string.group_notice_group_action_apply, applyUserName)
            4 -> {
                // If applyUserId equals operationId, the exit text is used; two null ids also
                // count as equal. Otherwise the message names both the applicant and the operator.
                when (applyUserId) {
                    operationId -> {
                        formatResource(R.string.group_notice_group_action_hint_exit, applyUserName)
                    }
                    else -> {
                        formatResourceMessage(
                            R.string.group_notice_group_action_hint_out2,
                            applyUserName,
                            operationName
                        )
                    }
                }
            }
            else -> getStringById(R.string.update_version)
        }
    }
}
