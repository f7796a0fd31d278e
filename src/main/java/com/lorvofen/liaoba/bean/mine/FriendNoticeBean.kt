/*
 * Holds one friend-request notice parsed from JSON by Gson. It has the two user ids, content,
 * status and the sender's profile values. Two derived properties read it: addTimeLong parses the
 * add time, and lastMessage builds a request line from the displayed name.
 */
package com.lorvofen.liaoba.bean.mine

import android.text.TextUtils
import app.util.StringFormats
import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R

class FriendNoticeBean {

    var id: Int = 0
    var status: Int = 0


    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("other_id")
    var otherId: String = ""

    var content: String = ""

    @SerializedName("add_time")
    var addTime: String = ""

    @SerializedName("remark_name")
    var remarkName: String = ""

    // The remark name wins over the nickname when set
    var nickname: String = ""
        get() {
            if (!TextUtils.isEmpty(remarkName)) {
                return remarkName
            }
            // Falls back to the stored nickname only when remarkName is null or empty.
            return field
        }
    var avatar: String = ""

    @SerializedName("country_flag")
    var countryFlag: String? = ""

    @SerializedName("charm_value")
    var charmValue: Double = 0.0

    @SerializedName("svip_level")
    var svipLevel: Int = 0

    var charmLevel: Int = 0

    @SerializedName("active_value")
    var activeValue: Double = 0.0

    var activeLevel: Int = 0

    @SerializedName("vip_time")
    var vipTime: Long = 0

    var vip: Int = 0

    @SerializedName("contribution_value")
    var wealthValue: Double = 0.0

    var wealthLevel: Int = 0

    var sex: Int = 0

    val addTimeLong: Long
        get() = try {
            addTime.toLong()
        }catch (e:Exception){
            0L
        }

    val lastMessage: String
        get() = StringFormats.formatResource(R.string.friend_apply_request, nickname)
}
