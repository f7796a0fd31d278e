/*
 * Holds one chat room as Gson maps it from snake_case JSON keys through SerializedName. Every
 * field has a default of an empty string or zero, so a key missing from the JSON still leaves a
 * usable value. roomReport alone computes its value when read.
 */
package com.lorvofen.liaoba.bean.home

import android.text.TextUtils
import app.util.AppHelper
import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R

class Room {
    //创建者
    var creator: String  =""
    //创建者
    var creater: String =""
    //房间密码
    var password: String =""
    //创建时间
    var createtime: String =""
    var number: String =""
    var avatar: String =""
    var nickname: String =""
    //房间id
    @SerializedName("room_id")
    var roomId: String= ""
    @SerializedName("textRoom")
    var textRoom: String =""
    @SerializedName("room_name")
    var roomName: String= ""
    //房间简介，为空时使用默认公告
    @SerializedName("room_report")
    var roomReport: String= ""
        get() {
            // An empty or null stored value returns the localized default notice instead. The
            // backing field itself is left as it is.
            return if (TextUtils.isEmpty(field)) {
                AppHelper.getStringById(R.string.chat_room_notice_default)
            } else field
        }
    //房间头像
    @SerializedName("room_avatar")
    var roomAvatar:String=""
    //国旗
    @SerializedName("country_flag")
    var countryFlag:String=""
    //线上数量
    @SerializedName("online_num")
    var onlineNum:String=""
    /**
     * onlineTotal is an Int, while onlineNum is kept as a String.
     */
    @SerializedName("online_total")
    var onlineTotal:Int=0
}
