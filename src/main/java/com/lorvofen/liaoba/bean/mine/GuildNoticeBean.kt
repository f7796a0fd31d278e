/*
 * Models one family or group notice for a multi-type list, parsed by Gson from snake_case keys.
 * Its fields carry the user, family, operator, group and level data. getContent turns the type and
 * status codes into a formatted message, and itemType splits rows into two view types from the
 * same two codes. Both read nickname, which shows a non-empty remarkName in place of the stored
 * nickname.
 */
package com.lorvofen.liaoba.bean.mine

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.StringFormats

class GuildNoticeBean : MultiItemEntity {
    var id = 0

    var status = 0
    var type = 0

    @SerializedName("user_id")
    var userId: String = ""
    @SerializedName("family_id")
    var familyId: String = ""
    @SerializedName("family_name")
    var familyName: String? = ""
    @SerializedName("operation_id")
    var operationId: String? = ""
    @SerializedName("operation_name")
    var operationName: String? = ""
    var sex = 0

    @SerializedName("add_time")
    var addTime: String = ""
    /**
     * Parses the addTime string. Any parse failure, such as an empty or non-numeric value like
     * "abc", yields 0 instead of throwing.
     */
    fun getAddTimeLong(): Long {
        return try {
            addTime.toLong()
        } catch (e: Exception) {
            0
        }
    }

    var vip = 0

    ///昵称
    var nickname: String = ""
        get() = if (!TextUtils.isEmpty(remarkName)) remarkName else field

    /**
     * When this is non-empty, the nickname getter returns it instead of the stored name, so every
     * message built in getContent shows the remark.
     */
    @SerializedName("remark_name")
    var remarkName: String = ""

    @SerializedName("user_no")
    var userNo: String = ""

    ///头像
    var avatar: String = ""

    @SerializedName("vip_time")
    var vipTime: String = ""


    @SerializedName("active_value")
    var activeValue: Double = 0.0
    var activeLevel = 0

    @SerializedName("contribution_value")
    var wealthValue: Double = 0.0
    var wealthLevel = 0

    @SerializedName("charm_value")
    var charmValue: Double = 0.0
    var charmLevel = 0



    @SerializedName("room_id")
    var roomId: String? = ""
    @SerializedName("svip_level")
    var svipLevel: Int = 0

    @SerializedName("country_flag")
    var countryFlag:String? = ""

    @SerializedName("group_id")
    var groupId :String? = ""
    @SerializedName("group_name")
    var groupName:String? = ""

    /**
     * Chooses a message from type, then status. For type 1, statuses 1 to 4 give the join request,
     * 5 gives an exit notice, 6 the admin hint, and 7 the member hint. Type 2 gives the gather
     * request. Any other code falls back to the update_version string.
     */
    fun getContent(): String {
        return when (type) {
            1 -> {
                when (status) {
                    1, 2, 3, 4 -> {
                        StringFormats.formatResourceMessage(R.string.family_join_request, nickname)
                    }
                    5 -> {
                        // The operator variant is used only when operationId is non-null,
                        // non-empty and not "0". For example, an id of "0" or "" gives the plain
                        // exit notice with only the nickname.
                        if (operationId != null && operationId!!.isNotEmpty() && operationId != "0") {
                            StringFormats.formatResourceMessage(
                                R.string.group_notice_group_action_hint_out2,
                                nickname,
                                operationName
                            )
                        } else {
                            StringFormats.formatResource(
                                R.string.family_exit_notice,
                                nickname
                            )
                        }

                    }
                    6 -> {
                        StringFormats.formatResource(
                            R.string.group_notice_group_action_hint_admin2,
                            nickname
                        )
                    }
                    7 -> {
                        StringFormats.formatResource(R.string.group_notice_group_action_hint_mem2, nickname)
                    }
                    else -> {
                        AppHelper.getStringById(R.string.update_version)
                    }
                }
            }
            2 -> {
                StringFormats.formatResource(
                    R.string.family_gather_request,
                    nickname
                )
            }
            else -> AppHelper.getStringById(R.string.update_version)
        }
    }

    /**
     * Returns 1 only for type 1 with a status above 4, and 0 otherwise. For example, type 1 with
     * status 6 gives 1, type 1 with status 3 gives 0, and type 2 with status 5 gives 0.
     */
    override val itemType: Int
        get() = if (type == 1 && status > 4) 1 else 0

}
