/*
 * Carries a JSON system notice for the chat. onProcessMessage copies keys from the parsed content
 * into the public fields, then stores the display text as the extra. encode writes the same fields
 * back out as UTF-8 JSON bytes. The display text comes from the content getter, which picks a
 * string resource by type and fills it from nickname, msg, title or the nested Extension. Parsing
 * runs before setExtra, so the extra reflects the fields just read.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.catalog.NumberFormatter
import app.chatroom.livepreview.LiveCountDialog
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * 反馈消息实体类
 */
class FeedbackMessage : JsonContentMessageBean() {
    /**
     * 返回消息类型
     */
    var type = 0

    /**
     * 跳转链接
     */
    var url: String = ""
    /**
     * 我的房间或家族房间直播链接
     */
    var roomId: String = ""
    /**
     * 打开指定直播家族房间的id
     */
    var familyId = ""
    /**
     * 打开指定文字房间
     */
    var textRoom = ""

    /**
     * 系统消息
     */
    var msg = ""

    /**
     * 用户id
     */
    var uid = ""

    /**
     * 帖子id
     */
    var postId = ""

    /**
     * 活动id
     */
    var activityId = ""

    /**
     * 昵称
     */
    var nickname = ""

    /**
     * 标题
     */
    var title = ""

    /**
     * 二维码信息
     */
    var qid = ""

    /**
     *群聊GID
     */
    var groupChatId = ""

    /**
     *举报成功返回
     */
    var rate = 0.0

    /**
     * 直播总结扩展信息
     */
    var extension: Extension? = null

    /**
     * 游戏类型
     */
    var gameType = 0

    /**
     * 跳转类型
     */
    var jumpType = 0

    /**
     * 读取时调用改方法来填充实体类
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        // The base class runs first and supplies contentJson; when contentJson is null no field
        // changes, but the display text is still rebuilt below.
        super.onProcessMessage(v2TIMMessage)
        contentJson?.let { content ->
            try {
                // Most keys are copied only when present, so a missing key keeps the field's
                // earlier value (its default on a fresh object) instead of clearing it.
                if (content.has("type")) {
                    this.type = content.optInt("type")
                }
                if (content.has("url")) {
                    this.url = content.optString("url")
                }
                if (content.has("room_id")) {
                    this.roomId = content.optString("room_id")
                }
                if (content.has("family_id")) {
                    this.familyId = content.optString("family_id")
                }
                if (content.has("text_room")) {
                    this.textRoom = content.optString("text_room")
                }
                if (content.has("msg")) {
                    this.msg = content.optString("msg")
                }
                if (content.has("user_id")) {
                    this.uid = content.optString("user_id")
                }
                if (content.has("post_id")) {
                    this.postId = content.optString("post_id")
                }
                if (content.has("qid")) {
                    this.qid = content.optString("qid")
                }
                if (content.has("group_chat_id")) {
                    this.groupChatId = content.optString("group_chat_id")
                }
                if (content.has("rate")) {
                    this.rate = content.optDouble("rate")
                }
                // Unlike the guarded keys above, these five are always reset: a missing key gives
                // an empty string or 0.
                this.activityId = content.optString("active_id", "")
                this.nickname = content.optString("nickname", "")
                this.title = content.optString("title", "")
                this.gameType = content.optInt("game_type", 0)
                this.jumpType = content.optInt("jump_type", 0)
                // If extension is present but not an object, optJSONObject returns null and the
                // current extension stays as it was.
                if (content.has("extension")) {
                    content.optJSONObject("extension")?.let { json ->
                        extension = Extension().apply {
                            // Missing inner keys read as 0 or an empty string, so a partial
                            // extension object still builds.
                            liveTime = json.optLong("live_time")
                            onlineNum = json.optInt("online_num")
                            giftNum = json.optInt("gift_num")
                            giftValue = json.optInt("gift_value")
                            roomId = json.optString("room_id")
                        }
                    }
                }
            } catch (e: JSONException) {
                // Fields assigned before the exception keep their new values; the rest keep their
                // old ones.
                e.printStackTrace()
            }
        }
        // This also runs when contentJson is null, so the extra then holds text built from the
        // fields as they already were.
        setExtra(onGetDisplayString())
    }

    /**
     * 发送消息时调用来封装消息的数据
     */
    override fun encode(): ByteArray {
        // Every field goes under content, and objectName goes under sys_type. Unlike
        // onProcessMessage, which skips absent keys, encode always writes each key.
        val jsonObj = JSONObject()
        val item = JSONObject()
        item.put("type", this.type)
        item.put("url", this.url)
        item.put("room_id", this.roomId)
        item.put("family_id", this.familyId)
        item.put("text_room", this.textRoom)
        item.put("msg", this.msg)
        item.put("user_id", this.uid)
        item.put("post_id", this.postId)
        item.put("active_id", this.activityId)
        item.put("nickname", this.nickname)
        item.put("title", this.title)
        item.put("qid", this.qid)
        item.put("rate", this.rate)
        item.put("group_chat_id", this.groupChatId)
        // With no extension the value is null, and JSONObject.put with a null value drops the key
        // instead of writing it.
        item.put("extension", this.extension?.let { ext ->
            JSONObject().apply {
                put("live_time", ext.liveTime)
                put("online_num", ext.onlineNum)
                put("gift_num", ext.giftNum)
                put("gift_value", ext.giftValue)
                put("room_id", ext.roomId)
            }
        })
        item.put("game_type", this.gameType)
        item.put("jump_type", this.jumpType)
        jsonObj.put("sys_type", objectName)
        jsonObj.put("content", item)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    private val content: String
        get() = when (type) {
            // Type 21 needs the extension, and without one the text is empty. With one, liveTime
            // goes through formatDuration and giftValue is shortened using English number rules.
            21 -> extension?.run {
                StringFormats.formatResourceMessage(R.string.chat_room_live_count_sys_msg,
                        LiveCountDialog.formatDuration(liveTime),
                        onlineNum.toString(),
                        giftNum.toString(),
                        NumberFormatter.formatShort(giftValue, Locale.ENGLISH))
            } ?: ""
            27 -> msg
            7 -> StringFormats.formatResource(R.string.report_success, msg)
            12 -> StringFormats.formatResourceMessage(R.string.chat_room_push_background_tips, nickname)
            11 -> StringFormats.formatResourceMessage(R.string.chat_room_push_activity_tips, nickname, title)
            24 -> StringFormats.formatResource(R.string.tim_mention_tips_message, nickname, msg)
            23 -> StringFormats.formatResource(R.string.couple_house_bless_notice_msg, nickname)
            else -> msg
        }

    /**
     * onProcessMessage calls this after parsing, so the stored extra matches the fields at that
     * moment. Fields changed later only reach the extra if it is set again.
     */
    override fun onGetDisplayString(): String {
        return content
    }

    /**
     * Figures read from the nested extension object and shown by the type 21 text. roomId is
     * nullable, while the numbers default to 0.
     */
    class Extension {
        var liveTime: Long = 0
        var onlineNum = 0
        var giftNum = 0
        var giftValue = 0
        var roomId: String? = ""
    }

    companion object CREATOR {
        /**
         * encode writes this value as sys_type.
         */
        const val objectName = "FeedbackMsg"
    }
}
