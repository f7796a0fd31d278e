/*
 * Holds one greeting entry from another user, filled by Gson from snake_case JSON keys. It serves
 * as a MultiItemEntity, so itemType chooses the row type in a multi-type list. Helper methods turn
 * addTime into a number, test isNumber and read from the message records.
 */
package com.lorvofen.liaoba.bean.friend

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class FriendGreetBean: MultiItemEntity{
    var id:String = ""

    @SerializedName("user_id")var userId:String = ""

    @SerializedName("user_no")var userNo:String = ""

    @SerializedName("is_number")var isNumber:Int = 0

    var sex = 0

    var status = 1

    @SerializedName("add_time")var addTime = ""

    /**
     * Returns 0 when addTime isn't a whole number, for example "" or "12.5", instead of throwing.
     * "1700000000" gives 1700000000L.
     */
    fun getAddTimeToLong():Long{
        return try {
            addTime.toLong()
        } catch (e: NumberFormatException) {
            0
        }
    }

    var content = ""

    var nickname = ""

    var avatar = ""

    var sign = ""

    @SerializedName("country_name")var countryName = ""

    @SerializedName("country_flag")var countryFlag = ""

    //条目样式
    override var itemType = 0

    var tipsType = 0

    @SerializedName("album_list")var albumList:MutableList<String> = mutableListOf()
    //发送消息记录
    @SerializedName("message_list")var messageList:MutableList<String> = mutableListOf()

    fun isNumberTwo():Boolean{
        return isNumber == 2
    }


    fun getMessageSize():Int{
        return messageList.size
    }

    /**
     * Returns the first entry in messageList, or "" when the list is empty.
     */
    fun getMessageTemp(): String {
        if (messageList.size > 0) {
            return messageList[0]
        }
        return ""
    }

}
