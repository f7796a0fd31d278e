/*
 * Holds the received-records data for one 红包 (red packet), filled in by Gson from the field names
 * given in the SerializedName annotations. Each ReceiveInfo getter turns a null back into a usable
 * value, so readers never see null. addTime is reformatted to "MM-dd HH:mm" every time it is read.
 * isLuckiest is a transient field, so Gson leaves it out when it reads or writes JSON.
 */
package com.lorvofen.liaoba.bean.chatRoom

import app.util.DateUtils
import com.google.gson.annotations.SerializedName

/**
 * 红包领取数据类
 */
class TreasureReceiveInfo {
    @SerializedName("send_id")
    var sendId: String = ""     //红包id
    var total = 0//抢的数量
    var list: List<ReceiveInfo>? = null              //领取记录

    class ReceiveInfo {
        var status: Int = 0//状态
        @SerializedName("add_time")
        var addTime: String? = ""
            get() {
                // Only the getter formats; the stored field keeps the raw value, so reading the
                // property twice gives the same result.
                return DateUtils.formatTimestampString(field, "MM-dd HH:mm")
            }
        @SerializedName("user_no")
        var userNo: String? = ""
            get() {
                if (field == null) {
                    return ""
                }
                return field
            }
        @SerializedName("user_id")
        var userId: String? = ""
            get() {
                if(field==null){
                    return ""
                }
                return field
            }
        var nickname: String? = ""
        get() {
            if(field==null){
                return ""
            }
            return field
        }
        var gold: String? = ""//金币
        get() {
            // A null gold reads as "0", so getGoldValue gives 0 rather than failing.
            if(field==null){
                return "0"
            }
            return field
        }
        var avatar: String? = ""//头像
        get() {
            if(field==null){
                return ""
            }
            return field
        }
        //手气最佳
        @Transient
        var isLuckiest = false


        /**
         * Parses the gold string as a whole number: "30" gives 30, while "1.5" or "abc" throws
         * NumberFormatException, which is caught, and the method returns 0.
         */
        fun getGoldValue():Int{
            try {
                return gold?.toInt() ?: 0
            }catch ( e:NumberFormatException){

            }
            return 0
        }



    }
}
