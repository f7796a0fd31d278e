/*
 * Holds one live broadcast's details as nullable strings. Gson fills them from keys matching the
 * property names, except agencyName, which comes from agency_name, and the class is Serializable.
 */
package com.lorvofen.feature.live.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveBroadcastInfo(
    var avatar: String?,
    var user_no: String?,
    var creater: String?,
    var nickname: String?,
    var status: String?,
    var stream_url: String?,
    var type: String?,
    var room_report: String?,
    var link_type: String?,
    var screen: String?,
    var is_effect: String?,
    var high: String?,
    @SerializedName("agency_name")
    var agencyName: String?
) : Serializable
