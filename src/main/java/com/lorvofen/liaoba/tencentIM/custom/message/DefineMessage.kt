/*
 * Turns the JSON content of a custom IM message into typed fields, builds a readable line from
 * them, and can serialize those fields back. onProcessMessage lets the base class handle the
 * message first, then copies each key it finds in contentJson into the matching property, then
 * stores the result of onGetDisplayString in extra. The display text is chosen by type through the
 * content property, and for type 12 content relies on taskTitle. encode writes the fields under
 * "content" next to a "sys_type" tag of objectName and returns the JSON as UTF-8 bytes.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import app.util.StringFormats
import app.util.DateUtils
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import toast.ToastUtils

import java.io.UnsupportedEncodingException

import org.json.JSONException
import org.json.JSONObject

class DefineMessage : JsonContentMessageBean() {

    /**
     * Selects which template content uses; 0, and any value outside 1 to 15, falls back to the
     * default tip string.
     */
    var type = 0
    var activeId = ""
    var title = ""
    var nickname = ""
    /**
     * Filled from user_id when a message is received, but encode never writes this field; it sends
     * getUserId() instead.
     */
    var uid=""
    var roomId = ""
    var textRoom=""
    var roomName = ""
    var roomNumber = ""
    /**
     * Used only by type 15, which formats it with DateUtils.formatTimestampString and the pattern
     * yyyy-MM-dd HH:mm:ss.
     */
    var times = ""
    /**
     * Kept as text and passed as a format argument by types 6, 8, 9, 13 and 14.
     */
    var gold=""
    /**
     * Compared as a string in the type 7 branch: "0" or empty, the logged-in user's id, and
     * anything else each pick a different template.
     */
    var winner = ""
    /**
     * Read only through taskTitle, whose result type 12 puts into its template.
     */
    var taskType = 0

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val json = contentJson

        // With a null contentJson every field keeps its default, so the display text comes from
        // type 0, the default tip.
        if (json != null) {
            try {
                // Each key is copied only when present, so a missing key keeps the current value
                // instead of being reset; optInt and optString convert mismatched JSON values
                // rather than throwing.
                if (json.has("type")) {
                    type = json.optInt("type")
                }
                if (json.has("title")) {
                    title = json.optString("title")
                }
                if (json.has("nickname")) {
                    nickname = json.optString("nickname")
                }
                if (json.has("active_id")) {
                    activeId = json.optString("active_id")
                }
                if (json.has("user_id")) {
                    uid = json.optString("user_id")
                }
                if (json.has("room_id")) {
                    roomId = json.optString("room_id")
                }
                if (json.has("text_room")) {
                    textRoom = json.optString("text_room")
                }
                if (json.has("room_name")) {
                    roomName = json.optString("room_name")
                }
                if (json.has("room_number")) {
                    roomNumber = json.optString("room_number")
                }
                if (json.has("times")) {
                    times = json.optString("times")
                }
                if (json.has("gold")) {
                    gold = json.optString("gold")
                }
                if (json.has("winner")) {
                    winner = json.optString("winner")
                }
                if (json.has("task_type")) {
                    taskType = json.optInt("task_type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        // Must run after the parsing above, because content reads the fields just set; the
        // computed text is cached in extra.
        extra = onGetDisplayString()
    }

    /**
     * Picks a string resource by type and fills it with the fields that template needs; as a
     * getter with no backing field, it is rebuilt on every read.
     */
    private val content: String
        get() {
            when (type) {
                1 -> return AppHelper.getStringById(R.string.custom_message_define_type_1)
                2 -> return AppHelper.getStringById(R.string.custom_message_define_type_2)
                3 -> return StringFormats.formatResourceMessage(R.string.custom_message_define_type_3, nickname, title)
                4 -> return StringFormats.formatResourceMessage(R.string.custom_message_define_type_4, roomNumber, nickname)
                5 -> return StringFormats.formatResourceMessage(R.string.custom_message_define_type_5, nickname, roomNumber)
                6 -> return StringFormats.formatResourceMessage(R.string.custom_message_define_type_6, nickname, gold,roomNumber)
                // Example: winner "42" with a logged-in user id of "42" gives type_7_2, winner "7"
                // gives type_7_1, and winner "" or "0" gives type_7_3 before the login id is read.
                7 ->if (winner == "0" || winner.isEmpty()) {
                    return StringFormats.formatResource(R.string.custom_message_define_type_7_3, nickname)
                } else if (winner == AppHelper.getLoginUserId()) {
                    return StringFormats.formatResource(R.string.custom_message_define_type_7_2, nickname)
                } else {
                    return StringFormats.formatResource(R.string.custom_message_define_type_7_1, nickname)
                }
                8 -> return StringFormats.formatResource(R.string.custom_message_define_type_8, gold)
                9 -> return StringFormats.formatResource(R.string.custom_message_define_type_9, gold)
                10 -> return StringFormats.formatResource(R.string.custom_message_define_type_10, nickname)
                11 -> return StringFormats.formatResource(R.string.custom_message_define_type_11, nickname)
                12 -> return StringFormats.formatResource(R.string.custom_message_define_type_12, taskTitle)
                13 -> return StringFormats.formatResource(R.string.custom_message_define_type_13, gold)
                14 -> return StringFormats.formatResource(R.string.custom_message_define_type_14, gold)
                15 -> return StringFormats.formatResource(R.string.custom_message_define_type_15, DateUtils.formatTimestampString(times,"yyyy-MM-dd HH:mm:ss"))
                else -> return AppHelper.getStringById(R.string.gift_send_message_tips_default)
            }
        }

    /**
     * Maps taskType to a task label; any number not listed, including the default 0, yields an
     * empty string, which type 12 then inserts as is.
     */
    private val taskTitle: String
        get() {
            when (taskType) {
                1 -> return AppHelper.getStringById(R.string.task_type1)
                2 -> return AppHelper.getStringById(R.string.task_type2)
                3 -> return AppHelper.getStringById(R.string.task_type3)
                4 -> return AppHelper.getStringById(R.string.task_type4)
                5 -> return AppHelper.getStringById(R.string.task_type5)
                6 -> return AppHelper.getStringById(R.string.task_type6)
                8 -> return AppHelper.getStringById(R.string.task_type7)
                9 -> return AppHelper.getStringById(R.string.task_type9)
                10 -> return AppHelper.getStringById(R.string.task_type10)
                11 -> return AppHelper.getStringById(R.string.task_type11)
                12 -> return AppHelper.getStringById(R.string.task_type12)
                13 -> return AppHelper.getStringById(R.string.task_type13)
                // 26 and 14 share one label.
                26, 14 -> return AppHelper.getStringById(R.string.task_type14)
                15 -> return AppHelper.getStringById(R.string.task_type15)
                16 -> return AppHelper.getStringById(R.string.task_type16)
                17 -> return AppHelper.getStringById(R.string.task_type17)
                18 -> return AppHelper.getStringById(R.string.task_type18)
                19 -> return AppHelper.getStringById(R.string.task_type19)
                20 -> return AppHelper.getStringById(R.string.task_type20)
                21 -> return AppHelper.getStringById(R.string.task_type21)
                22 -> return AppHelper.getStringById(R.string.task_type22)
                23 -> return AppHelper.getStringById(R.string.task_type23)
                24 -> return AppHelper.getStringById(R.string.task_type24)
                // Cases 25, 37, 38 and 39 reuse the task_type25 template with the arguments "5",
                // "10", "15" and "20".
                25 -> return StringFormats.formatResource(R.string.task_type25, "5")
                27 -> return AppHelper.getStringById(R.string.task_type27)
                28 -> return AppHelper.getStringById(R.string.task_type28)
                29 -> return AppHelper.getStringById(R.string.task_type29)
                30 -> return AppHelper.getStringById(R.string.task_type30)
                31 -> return AppHelper.getStringById(R.string.task_type31)
                32 -> return AppHelper.getStringById(R.string.task_type32)
                33 -> return AppHelper.getStringById(R.string.task_type33)
                34 -> return AppHelper.getStringById(R.string.task_type34)
                35 -> return AppHelper.getStringById(R.string.task_type35)
                36 -> return AppHelper.getStringById(R.string.task_type36)
                37 -> return StringFormats.formatResource(R.string.task_type25, "10")
                38 -> return StringFormats.formatResource(R.string.task_type25, "15")
                39 -> return StringFormats.formatResource(R.string.task_type25, "20")
                else -> return ""
            }
        }

    /**
     * Recomputes the text from the current fields on each call instead of returning extra.
     */
    override fun onGetDisplayString(): String? {
        return content
    }

    override fun encode(): ByteArray {
        val json = JSONObject()

        try {
            val data = JSONObject()
            data.put("type", type)
            data.put("title", title)
            data.put("nickname", nickname)
            data.put("active_id", activeId)
            // user_id comes from getUserId(), not from uid, so decoding and then re-encoding a
            // message can send a different value than the one received.
            data.put("user_id", getUserId())
            data.put("room_id", roomId)
            data.put("text_room", textRoom)
            data.put("room_name", roomName)
            data.put("room_number", roomNumber)
            data.put("times", times)
            data.put("gold", gold)
            data.put("winner", winner)
            data.put("task_type", taskType)
            json.put("content", data)
            json.put("sys_type", objectName)

            return json.toString().toByteArray(charset("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.logException(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.logException(e)
        }

        // Reached only when building the JSON or the UTF-8 conversion throws; the exception has
        // been logged and the caller gets an empty payload.
        return ByteArray(0)
    }

    companion object {
        /**
         * Written as sys_type by encode, next to the content object.
         */
        const val objectName = "DefineMsg"
    }
}
