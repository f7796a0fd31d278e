/*
 * Models a custom Tencent IM notification whose kind is set by the numeric type field and turns it
 * into a chat line. encode serialises the fields into a JSON object under "content", tagged with
 * objectName as "sys_type". onProcessMessage runs the reverse path: it copies fields from the
 * parsed content JSON of the base class, then stores the rendered text in extra. getContent maps
 * each type to a formatted resource string, and some types add coloured spans. onProcessMessage
 * must fill the fields before onGetDisplayString runs, because the text is built only from those
 * fields.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.util.AppHelper
import app.util.ResourceUtils
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject

/**
 * 通用Message
 */
class GeneralMessage : JsonContentMessageBean() {
    companion object CREATOR {
        /**
         * Written as the "sys_type" value in encode, so the receiving side can tell this payload
         * apart from the other custom message kinds.
         */
        const val objectName = "GeneralMessage"
    }

    /** 消息类型 **/
    var type = 0
    /**
     * Serialised under the JSON key "id", not "objectId", in both directions.
     */
    var objectId = 0
    var details = ""
        get() {
            // Longer values are cut to their first 10 characters plus "...", so a 12-character
            // "abcdefghijkl" reads as "abcdefghij...". encode also goes through this getter, which
            // means the truncated form is what gets sent.
            return if (field.length > 10) {
                field.substring(0, 10) + "..."
            } else {
                field
            }
        }

    var voice = ""
    var image = ""
    var familyId = ""
    var familyName = ""
    var uid = ""
    var nickname = ""
    var groupID = ""
    var groupName = ""
    var createNickname = ""
    var createNo = ""

    /**
     * Quoted snippet for the type 1 notice. A non-empty voice wins over image, and each adds its
     * own label in front of details. With neither set, only the quoted details remain.
     */
    private val topicRemoveString: String
        get() {
            return when {
                voice.isNotEmpty() -> {
                    "\"" + AppHelper.getStringById(com.lorvofen.starvoice.R.string.comment_voice) + details + "\""
                }

                image.isNotEmpty() -> {
                    "\"" + AppHelper.getStringById(com.lorvofen.starvoice.R.string.comment_photo) + details + "\""
                }

                else -> {
                    "\"" + details + "\""
                }
            }
        }

    /**
     * The JSON keys here must match the ones read in onProcessMessage. The output looks like
     * {"content":{"type":..,"id":..,...},"sys_type":"GeneralMessage"} as UTF-8 bytes.
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val contentJsonObject = JSONObject()

        contentJsonObject.put("type", type)
        contentJsonObject.put("id", objectId)
        contentJsonObject.put("details", details)
        contentJsonObject.put("voice", voice)
        contentJsonObject.put("image", image)
        contentJsonObject.put("family_id", familyId)
        contentJsonObject.put("family_name", familyName)
        contentJsonObject.put("user_id", uid)
        contentJsonObject.put("nickname", nickname)
        contentJsonObject.put("group_id", groupID)
        contentJsonObject.put("group_name", groupName)
        contentJsonObject.put("creater_nickname", createNickname)
        contentJsonObject.put("creater_no", createNo)

        jsonObj.put("content", contentJsonObject)
        jsonObj.put("sys_type", objectName)

        return jsonObj.toString().toByteArray(charset("UTF-8"))
    }

    /**
     * Returns a CharSequence so that types 1, 2, 5, 6 and 9 can carry colour spans. The other
     * types and the fallback return plain strings.
     */
    fun getContent(): CharSequence {
        return when (type) {
            1 -> {
                val span = ForegroundColorSpan(ResourceUtils.getColor2(com.lorvofen.starvoice.R.color.full_text))
                val main = StringFormats.formatResource(
                    com.lorvofen.starvoice.R.string.topic_remove_message_notice,
                    topicRemoveString
                )
                val sp = SpannableStringBuilder(main)
                // The colour runs from the first double quote up to, but not including, the last
                // one. It covers the opening quote and the text of topicRemoveString but leaves
                // the closing quote uncoloured.
                sp.setSpan(span, sp.indexOf("\"", 0), sp.lastIndexOf("\""), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sp
            }

            2 -> {

                var memberJoinTips =
                    if (groupID == "0" || groupID.isEmpty()) {
                        SpannableStringBuilder(
                            StringFormats.formatResource(
                                com.lorvofen.starvoice.R.string.family_join_request_success,
                                familyName
                            )
                        )
                    } else {
                        SpannableStringBuilder(
                            StringFormats.formatResourceMessage(
                                com.lorvofen.starvoice.R.string.family_join_request_success_1,
                                familyName,
                                createNickname,
                                createNo,
                                groupName
                            )
                        )
                    }
                // 判断是否有家族id
                if (familyId.isNotEmpty()) {
                    val gotoString = SpannableString(AppHelper.getStringById(com.lorvofen.starvoice.R.string.action_go))
                    val span = ForegroundColorSpan(ResourceUtils.getColor2(com.lorvofen.starvoice.R.color.text_theme))
                    gotoString.setSpan(span, 0, gotoString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    memberJoinTips = memberJoinTips.append(gotoString)!!
                }
                memberJoinTips
            }

            3 -> {
                StringFormats.formatResource(com.lorvofen.starvoice.R.string.family_join_request_fail, familyName)
            }

            4 -> {
                StringFormats.formatResource(com.lorvofen.starvoice.R.string.family_exit_notice, nickname)
            }

            5 -> {
                // Types 5, 6 and 9 follow the same pattern: a formatted notice with the action_go
                // text appended in the text_theme colour. Only the resource string and the
                // inserted name differ.
                val memberJoinTips =
                    SpannableStringBuilder(StringFormats.formatResource(com.lorvofen.starvoice.R.string.group_member_manager_tips_1, groupName))
                val gotoString = SpannableString(AppHelper.getStringById(com.lorvofen.starvoice.R.string.action_go))
                val span = ForegroundColorSpan(ResourceUtils.getColor2(com.lorvofen.starvoice.R.color.text_theme))
                gotoString.setSpan(span, 0, gotoString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                memberJoinTips.append(gotoString)
            }

            6 -> {
                val memberJoinTips =
                    SpannableStringBuilder(StringFormats.formatResource(com.lorvofen.starvoice.R.string.group_member_manager_tips_2, groupName))
                val gotoString = SpannableString(AppHelper.getStringById(com.lorvofen.starvoice.R.string.action_go))
                val span = ForegroundColorSpan(ResourceUtils.getColor2(com.lorvofen.starvoice.R.color.text_theme))
                gotoString.setSpan(span, 0, gotoString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                memberJoinTips.append(gotoString)

            }

            7 -> {
                StringFormats.formatResource(com.lorvofen.starvoice.R.string.group_member_manager_tips_3, groupName)
            }

            8 -> {
                StringFormats.formatResource(com.lorvofen.starvoice.R.string.group_banned_notice_hint, groupName)
            }

            9 -> {
                val memberJoinTips =
                    SpannableStringBuilder(StringFormats.formatResource(com.lorvofen.starvoice.R.string.family_join_request_success_2, familyName))
                val gotoString = SpannableString(AppHelper.getStringById(com.lorvofen.starvoice.R.string.action_go))
                val span = ForegroundColorSpan(ResourceUtils.getColor2(com.lorvofen.starvoice.R.color.text_theme))
                gotoString.setSpan(span, 0, gotoString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                memberJoinTips.append(gotoString)
            }

            else -> {
                // Any type outside 1 to 9, including the default 0 when no "type" key arrived,
                // falls back to a generic tip.
                AppHelper.getStringById(com.lorvofen.starvoice.R.string.gift_send_message_tips_default)
            }
        }
    }

    /**
     * toString drops every span, so extra and other plain-text uses see the wording without
     * colours.
     */
    override fun onGetDisplayString(): String {
        return getContent().toString()
    }

    /**
     * Fields whose keys are absent from the payload keep their current values, which are the
     * declared defaults on a new instance. Payloads from older or partial senders therefore still
     * render.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        val jsonContent = contentJson

        if (jsonContent != null) {
            try {
                if (jsonContent.has("type")) {
                    this.type = jsonContent.optInt("type", 0)
                }
                if (jsonContent.has("id")) {
                    this.objectId = jsonContent.optInt("id", 0)
                }
                if (jsonContent.has("details")) {
                    this.details = jsonContent.optString("details", "")
                }
                if (jsonContent.has("voice")) {
                    this.voice = jsonContent.optString("voice", "")
                }
                if (jsonContent.has("image")) {
                    this.image = jsonContent.optString("image", "")
                }
                if (jsonContent.has("family_id")) {
                    // Unlike the other string fields, the fallback here is "0".
                    this.familyId = jsonContent.optString("family_id", "0")
                }
                if (jsonContent.has("family_name")) {
                    this.familyName = jsonContent.optString("family_name", "")
                }
                if (jsonContent.has("user_id")) {
                    this.uid = jsonContent.optString("user_id", "")
                }
                if (jsonContent.has("nickname")) {
                    this.nickname = jsonContent.optString("nickname", "")
                }
                if (jsonContent.has("group_id")) {
                    this.groupID = jsonContent.optString("group_id", "")
                }
                if (jsonContent.has("group_name")) {
                    this.groupName = jsonContent.optString("group_name", "")
                }
                if (jsonContent.has("creater_nickname")) {
                    this.createNickname = jsonContent.optString("creater_nickname", "")
                }
                if (jsonContent.has("creater_no")) {
                    this.createNo = jsonContent.optString("creater_no", "")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // Must run after parsing, because the display text is derived from the fields just filled
        // in.
        extra = onGetDisplayString()
    }

}
