/*
 * Carries a skill-use notice as an instant message. encode nests the fields under "content" beside
 * "sys_type", and onProcessMessage copies any present keys back from contentJson, then sets extra
 * to a fixed bracketed label. getContent builds the chat text from messageType, type and hit.
 * getBigEffect picks a ChatRoomConfig effect for display. holdTime is stored in the units received
 * and is read back multiplied by 60.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import app.util.DateUtils
import app.util.StringFormats
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import config.ChatRoomConfig
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class SkillUseMessage : JsonContentMessageBean() {
    var type: Int = 0
    var hit: Int = 0
    var time: Long = 0L

    //技能时长  服务器传的是分钟  显示为秒
    var holdTime: Int = 0
        get() = field * 60

    var level: Int = 0

    var messageType = 0
    var userName = ""
    var otherId = ""
    var otherName = ""
    var otherAvatar = ""
    var groupChatId = ""

    companion object CREATOR {
        const val objectName = "useSkill"
    }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("hit", hit)
        jsonObject.put("time", time)
        // Sends the stored minutes; the getter's value is divided back by 60.
        jsonObject.put("hold_time", holdTime / 60)
        jsonObject.put("level", level)
        jsonObject.put("user_name", userName)
        jsonObject.put("other_id", otherId)
        jsonObject.put("other_name", otherName)
        jsonObject.put("other_avatar", otherAvatar)
        jsonObject.put("group_chat_id", groupChatId)
        jsonObject.put("message_type", messageType)
        jsonObj.put("content", jsonObject)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Returns an effect only when hit is 2 or isSelf() is false. A hit looks up the effect for
     * type; otherwise the lookup key is -1. An empty effect string yields null.
     */
    fun getBigEffect(): BigEffect? {
        if (hit == 2 || !isSelf()) {
            val bigEffect = ChatRoomConfig.getSkillEffect(if (hit == 2) type else -1)
            if (bigEffect.isNotEmpty()) {
                return BigEffect(1, bigEffect, otherAvatar)
            }
        }
        return null
    }

    fun getContent(): String {
        var format = ""
        // Picks a template by messageType, then by type. Any messageType other than 0 or 1, or any
        // type outside the handled set, returns the update_version string.
        when (this.messageType) {
            0 -> {
                format = StringFormats.formatResourceMessage(
                    R.string.tim_use_skill_message_content, ChatRoomConfig.getSkillName(type), level
                )
                // For types 1 to 3, hit 2 appends a second line with time formatted as yyyy.MM.dd
                // HH:mm, and any other hit appends the miss text. Types 4 and 5 keep only the base
                // line. Example: type 2 with hit 1 gives the base line, a newline, then the miss
                // text.
                when (type) {
                    1, 2, 3 -> {
                        format = if (hit == 2) {
                            format + "\n" + StringFormats.formatResource(
                                R.string.tim_use_skill_message_time,
                                DateUtils.formatTimestamp(time, "yyyy.MM.dd HH:mm")
                            )
                        } else {
                            val miss = AppHelper.getStringById(R.string.skill_miss)
                            "$format\n$miss"
                        }
                    }
                    4, 5 -> {}
                    else -> format = AppHelper.getStringById(R.string.update_version)
                }
            }
            // Here the text names userName. Only a hit on types 1 to 3 includes the time, and a
            // miss uses one template for all of types 1 to 5.
            1 -> {
                if (hit == 2) {
                    when (type) {
                        1, 2, 3 -> format = StringFormats.formatResourceMessage(
                            R.string.tim_use_skill_message_content_1,
                            userName,
                            ChatRoomConfig.getSkillName(type),
                            DateUtils.formatTimestamp(time, "yyyy.MM.dd HH:mm")
                        )
                        4, 5 -> format = StringFormats.formatResourceMessage(
                            R.string.tim_use_skill_message_content_2,
                            userName,
                            ChatRoomConfig.getSkillName(type)
                        )
                        else -> format = AppHelper.getStringById(R.string.update_version)
                    }
                } else {
                    when (type) {
                        1, 2, 3, 4, 5 -> format = StringFormats.formatResourceMessage(
                            R.string.tim_use_skill_message_content_3,
                            userName,
                            ChatRoomConfig.getSkillName(type)
                        )
                        else -> format = AppHelper.getStringById(R.string.update_version)
                    }
                }
            }
            else -> format = AppHelper.getStringById(R.string.update_version)
        }
        return format
    }

    override fun onGetDisplayString(): String {
        return "[" + AppHelper.getStringById(R.string.use_skill) + "]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        contentJson?.run {
            try {
                if (has("type")) type = optInt("type")
                if (has("hit")) hit = optInt("hit")
                if (has("level")) level = optInt("level")
                if (has("time")) time = optLong("time")
                // Stores the minute value as received; the getter applies the factor of 60 when it
                // is read.
                if (has("hold_time")) this@SkillUseMessage.holdTime= optInt("hold_time")
                if (has("user_name")) userName = optString("user_name")
                if (has("other_id")) otherId = optString("other_id")
                if (has("other_name")) otherName = optString("other_name")
                if (has("other_avatar")) otherAvatar = optString("other_avatar")
                if (has("group_chat_id")) groupChatId = optString("group_chat_id")
                if (has("message_type")) messageType = optInt("message_type")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // This is set even when contentJson is null, since the label depends on no field.
        extra = onGetDisplayString()
    }
}
